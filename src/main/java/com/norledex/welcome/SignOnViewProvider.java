package com.norledex.welcome;

import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.framework.services.models.Problems;

/**
 * How the sign-on screen shows a failed sign-on: the message of the service's error, through the
 * banking alerts (which also sign off when the error requires it).
 */
public class SignOnViewProvider {

    public void showLoginError(FragmentActivity activity, Problems problems) {
        BANKING.getUtilities().getAlertFactory().handleDefaultError(activity, problems != null ? problems : new Problems());
    }
}
