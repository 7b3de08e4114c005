package com.norledex.chat.livechat.analytics

import tracking.AnalyticsTracking

/**
 * The live chat screen's hits: the client's actions on its masthead ("chat:chat-hide" when the
 * chat is minimized while it runs, "chat:chat-cross" when it is closed).
 */
class LiveChatAnalyticsTracking : AnalyticsTracking() {

    /** One action of the client on the live chat screen. */
    fun trackLiveChatAction(userActionValue: String) {
        trackAction(ACTION_PREFIX + userActionValue)
    }

    private companion object {
        const val ACTION_PREFIX = "olb:livechat:"
    }
}
