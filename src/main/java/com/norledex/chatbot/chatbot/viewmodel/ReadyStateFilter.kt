/*
 * Passes a chat state downstream only when the view model's isReady accepts it, so the emitter
 * sees only states that are ready.
 */
package com.norledex.chatbot.chatbot.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ReadyStateFilter(
    private val downstream: FlowCollector<ChatBotViewModel.ChatState>,
    private val viewModel: ChatBotViewModel,
) :
    FlowCollector<ChatBotViewModel.ChatState> {
    override suspend fun emit(value: ChatBotViewModel.ChatState) {
        if (viewModel.isReady(value)) {
            downstream.emit(value)
        }
    }
}
