/*
 * Turns a tap on the card details screen into one call on each of its two callbacks, with kind
 * choosing the events. Kind 0 handles continue, kind 1 dismisses the already-registered popup, and
 * any other value dismisses the not-registered popup. Both callbacks and the UI state are captured
 * at construction and are read only when invoke runs.
 */
package com.norledex.edesauthmobile.screens.carddetails;

import com.norledex.edesauthmobile.EdesAuthAnalytics;
import com.norledex.edesauthmobile.EdesAuthEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardDetailsActionHandler implements Function0 {
    /**
     * Picks the branch in invoke. Only 0 and 1 have their own cases; every other value falls to
     * the default branch.
     */
    public final int kind;
    public final Function1 onEvent;
    public final CardDetailsViewModel.CardDetailsScreenUiState uiState;
    public final Function1 onAnalytics;

    public CardDetailsActionHandler(Function1 onEvent, CardDetailsViewModel.CardDetailsScreenUiState uiState, Function1 onAnalytics, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.uiState = uiState;
        this.onAnalytics = onAnalytics;
    }

    /**
     * Fixes kind at 0, so instances built here always run the continue branch. The parameter order
     * differs from the four-argument constructor, so arguments must be placed with care.
     */
    public CardDetailsActionHandler(Function1 onEvent, Function1 onAnalytics, CardDetailsViewModel.CardDetailsScreenUiState uiState) {
        this.kind = 0;
        this.onEvent = onEvent;
        this.onAnalytics = onAnalytics;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // onEvent is called before onAnalytics. The card number, expiry and phone
                    // number are read from the captured state when the tap is handled, not when
                    // the handler is built.
                    EdesAuthEvent.CardDetailsScreenEvent.OnContinueClickEvent event = EdesAuthEvent.CardDetailsScreenEvent.OnContinueClickEvent.INSTANCE;
                    onEvent.invoke(event);
                    CardDetailsViewModel.CardDetailsScreenUiState state;
                    CardDetailsUserEvent.OnContinueClick click = new CardDetailsUserEvent.OnContinueClick((state = this.uiState)
                            .getCardNumber(), state.getCardExpiry(), state.getPhoneNumber());
                    onAnalytics.invoke(click);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Requires the current error type to be a CardAlreadyRegisteredErrorPopup,
                    // because any other type makes the cast throw ClassCastException. The popup's
                    // isActive flag is copied into the dismissal event.
                    CardDetailsUserEvent.OnPopUpDismissed dismissed = new CardDetailsUserEvent.OnPopUpDismissed(((CardDetailsErrorType.CardAlreadyRegisteredErrorPopup) this.uiState.getCardDetailsErrorType())
                            .isActive());
                    onEvent.invoke(dismissed);
                    EdesAuthAnalytics.RegisterAnalytics.ALREADY_REGISTERED_GO_BACK back = EdesAuthAnalytics.RegisterAnalytics.ALREADY_REGISTERED_GO_BACK.INSTANCE;
                    onAnalytics.invoke(back);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kind 2 or 5, for example, lands here. The error type must be a
                    // CardNotRegisteredErrorPopup or the cast fails.
                    CardDetailsUserEvent.OnPopUpDismissed dismissed = new CardDetailsUserEvent.OnPopUpDismissed(((CardDetailsErrorType.CardNotRegisteredErrorPopup) this.uiState.getCardDetailsErrorType())
                            .isActive());
                    onEvent.invoke(dismissed);
                    EdesAuthAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_GO_BACK back = EdesAuthAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_GO_BACK.INSTANCE;
                    onAnalytics.invoke(back);
                    return Unit.INSTANCE;
                }
        }
    }
}
