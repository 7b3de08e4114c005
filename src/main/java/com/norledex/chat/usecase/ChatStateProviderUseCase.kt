package com.norledex.chat.usecase

import androidx.lifecycle.LiveData
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.android.mobi.banking.modules.chat.chatBotSessionStore
import com.norledex.composeui.LiveChatStateDetails

/**
 * The state of the chat entry points a screen shows (the chat button of its masthead or its
 * floating chat button): whether the chat bot is offered, whether a chat bot conversation is open,
 * and whether the client is in a live chat with an agent.
 */
class ChatStateProviderUseCase {

    data class ChatState(
        val chatBotEnabled: Boolean,
        val chatBotActive: Boolean,
        val liveChatActive: Boolean,
    )

    operator fun invoke(): ChatState = ChatState(
        chatBotEnabled = isChatBotEnabled(),
        chatBotActive = chatBotSessionStore.isChatActive,
        liveChatActive = BANKING.isLiveChatActive,
    )

    /** The live chat icon details while a live chat session runs (null otherwise). */
    val liveChatSessionEvent: LiveData<LiveChatStateDetails>
        get() = ChatStateLogicManager.liveChatSessionEvent
}
