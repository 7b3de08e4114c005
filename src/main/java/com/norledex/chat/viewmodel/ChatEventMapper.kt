package com.norledex.chat.viewmodel

/**
 * Applies one chat event to the chat button's state; [kind] names the event: 0 a new chat state,
 * 1 the message centre's unread count, 2 the proactive chat banner.
 */
class ChatEventMapper(
    private val event: ChatViewModel.ChatViewModelEvents,
    private val kind: Int,
) : (ChatViewModel.ChatViewModelState) -> ChatViewModel.ChatViewModelState {

    override fun invoke(state: ChatViewModel.ChatViewModelState): ChatViewModel.ChatViewModelState = when (kind) {
        0 -> {
            val chatState = (event as ChatViewModel.ChatViewModelEvents.ChatStateEvent).chatState
            state.copy(
                chatBotEnabled = chatState.chatBotEnabled,
                chatBotActive = chatState.chatBotActive,
                liveChatActive = chatState.liveChatActive,
            )
        }
        1 -> state.copy(unreadMessages = (event as ChatViewModel.ChatViewModelEvents.MessageCentreEvent).unreadCount)
        else -> state.copy(proactiveBannerVisible = (event as ChatViewModel.ChatViewModelEvents.ProactiveBannerEvent).visible)
    }
}
