package com.norledex.android.mobi.banking.integration.utilities;

import android.app.Activity;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;

/**
 * Signs the client off from any screen: a banking screen signs off as its own sign off does
 * (ending the session and tracking it), any other goes through the alert manager's sign off.
 */
public class AppManager {

    public void logout(Activity activity) {
        if (activity instanceof ParityActivity) {
            ((ParityActivity) activity).performLogout();
        } else {
            BANKING.getUtilities().getAlertFactory().performLogout();
        }
    }
}
