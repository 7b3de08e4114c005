/*
 * Sends an error popup close event to the captured callback, with kind choosing the event type.
 * Kind 0 sends the confirmation screen's event, and any other kind sends the electronic access
 * agreement screen's event. The event carries the error's active flag, read when invoke runs.
 */
package com.norledex.edesauthmobile.screens.confirmation;

import com.norledex.edesauthmobile.data.UiError;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmationErrorPopupCloseAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    /**
     * Must be non-null by the time invoke runs, since both branches call isActive on it.
     */
    public final UiError error;

    public ConfirmationErrorPopupCloseAction(Function1 onEvent, UiError error, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Reads isActive at close time, so the event reflects the error's flag as it
                    // is then.
                    ConfirmationScreenEvent.OnErrorPopupClose close = new ConfirmationScreenEvent.OnErrorPopupClose(error.isActive());
                    onEvent.invoke(close);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every kind other than 0 lands here, for example kind 1 or 7.
                    ElectronicAccessAgreementScreenEvent.OnErrorPopupClose close = new ElectronicAccessAgreementScreenEvent.OnErrorPopupClose(error.isActive());
                    onEvent.invoke(close);
                    return Unit.INSTANCE;
                }
        }
    }
}
