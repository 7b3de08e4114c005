/*
 * Submits the login form from the keyboard: the sign_in action id or the codes 0 and 6 call the
 * login fragment's login listener with the text view and consume the event.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

import com.norledex.android.mobi.banking.AppResources;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener
{

    public final LoginFragment loginFragment;

    public LoginEditorActionListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == AppResources.id.sign_in || actionId == 0 || actionId == 6) {
            this.loginFragment.loginListener.onLogin(textView);
            return true;
        }
        // Any other action id returns false, leaving the event to the TextView's default handling.
        return false;
    }
}
