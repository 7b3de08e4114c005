/*
 * Wraps one bound MessageSendingManager as a three-argument function that forwards each call to
 * its queuedJobCompletion, which polls the queue only while that message is still at the head,
 * then advances the queue.
 */
package com.garrilio.async

import asyncchat.MessageType as IncomingMessage
import asyncchat.Envelope as Message
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 3 given to the base matches the three invoke parameters.
 */
private class MessageSendingManagerQueuedJobCompletion(p: MessageSendingManager) :
    FunctionReferenceImpl(
        3,
        p,
        MessageSendingManager::class.java,
        "queuedJobCompletion",
        "queuedJobCompletion(Lcom/garrilio/async/core/Message;Lcom/garrilio/async/core/IncomingMessage;Ljava/lang/String;)V",
        0
    ), (Message<*>, IncomingMessage?, String?) -> Any? {
    override fun invoke(message: Message<*>, incoming: IncomingMessage?, reason: String?) {
        (receiver as MessageSendingManager).queuedJobCompletion(message, incoming, reason)
    }
}
