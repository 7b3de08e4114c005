/*
 * Maps each chat state to true while the chat is not ready, emitting once for every state it
 * receives.
 */
package com.norledex.chatbot.chatbot.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class UnavailableStateMapper(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: ChatBotViewModel,
) :
    FlowCollector<ChatBotViewModel.ChatState> {

    override suspend fun emit(value: ChatBotViewModel.ChatState) {
        downstream.emit(viewModel.isReady(value).not())
    }
}
