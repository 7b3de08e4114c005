package com.norledex.chat.livechat.tools

/**
 * Where the client's live chat conversation stands, as the live chat page reports it. The order is
 * relied upon by the screens that map the state by ordinal: ENDED first, ACTIVE third.
 */
enum class LiveChatState {
    /** The conversation was closed (by the client, the agent or the page). */
    ENDED,

    /** The client asked for an agent and waits in the queue. */
    WAITING,

    /** An agent joined; the conversation is open. */
    ACTIVE,

    /** No conversation was started yet. */
    IDLE,
}
