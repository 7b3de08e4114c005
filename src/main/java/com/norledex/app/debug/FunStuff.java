package com.norledex.app.debug;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.EditText;

import com.norledex.android.mobi.banking.debug.BankingDebugInterfaces;
import com.norledex.android.mobi.banking.integration.BANKING;

/**
 * Developer conveniences of debuggable builds. In a release build every one of them is inert.
 */
public class FunStuff implements BankingDebugInterfaces {

    /**
     * Preference holding the password a developer stored for quick sign-on on a test device.
     */
    public static final String KEY_DEBUG_QUICK_PASSWORD = "DEBUG_QUICK_PASSWORD";

    @Override
    public boolean isDebug() {
        if (!BANKING.isInitialized()) {
            return false;
        }
        ApplicationInfo info = BANKING.getApplicationContext().getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void quickFingerprint(View view, EditText passwordField) {
        if (passwordField == null || !isDebug()) {
            return;
        }
        String password = BANKING.getUtilities().getPreferenceManager().getString(KEY_DEBUG_QUICK_PASSWORD, null);
        if (password != null && !password.isEmpty()) {
            passwordField.setText(password);
            passwordField.setSelection(password.length());
        }
    }
}
