/*
 * Click listener for a SimpleAlertFragment's two buttons. The right button is forwarded to the
 * delegate listener without dismissing the alert, the left button dismisses it, and other ids do
 * nothing.
 */
package com.norledex.app;

import android.view.View;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class SimpleAlertClickHandler implements View.OnClickListener {
    public final View.OnClickListener delegateListener;
    public final SimpleAlertFragment alertFragment;

    public SimpleAlertClickHandler(View.OnClickListener listener, SimpleAlertFragment fragment) {
        this.delegateListener = listener;
        this.alertFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.right_button) {
            delegateListener.onClick(view);
        } else if (view.getId() == R.id.left_button) {
            alertFragment.dismiss();
        }
    }
}
