/*
 * Dismiss handler for two login popups that reports the dismissal and then logs an analytics
 * event. Kind 0 logs PASSWORD_RESET_REQUIRED_GO_BACK, and any other kind logs
 * NOT_REGISTERED_GO_BACK.
 */
package com.norledex.edesauthmobile.screens.login;

import com.norledex.edesauthmobile.EdesAuthAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopUpDismissAction implements Function0 {
    // 0: password reset popup, otherwise: not registered popup
    public final int kind;
    public final boolean biometricEnable;
    public final Function1 analyticsEvent;
    public final Function1 onEvent;

    /**
     * Parameters arrive in a different order from the fields: analyticsEvent is the third argument
     * and biometricEnable the last.
     */
    public PopUpDismissAction(int kind, Function1 onEvent, Function1 analyticsEvent, boolean biometricEnable) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.biometricEnable = biometricEnable;
        this.analyticsEvent = analyticsEvent;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.analyticsEvent;
        Function1 function12 = this.onEvent;
        boolean z = this.biometricEnable;
        switch (i) {
            case 0:
                // onEvent runs before analyticsEvent in both branches, and both send the same
                // OnPopUpDismissed carrying biometricEnable, so the kinds differ only in the
                // logged event.
                function12.invoke(new LoginScreenUserEvent.OnPopUpDismissed(z));
                function1.invoke(EdesAuthAnalytics.ResetAnalytics.PASSWORD_RESET_REQUIRED_GO_BACK.INSTANCE);
                break;
            default:
                function12.invoke(new LoginScreenUserEvent.OnPopUpDismissed(z));
                function1.invoke(EdesAuthAnalytics.RegisterAnalytics.NOT_REGISTERED_GO_BACK.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
