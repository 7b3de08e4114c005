/*
 * Click callback that, for a saved card with a non-null id, fans out three events through the
 * callbacks given at construction. In order, these are a default-card change for the whole card,
 * an update of the last used card by its id, and an analytics event.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import com.norledex.edesauthmobile.EdesAuthAnalytics;
import com.norledex.edesauthmobile.EdesAuthEvent;
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultCardSelectionHandler implements Function0 {

    public final SavedCardInfo savedCardInfo;
    public final Function1 onUserEvent;
    public final Function1 onLoginScreenEvent;
    public final Function1 onAnalyticsEvent;

    public DefaultCardSelectionHandler(SavedCardInfo savedCardInfo, Function1 function1, Function1 function12, Function1 function13) {
        this.savedCardInfo = savedCardInfo;
        this.onUserEvent = function1;
        this.onLoginScreenEvent = function12;
        this.onAnalyticsEvent = function13;
    }

    @Override
    public final Object invoke() {
        SavedCardInfo savedCardInfo = this.savedCardInfo;
        String id = savedCardInfo.getId();
        // A card whose id is null triggers none of the three callbacks, but Unit is still
        // returned, so the click is quietly ignored.
        if (id != null) {
            this.onUserEvent.invoke(new LoginScreenUserEvent.ChangeDefaultCard(savedCardInfo));
            this.onLoginScreenEvent.invoke(new EdesAuthEvent.LoginScreenEvent.OnUpdateLastUsedCard(id));
            this.onAnalyticsEvent.invoke(EdesAuthAnalytics.CardNumberPasswordAnalytics.SAVE_CARD_SELECTION.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
