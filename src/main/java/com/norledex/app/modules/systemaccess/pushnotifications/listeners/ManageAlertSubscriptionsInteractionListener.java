/*
 * Receives the id of an alert row the user tapped.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

public interface ManageAlertSubscriptionsInteractionListener
{
    void onAlertRowPressed(int position);
}
