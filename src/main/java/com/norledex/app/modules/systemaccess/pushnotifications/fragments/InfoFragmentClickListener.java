/*
 * Click handler that hands a stored product code, product type and product category to the
 * notice-of-change fragment's listener so it can open the info screen. All three values are fixed
 * when the handler is constructed.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.view.View;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;

public final class InfoFragmentClickListener implements View.OnClickListener {
    public final String code;
    public final AlertSubscriptionProductType productType;
    public final AlertSubscriptionProductCategory productCategory;
    /**
     * The fragment is held only to reach its listener field when a click arrives.
     */
    public final ManageAlertSubscriptionsNoticeOfChangeFragment fragment;

    public InfoFragmentClickListener(ManageAlertSubscriptionsNoticeOfChangeFragment fragment,
                              String code,
                              AlertSubscriptionProductType productType,
                              AlertSubscriptionProductCategory productCategory) {
        this.fragment = fragment;
        this.code = code;
        this.productType = productType;
        this.productCategory = productCategory;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on each click. The three stored values are passed in
        // constructor order: code, type, category.
        fragment.listener.launchInfoFragment(code, productType, productCategory);
    }
}
