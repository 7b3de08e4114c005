/*
 * Click callback that asks for the captured saved card to be removed and then reports a
 * remove-card analytics event, with no check on the card.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import com.norledex.edesauthmobile.EdesAuthAnalytics;
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RemoveCardClickHandler implements Function0 {

    public final Function1 onUserEvent;
    public final SavedCardInfo savedCardInfo;
    public final Function1 onAnalyticsEvent;

    public RemoveCardClickHandler(Function1 function1, SavedCardInfo savedCardInfo, Function1 function12) {
        this.onUserEvent = function1;
        this.savedCardInfo = savedCardInfo;
        this.onAnalyticsEvent = function12;
    }

    @Override
    public final Object invoke() {
        // The removal event goes out before the analytics event, and unlike default-card selection
        // no id check is made here.
        this.onUserEvent.invoke(new LoginScreenUserEvent.RemoveCard(this.savedCardInfo));
        this.onAnalyticsEvent.invoke(EdesAuthAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD.INSTANCE);
        return Unit.INSTANCE;
    }
}
