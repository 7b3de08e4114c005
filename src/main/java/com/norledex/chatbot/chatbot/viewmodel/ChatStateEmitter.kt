/*
 * Turns each chat state it receives into a ChatReady event that carries the parameters and whether
 * the session already holds a conversation.
 */
package com.norledex.chatbot.chatbot.viewmodel

import chatevents.ChatEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ChatStateEmitter(private val viewModel: ChatBotViewModel) : FlowCollector<ChatBotViewModel.ChatState> {
    override suspend fun emit(value: ChatBotViewModel.ChatState) {
        viewModel.emitEvent(ChatEvent.ChatReady(value.chatParams, viewModel.chatBotSession.hasSession()))
    }
}
