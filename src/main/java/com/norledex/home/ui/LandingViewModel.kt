package com.norledex.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.analytics.consentmanagement.UserConsentManager
import com.norledex.analytics.consentmanagement.UserConsentState
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.chat.livechat.tools.LiveChatWrapper
import com.norledex.chat.usecase.ChatStateProviderUseCase
import com.norledex.data.MicroMobileInsightsRepository
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The landing (home) screen's shell: the chat button and its state, the message centre counter,
 * the accounts load and the client's consent choices for the outside SDKs. One-off actions (open
 * the live chat or the chat bot) go out on [eventFlow].
 */
@HiltViewModel
class LandingViewModel @Inject constructor(
    private val chatStateProviderUseCase: ChatStateProviderUseCase,
    private val accountsRepository: AccountsRepository,
    private val manageCardRepository: ManageCardRepository,
    private val microMobileInsightsRepository: MicroMobileInsightsRepository,
    private val userConsentManager: UserConsentManager,
    private val liveChatWrapper: LiveChatWrapper,
) : ViewModel() {

    data class LandingState(
        val chatState: ChatStateProviderUseCase.ChatState? = null,
        val messageNotificationCounter: Int = 0,
        val isShownChatButtonOnMoreScreen: Boolean = false,
        val isLoadingAccounts: Boolean = false,
        val problems: Problems? = null,
        val userConsents: Map<String, UserConsentState> = emptyMap(),
        val messageCentreDescription: String? = null,
    )

    sealed class LandingEvents {
        object LaunchLiveChat : LandingEvents()
        object LaunchChatBot : LandingEvents()
        data class ChatStateEvent(val chatState: ChatStateProviderUseCase.ChatState) : LandingEvents()
        data class MessageCentreEvent(val unreadCount: Int) : LandingEvents()
        data class ShowChatBotButtonEvent(val show: Boolean) : LandingEvents()
    }

    private val mutableStateFlow = MutableStateFlow(LandingState())
    val stateFlow: StateFlow<LandingState> = mutableStateFlow

    private val eventChannel = Channel<LandingEvents>(Channel.BUFFERED)
    val eventFlow: Flow<LandingEvents> = eventChannel.receiveAsFlow()

    init {
        refreshChatState()
        viewModelScope.launch {
            liveChatWrapper.liveChatState.collect { refreshChatState() }
        }
        viewModelScope.launch {
            accountsRepository.accounts.collect { result ->
                if (result is Either.Left) mutableStateFlow.update { it.copy(problems = result.error) }
            }
        }
    }

    /** Reads the chat state again (chat bot enabled or active, live chat active). */
    fun refreshChatState() {
        mutableStateFlow.update { applyChatStateEvent(LandingEvents.ChatStateEvent(chatStateProviderUseCase()), it) }
    }

    /** The chat button: back to the running live chat, else the chat bot. */
    fun launchChat() {
        val chatState = chatStateProviderUseCase()
        eventChannel.trySend(if (chatState.liveChatActive) LandingEvents.LaunchLiveChat else LandingEvents.LaunchChatBot)
    }

    /** Shows or hides the chat button on the More tab. */
    fun showChatButtonOnMoreScreen(show: Boolean) {
        mutableStateFlow.update { applyShowChatBotButtonEvent(LandingEvents.ShowChatBotButtonEvent(show), it) }
    }

    /** The unread message count the session holds (written when the counts were fetched). */
    fun loadMessageCentre() {
        val counts = BANKING.getSessionInfo().getFromSession(ParityActivity.KEY_MESSAGE_CENTRE_NOTIFICATION_COUNTS) as? NotificationCounts
        mutableStateFlow.update { applyMessageCentreEvent(LandingEvents.MessageCentreEvent(counts?.unreadMessageCount ?: 0), it) }
    }

    /**
     * Loads the unread message count as [loadMessageCentre] does, and keeps the accessibility
     * description of the message centre entry that is opened with it ([description]).
     */
    fun loadMessageCentre(description: String) {
        loadMessageCentre()
        mutableStateFlow.update { it.copy(messageCentreDescription = description) }
    }

    /**
     * Loads the client's accounts; [showLoading] shows the loader meanwhile, [forceRefresh] reads
     * them from the server even when this session has them.
     */
    fun loadAccounts(showLoading: Boolean, forceRefresh: Boolean) {
        if (showLoading) mutableStateFlow.update { landingStateReducer(it) }
        viewModelScope.launch {
            accountsRepository.fetchAccounts(forceRefresh)
            mutableStateFlow.update { landingStateUpdater(it) }
        }
    }

    /** The consent the client gave an outside SDK (from the consent manager). */
    fun onUserConsentChanged(state: UserConsentState, sdkName: String?) {
        if (sdkName == null) return
        mutableStateFlow.update { it.copy(userConsents = it.userConsents + (sdkName to state)) }
    }

    /** Asks the consent manager for the consent of an outside SDK; the answer may come later. */
    fun requestUserConsent(sdkName: String) {
        userConsentManager.getUserConsentFor(sdkName) { state, name -> onUserConsentChanged(state, name) }
    }

    companion object {
        /** The accounts are loading. */
        @JvmStatic
        fun landingStateReducer(state: LandingState): LandingState = state.copy(isLoadingAccounts = true, problems = null)

        /** The accounts load ended. */
        @JvmStatic
        fun landingStateUpdater(state: LandingState): LandingState = state.copy(isLoadingAccounts = false)

        /** The state change an event brings on its own (from the initial state). */
        @JvmStatic
        fun landingEventsToState(event: LandingEvents): LandingState = when (event) {
            is LandingEvents.ChatStateEvent -> applyChatStateEvent(event, LandingState())
            is LandingEvents.MessageCentreEvent -> applyMessageCentreEvent(event, LandingState())
            is LandingEvents.ShowChatBotButtonEvent -> applyShowChatBotButtonEvent(event, LandingState())
            else -> LandingState()
        }

        @JvmStatic
        fun applyChatStateEvent(event: LandingEvents.ChatStateEvent, state: LandingState): LandingState =
            state.copy(chatState = event.chatState)

        @JvmStatic
        fun applyMessageCentreEvent(event: LandingEvents.MessageCentreEvent, state: LandingState): LandingState =
            state.copy(messageNotificationCounter = event.unreadCount)

        @JvmStatic
        fun applyShowChatBotButtonEvent(event: LandingEvents.ShowChatBotButtonEvent, state: LandingState): LandingState =
            state.copy(isShownChatButtonOnMoreScreen = event.show)
    }
}
