/*
 * Wraps one bound MessageSendingManager as a three-argument function that forwards each call to
 * its parallelJobCompletion, which forgets the parallel job tracked under the message's type and
 * then reports the removal.
 */
package com.garrilio.async

import asyncchat.MessageType as IncomingMessage
import asyncchat.Envelope as Message
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 3 given to the base matches the three invoke parameters.
 */
private class MessageSendingManagerParallelJobCompletion(p: MessageSendingManager) :
    FunctionReferenceImpl(
        3,
        p,
        MessageSendingManager::class.java,
        "parallelJobCompletion",
        "parallelJobCompletion(Lcom/garrilio/async/core/Message;Lcom/garrilio/async/core/IncomingMessage;Ljava/lang/String;)V",
        0
    ), (Message<*>, IncomingMessage?, String?) -> Any? {
    override fun invoke(message: Message<*>, incoming: IncomingMessage?, reason: String?) {
        (receiver as MessageSendingManager).parallelJobCompletion(message, incoming, reason)
    }
}
