/*
 * Callbacks the message centre host implements, covering message taps and long presses, the empty
 * view's link, feed refresh and paging, the action mode lifecycle, bulk deletion, and a permission
 * check before deleting one message.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;

public interface MessageCentreInteractionListener
{
    void onMessageClicked(Alert item);
    void onMessageLongClicked(Alert item);
    void onMessageFrontImageClicked(Alert item);
    void onEmptyViewActionLinkClicked();
    void forceRefreshMessageCentreFeed(boolean isForceRefresh);
    void loadMoreMessageCentreFeeds();
    void initActionMode();
    void onActionModeDestroy();
    void onEmptyViewEnabled();
    void actionDeleteActivities();
    void checkDeletePermission(Alert item);
}
