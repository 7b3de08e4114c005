/*
 * Receives a spend category value, its type, and the switch state.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

public interface ManageAlertSubscriptionsSpendCategoryListInteractionListener
{
    void onSpendCategoryRowPressed(String categoryValue, int categoryType, boolean checked);
}
