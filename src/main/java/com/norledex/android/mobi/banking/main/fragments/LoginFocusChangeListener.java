/*
 * Tracks focus on login fields, passing every focus change, gained or lost, to the password shield
 * helper.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.view.View;

public final class LoginFocusChangeListener implements View.OnFocusChangeListener
{

    public final LoginFragment loginFragment;

    public LoginFocusChangeListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        LoginFragment loginFragment = this.loginFragment;
        // Losing focus leaves focusedView unchanged, so it keeps the last field that gained focus.
        if (hasFocus) {
            loginFragment.focusedView = view;
        }
        loginFragment.passwordShieldHelper.onFocusChange(view, hasFocus);
    }
}
