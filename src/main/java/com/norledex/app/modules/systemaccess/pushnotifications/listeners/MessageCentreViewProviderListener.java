/*
 * Reports whether the user confirmed or declined deleting one message or several.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

public interface MessageCentreViewProviderListener
{
    void onDeleteSingleMessageCentreFeedConfirm();
    void onDeleteSingleMessageCentreFeedDenied();

    void onDeleteMultipleMessageCentreFeedConfirm();
    void onDeleteMultipleMessageCentreFeedDenied();
}
