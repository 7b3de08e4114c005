/*
 * Click action that sends one fixed value, chosen by mode, to a single Function1 callback. Modes 0
 * to 3 send EditEvents entries for address, phone number, email and occupation; mode 4 sends
 * Boolean.TRUE; modes 5 to 7 send the Back, SmartSearch and SignOut screen events; any other mode
 * sends KYCBannerClick.
 */
package com.norledex.profile.ui.profilescreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileEventDispatchAction implements Function0 {
    /**
     * A raw Function1, so the argument type is not checked when the class is built; each mode must
     * be paired with a callback that accepts what that mode sends, or the call can fail with
     * ClassCastException.
     */
    public final Function1 callback;
    public final int mode;

    public ProfileEventDispatchAction(Function1 function1, int i) {
        this.mode = i;
        this.callback = function1;
    }

    public final Object invoke() {
        switch (mode) {
            case 0: {
                EditEvents editEvents = EditEvents.Address;
                callback.invoke(editEvents);
                return Unit.INSTANCE;
            }
            case 1: {
                EditEvents editEvents = EditEvents.PhoneNumber;
                callback.invoke(editEvents);
                return Unit.INSTANCE;
            }
            case 2: {
                EditEvents editEvents = EditEvents.Email;
                callback.invoke(editEvents);
                return Unit.INSTANCE;
            }
            case 3: {
                EditEvents editEvents = EditEvents.Occupation;
                callback.invoke(editEvents);
                return Unit.INSTANCE;
            }
            case 4: {
                // The only mode that sends a plain Boolean rather than an event object.
                Boolean trueValue = Boolean.TRUE;
                callback.invoke(trueValue);
                return Unit.INSTANCE;
            }
            case 5: {
                ProfileScreenEvent.Back back = ProfileScreenEvent.Back.INSTANCE;
                callback.invoke(back);
                return Unit.INSTANCE;
            }
            case 6: {
                ProfileScreenEvent.SmartSearch smartSearch = ProfileScreenEvent.SmartSearch.INSTANCE;
                callback.invoke(smartSearch);
                return Unit.INSTANCE;
            }
            case 7: {
                ProfileScreenEvent.SignOut signOut = ProfileScreenEvent.SignOut.INSTANCE;
                callback.invoke(signOut);
                return Unit.INSTANCE;
            }
            default: {
                ProfileScreenEvent.KYCBannerClick kycBannerClick = ProfileScreenEvent.KYCBannerClick.INSTANCE;
                callback.invoke(kycBannerClick);
                return Unit.INSTANCE;
            }
        }
    }
}
