/*
 * True unless the acknowledged start reports the status "closed".
 */
package com.garrilio.async

import asyncchat.MessageType

internal object StartChatAckPredicate: (MessageType) -> Boolean {
    override fun invoke(ackedMessage: MessageType) = ackedMessage.payload().status != "closed"
}
