package com.norledex.models

/**
 * The state the chat button (FAB) shows: hidden, chat available, agents unavailable, or a
 * conversation in progress (with messages not read yet, [hasUnread]).
 */
enum class ChatState(val isVisible: Boolean, val hasUnread: Boolean) {
    HIDDEN(false, false),
    AVAILABLE(true, false),
    UNAVAILABLE(true, false),
    ACTIVE(true, false),
    ACTIVE_UNREAD(true, true);

    /** Whether a conversation is going on. */
    val isActive: Boolean get() = this == ACTIVE || this == ACTIVE_UNREAD
}
