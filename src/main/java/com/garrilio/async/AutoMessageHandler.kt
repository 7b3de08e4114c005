package com.garrilio.async

import asyncchat.MessageType
import asyncchat.MessageTypes

/**
 * Holds back received messages while the session waits for its start-chat ack or its history
 * (AsyncSession.handleMessage buffers them here in time order, notifyQueueSize replays them).
 * It buffers only once it is armed (next set, when the channel connects).
 */
class AutoMessageHandler {

    /** The handler that buffers; null until the session arms it with itself. */
    var next: AutoMessageHandler? = null

    /** The buffered messages, oldest first. */
    val messages: MutableList<MessageType> = ArrayList()

    /** The types that are held back: the agent's messages, the end of the chat and errors. */
    fun handles(type: String?): Boolean =
        type == MessageTypes.CHAT || type == MessageTypes.FINISH || type == MessageTypes.ERROR
}
