package com.garrilio.bold.boldchat.core

/**
 * The state of one live chat session, from Idle through Created (the socket is open), Reconnecting,
 * ChatActive, ChatEnding/Ending to Finished; ChatInactive when the start failed, Error when the
 * configuration could not be fetched.
 */
enum class BoldChatState {
    Idle,
    Created,
    Reconnecting,
    ChatActive,
    ChatInactive,
    ChatEnding,
    Ending,
    Finished,
    Error,
}
