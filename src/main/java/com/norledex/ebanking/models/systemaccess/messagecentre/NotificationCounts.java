/*
 * Carries the message centre counters. Gson sets each field from the JSON key named in its
 * SerializedName, and a missing key leaves that counter at 0.
 */
package com.norledex.ebanking.models.systemaccess.messagecentre;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The message centre counters of the signed-on client: all messages, new ones and unread ones.
 */
public class NotificationCounts implements Serializable {

    @SerializedName("totalMessageCount")
    private int totalMessageCount;

    @SerializedName("newMessageCount")
    private int newMessageCount;

    @SerializedName("unreadMessageCount")
    private int unreadMessageCount;

    public NotificationCounts() {
    }

    /**
     * Stores the three counts as given, for example (10, 2, 4), with no check that new or unread
     * stay within total.
     */
    public NotificationCounts(int totalMessageCount, int newMessageCount, int unreadMessageCount) {
        this.totalMessageCount = totalMessageCount;
        this.newMessageCount = newMessageCount;
        this.unreadMessageCount = unreadMessageCount;
    }

    public int getTotalMessageCount() {
        return totalMessageCount;
    }

    public int getNewMessageCount() {
        return newMessageCount;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}
