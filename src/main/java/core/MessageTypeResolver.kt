package core

import asyncchat.MessageTypes

/**
 * Names the sent message type that a received message answers, so that the sending manager can
 * find the job waiting for it. Acks are untyped: they resolve to nothing and are matched by the
 * job at the queue's head or by id.
 */
object MessageTypeResolver {

    fun resolve(type: String?): String? = when (type) {
        MessageTypes.HISTORY_REQUEST, MessageTypes.HISTORY_ACK -> MessageTypes.HISTORY
        else -> null
    }
}
