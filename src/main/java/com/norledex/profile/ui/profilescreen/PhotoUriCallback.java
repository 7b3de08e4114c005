/*
 * Callback for a photo result, in two modes that share the same state. Mode 0 receives a Uri,
 * stores it in photoUriState and, if it is non-null, writes it to the session card profile; any
 * other mode receives a Boolean and, when true, writes the Uri already held in photoUriState. Both
 * modes then set photoDialogVisibleState to true.
 */
package com.norledex.profile.ui.profilescreen;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoUriCallback implements Function1 {
    public final CardProfilesManager cardProfilesManager;
    public final MutableState photoDialogVisibleState;
    public final MutableState photoUriState;
    public final int mode;

    public PhotoUriCallback(MutableState mutableState, CardProfilesManager cardProfilesManager, MutableState mutableState2, int i) {
        this.mode = i;
        this.photoUriState = mutableState;
        this.cardProfilesManager = cardProfilesManager;
        this.photoDialogVisibleState = mutableState2;
    }

    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                Uri uri = (Uri)obj;
                photoUriState.setValue(uri);
                if (uri != null) {
                    // The session profile is changed in place, then fetched again and passed to
                    // cardProfilesManager.update; a null Uri skips this but is still stored in
                    // photoUriState.
                    BANKING.getSessionInfo().getCardProfile().setPhotoUri(uri.toString());
                    CardProfile cardProfile = BANKING.getSessionInfo().getCardProfile();
                    cardProfilesManager.update(cardProfile);
                }
                Boolean trueValue = Boolean.TRUE;
                photoDialogVisibleState.setValue(trueValue);
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on a non-Boolean; false skips saving but still sets the dialog flag.
                if ((Boolean)obj) {
                    Uri uri2 = (Uri)photoUriState.getValue();
                    if (uri2 != null) {
                        BANKING.getSessionInfo().getCardProfile().setPhotoUri(uri2.toString());
                        CardProfile cardProfile2 = BANKING.getSessionInfo().getCardProfile();
                        cardProfilesManager.update(cardProfile2);
                    }
                }
                Boolean trueValue = Boolean.TRUE;
                photoDialogVisibleState.setValue(trueValue);
                return Unit.INSTANCE;
            }
        }
    }
}
