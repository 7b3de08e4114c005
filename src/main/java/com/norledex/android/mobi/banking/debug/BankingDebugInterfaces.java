package com.norledex.android.mobi.banking.debug;

import android.view.View;
import android.widget.EditText;

/**
 * Developer conveniences; all of them are inert in a release build.
 */
public interface BankingDebugInterfaces {
    /**
     * True in a debuggable build.
     */
    boolean isDebug();

    /**
     * Fills the password field from the developer's stored test credential when the sign-on
     * button is long pressed in a debuggable build.
     */
    void quickFingerprint(View view, EditText passwordField);
}
