/*
 * A no-argument action whose effect depends on mode: mode 0 sets a Compose MutableState to false,
 * and any other mode runs the sign-off callback of a MyProfileScreenData.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.compose.runtime.MutableState;

import com.norledex.profile.data.models.MyProfileScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetOrSignOutAction implements Function0 {
    /**
     * Its runtime type must match mode, a MutableState for 0 and a MyProfileScreenData otherwise,
     * or invoke throws ClassCastException.
     */
    public final Object target;
    public final int mode;

    public FlagResetOrSignOutAction(Object mutableState, int i) {
        this.mode = i;
        this.target = mutableState;
    }

    public final Object invoke() {
        switch (mode) {
            case 0:
                Boolean falseValue = Boolean.FALSE;
                ((MutableState)target).setValue(falseValue);
                return Unit.INSTANCE;
            default:
                ((MyProfileScreenData)target).getOnSignOff().invoke();
                return Unit.INSTANCE;
        }
    }
}
