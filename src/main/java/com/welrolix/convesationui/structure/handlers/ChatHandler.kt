/*
 * Defines the contract for a chat session that is also an event source and a custom-string
 * provider. Implementers must supply scope, isActive, isEnabled and isLiveChat. Session and
 * listener methods default to doing nothing, so an implementation overrides only what it supports.
 * String lookup and file upload route back through CustomStringHelpers with this handler passed
 * in.
 */
package com.welrolix.convesationui.structure.handlers

import com.welrolix.convesationui.structure.CustomStringProvider
import com.welrolix.sdkcore.model.StatementScope
import ct.ChatAccount
import core.UploadInfo
import events.UploadResult
import core.ChatMessage
import core.BaseEvent
import core.ChatEventSource
import zs.CustomStringHelpers

interface ChatHandler : ChatEventSource, CustomStringProvider {

    val scope: StatementScope

    val isActive: Boolean

    fun isEnabled(feature: String): Boolean

    fun startChat(account: ChatAccount? = null) {}

    fun post(message: ChatMessage) {}

    fun endChat(isFinal: Boolean = false) {}

    /**
     * Passes this handler to the helper, so a lookup can use whatever the implementation exposes.
     */
    override fun provide(key: String): String =
            CustomStringHelpers.provideString(this, key)

    override fun provide(key: String, vararg args: String): String =
            CustomStringHelpers.provideFormattedString(this, key, *args)

    fun setListener(listener: ChatEventSource?) {}

    /**
     * The callback may be null when the caller doesn't need the upload result.
     */
    fun uploadFile(info: UploadInfo, callback: ((UploadResult) -> Unit)? = null) {
        CustomStringHelpers.uploadFile(this, info, callback)
    }

    override fun handleEvent(name: String, event: BaseEvent) {}

    val isLiveChat: Boolean

    fun destruct() {}
}
