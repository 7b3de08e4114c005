/*
 * Binds a mutable property reference to one MessageSendingManager so that its post callback can be
 * fetched and swapped through get and set.
 */
package com.garrilio.async

import asyncchat.Message as OutgoingMessage
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MessageSendingManagerSendPostReference(p: MessageSendingManager) :
    MutablePropertyReference0Impl(
        p,
        MessageSendingManager::class.java,
        "post",
        "getPost()Lkotlin/jvm/functions/Function2;",
        0
    ) {
    override fun get(): Any = (this.receiver as MessageSendingManager).post

    /**
     * Anything other than a two-argument function fails this cast.
     */
    override fun set(value: Any?) {
        (this.receiver as MessageSendingManager).post = value as (OutgoingMessage<*>, String?) -> Unit
    }
}
