/*
 * Click handler that passes a fixed product code and product type to the notice-of-change
 * fragment's listener so it can open customer services.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.view.View;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;

public final class CustomerServicesClickListener implements View.OnClickListener {
    public final String code;
    public final AlertSubscriptionProductType productType;
    public final ManageAlertSubscriptionsNoticeOfChangeFragment fragment;

    public CustomerServicesClickListener(ManageAlertSubscriptionsNoticeOfChangeFragment fragment,
                                String code,
                                AlertSubscriptionProductType productType) {
        this.fragment = fragment;
        this.code = code;
        this.productType = productType;
    }

    @Override
    public void onClick(View v) {
        // The fragment's listener field is read at click time, not when the handler is built. The
        // stored code and type go through unchanged, null included.
        fragment.listener.launchCustomerServices(code, productType);
    }
}
