package com.norledex.chat.livechat.tools

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Singleton

/**
 * The app's one entry to the live chat session, shared by the chat bot, live chat and landing
 * screens: the state of the conversation as the live chat page reports it, and the virtual
 * assistant's requests to take the client back to the flow it was opened from.
 */
@Singleton
class LiveChatWrapper {

    private val mutableState = MutableStateFlow(LiveChatState.IDLE)

    /** The state of the live chat conversation. */
    val liveChatState: StateFlow<LiveChatState> = mutableState.asStateFlow()

    private val mutableVaEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * One value each time the virtual assistant hands the client back to the e-Transfer flow:
     * true when it was opened from sending money, false from managing contacts.
     */
    val vaEvents: SharedFlow<Boolean> = mutableVaEvents.asSharedFlow()

    /** True while a conversation with an agent is open or waiting for one. */
    val isChatActive: Boolean
        get() = mutableState.value == LiveChatState.ACTIVE || mutableState.value == LiveChatState.WAITING

    /**
     * Records the state the page reported. An opened conversation shows the active chat on every
     * screen's masthead until it ends; an ended one tears the live chat session down.
     */
    fun onChatStateChanged(state: LiveChatState) {
        val previous = mutableState.value
        mutableState.value = state
        when (state) {
            LiveChatState.WAITING, LiveChatState.ACTIVE -> if (!BANKING.isLiveChatActive) {
                ChatStateLogicManager.onLiveChatStarted()
            }
            LiveChatState.ENDED -> if (previous != LiveChatState.ENDED) {
                BANKING.destroyLiveChatSession()
            }
            LiveChatState.IDLE -> Unit
        }
    }

    /** The virtual assistant hands the client back to the flow it was opened from. */
    fun onVirtualAssistantReturn(isSendMoneyFlow: Boolean) {
        mutableVaEvents.tryEmit(isSendMoneyFlow)
    }
}
