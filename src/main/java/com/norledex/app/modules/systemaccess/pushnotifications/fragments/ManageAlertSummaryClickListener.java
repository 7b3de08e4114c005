/*
 * One click handler class for the summary fragment's alert rows picks its launch action by index.
 * Index 0 is fraud, 1 transactions, 2 reminder, 3 insights, and any other value ignite. The order
 * matches AlertTypeSwitchMap's case numbers minus one. Each tap first moves accessibility focus to
 * the tapped view, then calls the fragment's listener.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ManageAlertSummaryClickListener implements View.OnClickListener {
    // Selects which alert category this listener launches.
    public final int index;
    public final ManageAlertSubscriptionsSummaryFragment fragment;

    /**
     * Only 0 to 3 select a specific category. Any other index, such as 4 or 9, launches ignite.
     */
    public ManageAlertSummaryClickListener(ManageAlertSubscriptionsSummaryFragment manageAlertSubscriptionsSummaryFragment, int index) {
        this.index = index;
        this.fragment = manageAlertSubscriptionsSummaryFragment;
    }

    @Override
    public void onClick(View view) {
        int action = this.index;
        ManageAlertSubscriptionsSummaryFragment manageAlertSubscriptionsSummaryFragment = this.fragment;
        switch (action) {
            case 0:
                // ACTION_ACCESSIBILITY_FOCUS gives the tapped row accessibility focus before
                // the next screen launches. Every case does this first.
                ViewCompat.performAccessibilityAction(view, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                manageAlertSubscriptionsSummaryFragment.listener.launchAlertFraud();
                return;
            case 1:
                ViewCompat.performAccessibilityAction(view, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                // Transactions takes index 1.
                manageAlertSubscriptionsSummaryFragment.listener.launchAlertTransactions();
                return;
            case 2:
                ViewCompat.performAccessibilityAction(view, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                // Reminder takes index 2.
                manageAlertSubscriptionsSummaryFragment.listener.launchAlertReminder();
                return;
            case 3:
                ViewCompat.performAccessibilityAction(view, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                // Insights takes index 3.
                manageAlertSubscriptionsSummaryFragment.listener.launchAlertInsights();
                return;
            // The default branch is the only path to ignite, so a new category must get its own
            // case above it, or it will open ignite.
            default:
                ViewCompat.performAccessibilityAction(view, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                manageAlertSubscriptionsSummaryFragment.listener.launchAlertIgnite();
                return;
        }
    }
}
