/*
 * Creates RecyclerView view holders for the alert subscription list, picking a holder class and a
 * row layout from an integer view type. Types 400 and 401 get the category holder and the
 * spend-category holder, each with default listener setup turned off. Any other type is passed to
 * the base factory, so this factory only adds to the types the base already handles.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.holders.factories

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.ManageAlertSubscriptionsCategoryListHolder
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.ManageAlertSubscriptionsSpendCategoryListHolder
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl

/**
 * ViewHolder factory for Manage Alert Subscriptions View Holders: ALERT_SUBSCRIPTION_ROW and  ALERT_SUBSCRIPTION_SPEND_CATEGORY_ROW
 */
@StabilityInferred(parameters = 0)
class AlertSubscriptionsViewHolderFactory : ViewHolderFactoryImpl() {

    /**
     * Both 'when' branches return a newly configured holder. The else branch returns the
     * superclass result directly, so unknown types get whatever the base factory produces.
     */
    override fun getViewHolderForType(parent: ViewGroup, viewHolderType: Int): RecyclerView.ViewHolder {
        return when (viewHolderType) {
            ALERT_SUBSCRIPTION_ROW -> {
                ManageAlertSubscriptionsCategoryListHolder(parent, R.layout.alert_subscriptions_row)
                    .apply {
                        // This is switched off right after construction, before the holder is
                        // returned, so both row kinds skip the default listener setup.
                        setUseDefaultListenerSetup(false)
                    }
            }
            ALERT_SUBSCRIPTION_SPEND_CATEGORY_ROW -> {
                ManageAlertSubscriptionsSpendCategoryListHolder(parent, R.layout.alert_subscriptions_spend_category_row)
                    .apply {
                        setUseDefaultListenerSetup(false)
                    }
            }
            else -> return super.getViewHolderForType(parent, viewHolderType)
        }
    }

    companion object {
        const val TYPE_HEADING_MESSAGE_A_LIGHT = 103
        const val ALERT_SUBSCRIPTION_ROW = 400
        /**
         * This stays one above ALERT_SUBSCRIPTION_ROW, so the two row types can never share a
         * value and both 'when' branches stay reachable.
         */
        const val ALERT_SUBSCRIPTION_SPEND_CATEGORY_ROW = ALERT_SUBSCRIPTION_ROW + 1 // 401
    }
}
