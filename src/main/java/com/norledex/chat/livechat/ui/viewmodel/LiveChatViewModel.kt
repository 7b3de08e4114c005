package com.norledex.chat.livechat.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.chat.data.ChatBotRepository
import com.norledex.chat.livechat.tools.LiveChatState
import com.norledex.chat.livechat.tools.LiveChatWrapper
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The live chat screen's state: whether a conversation with an agent is open, and whether it has
 * ended. It follows the conversation state the shared [LiveChatWrapper] reports.
 */
@HiltViewModel
class LiveChatViewModel @Inject constructor(
    private val chatBotRepository: ChatBotRepository,
    private val dispatchers: CoroutineDispatcherProvider,
    private val liveChatWrapper: LiveChatWrapper,
) : ViewModel() {

    /**
     * The screen state. Once set, the active and ended flags stay set for this screen.
     */
    val uiStateFlow = MutableStateFlow(LiveChatUiState())

    init {
        viewModelScope.launch(dispatchers.main) {
            liveChatWrapper.liveChatState.collect { state ->
                when (state) {
                    LiveChatState.ACTIVE -> uiStateFlow.update { it.copy(isChatActive = true) }
                    LiveChatState.ENDED -> uiStateFlow.update { it.copy(isChatEnded = true) }
                    else -> Unit
                }
            }
        }
    }
}

/**
 * [isChatActive]: an agent joined the conversation; [isChatEnded]: the conversation ended.
 */
data class LiveChatUiState(
    val isChatActive: Boolean = false,
    val isChatEnded: Boolean = false,
)
