package com.norledex.ebanking.helpers.systemaccess.messagecentre;

import android.content.Context;

import com.pcfinancial.mobile.R;

/**
 * Formats the unread message count of the message centre badge.
 */
public class MessageCentreHelper {

    public static final int MAX_DISPLAYED_COUNT = 99;

    public boolean shouldShowNotificationCount(int unreadCount) {
        return unreadCount > 0;
    }

    /**
     * The count as the badge shows it: up to 99, then "99+".
     */
    public String getFormattedUnreadCount(int unreadCount) {
        if (unreadCount <= 0) {
            return "";
        }
        return unreadCount > MAX_DISPLAYED_COUNT ? MAX_DISPLAYED_COUNT + "+" : String.valueOf(unreadCount);
    }

    public String getUnreadCountContentDescription(Context context, int unreadCount) {
        return context.getResources().getQuantityString(R.plurals.message_centre_unread_count_description,
                Math.max(unreadCount, 0), Math.max(unreadCount, 0));
    }
}
