/*
 * Binds a mutable property reference to one MessageSendingManager, so that manager's post callback
 * is read and replaced through get and set.
 */
package com.garrilio.async

import asyncchat.Message as OutgoingMessage
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MessageSendingManagerAddPostReference(p: MessageSendingManager) :
    MutablePropertyReference0Impl(
        p,
        MessageSendingManager::class.java,
        "post",
        "getPost()Lkotlin/jvm/functions/Function2;",
        0
    ) {
    override fun get(): Any = (this.receiver as MessageSendingManager).post

    /**
     * A value that is not a two-argument function fails the cast here.
     */
    override fun set(value: Any?) {
        (this.receiver as MessageSendingManager).post = value as (OutgoingMessage<*>, String?) -> Unit
    }
}
