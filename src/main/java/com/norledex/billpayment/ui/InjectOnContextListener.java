/*
 * Runs the activity's injection when its context becomes available. Hilt_BillPaymentActivity
 * registers this listener in its constructor, and inject ignores any calls after the first.
 */
package com.norledex.billpayment.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectOnContextListener implements OnContextAvailableListener {
    public final Hilt_BillPaymentActivity hiltActivity;

    public InjectOnContextListener(Hilt_BillPaymentActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        hiltActivity.inject();
    }
}
