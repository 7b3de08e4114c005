package com.norledex.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.chat.livechat.tools.LiveChatWrapper
import com.norledex.chat.usecase.ChatStateProviderUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

/**
 * The chat entry points of a screen: which chat its chat button opens (the live chat while a
 * conversation with an agent is open, the chat bot otherwise), the state the button shows, and the
 * virtual assistant's requests to go back to the flow it was opened from.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val chatStateProvider: ChatStateProviderUseCase,
    private val liveChatWrapper: LiveChatWrapper,
) : ViewModel() {

    sealed class ChatViewModelEvents {
        object LaunchLiveChat : ChatViewModelEvents()
        object LaunchChatBot : ChatViewModelEvents()
        data class ChatStateEvent(val chatState: ChatStateProviderUseCase.ChatState) : ChatViewModelEvents()
        data class MessageCentreEvent(val unreadCount: Int) : ChatViewModelEvents()
        data class ProactiveBannerEvent(val visible: Boolean) : ChatViewModelEvents()
    }

    data class ChatViewModelState(
        val chatBotEnabled: Boolean = false,
        val chatBotActive: Boolean = false,
        val liveChatActive: Boolean = false,
        val unreadMessages: Int = 0,
        val proactiveBannerVisible: Boolean = false,
    )

    private val mutableEvents = MutableSharedFlow<ChatViewModelEvents>(extraBufferCapacity = 16)

    /** What the screen does next: open one of the chats, or show a new chat button state. */
    val events: SharedFlow<ChatViewModelEvents> = mutableEvents.asSharedFlow()

    /** The chat button's state, built from the events in order. */
    val state: StateFlow<ChatViewModelState> = mutableEvents
        .runningFold(initialState()) { state, event -> reducerFor(event)(state) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialState())

    /**
     * Each time the virtual assistant hands the client back: true when it was opened from sending
     * money.
     */
    val vaEvents: SharedFlow<Boolean> = liveChatWrapper.vaEvents

    init {
        // A live chat starting or ending changes what the chat button opens.
        liveChatWrapper.liveChatState.onEach { refreshChatState() }.launchIn(viewModelScope)
    }

    fun refreshChatState() {
        mutableEvents.tryEmit(ChatViewModelEvents.ChatStateEvent(chatStateProvider()))
    }

    /** The chat button was pressed. */
    fun onChatClicked() {
        val event = if (chatStateProvider().liveChatActive || liveChatWrapper.isChatActive) {
            ChatViewModelEvents.LaunchLiveChat
        } else {
            ChatViewModelEvents.LaunchChatBot
        }
        mutableEvents.tryEmit(event)
    }

    fun onMessageCentreCount(unreadCount: Int) {
        mutableEvents.tryEmit(ChatViewModelEvents.MessageCentreEvent(unreadCount))
    }

    fun onProactiveBanner(visible: Boolean) {
        mutableEvents.tryEmit(ChatViewModelEvents.ProactiveBannerEvent(visible))
    }

    /** How an event changes the state: the launch events leave it as it is. */
    fun reducerFor(event: ChatViewModelEvents): (ChatViewModelState) -> ChatViewModelState = when (event) {
        is ChatViewModelEvents.LaunchLiveChat, is ChatViewModelEvents.LaunchChatBot -> { state -> state }
        is ChatViewModelEvents.ChatStateEvent -> ChatEventMapper(event, 0)
        is ChatViewModelEvents.MessageCentreEvent -> ChatEventMapper(event, 1)
        is ChatViewModelEvents.ProactiveBannerEvent -> ChatEventMapper(event, 2)
    }

    private fun initialState(): ChatViewModelState {
        val chatState = chatStateProvider()
        return ChatViewModelState(
            chatBotEnabled = chatState.chatBotEnabled,
            chatBotActive = chatState.chatBotActive,
            liveChatActive = chatState.liveChatActive,
        )
    }
}
