/*
 * Drives the link-account screen through one LinkAccountState held in a private MutableStateFlow
 * and published as stateFlow. Every state change is an event passed to onEvent, which copies the
 * state with only the fields that event names. Navigation is kept out of state and goes through a
 * buffered channel published as eventFlow. Creation starts loadLinkableAccounts, setAccountId
 * records the pick, and onConfirmSlot checks it before sending the route to the confirmation step.
 */
package com.norledex.linkaccount.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.chat.usecase.ChatStateProviderUseCase
import com.norledex.common.AccountMiniCardArtMappingUseCase
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.linkaccount.data.LinkAccountsRepository
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking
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
 * Linking a credit card account: the client's credit card accounts not yet linked, the one the
 * client picked, whether the chat is available for help, and the steps' loading and errors.
 */
@HiltViewModel
class LinkAccountViewModel @Inject constructor(
    private val apiErrorsRepository: APIErrorsRepository,
    private val remoteContentRepository: RemoteContentRepository,
    private val chatStateProviderUseCase: ChatStateProviderUseCase,
    private val linkAccountsRepository: LinkAccountsRepository,
    val analyticsTracking: LinkedAccountAnalyticsTracking,
    private val accountsManager: AccountsManager,
    private val accountMiniCardArtMappingUseCase: AccountMiniCardArtMappingUseCase,
    private val accountsRepository: AccountsRepository,
) : ViewModel() {

    /** A credit card account the client may link. */
    data class UnlinkedCreditCardAccount(val account: Account)

    /**
     * Single snapshot the screen renders. Each update copies it, so fields an event doesn't name
     * keep their previous value.
     */
    data class LinkAccountState(
        val isLoading: Boolean = false,
        val isConfirmSlotLoading: Boolean = false,
        val unlinkedCreditCardAccounts: List<UnlinkedCreditCardAccount> = emptyList(),
        val selectedAccountId: String? = null,
        val isChatAvailable: Boolean = false,
        val isSelectAccountServiceFailure: Boolean = false,
        val problems: Problems? = null,
    )

    /**
     * Inputs of onEvent's reducer; Navigation alone changes no state and reaches the UI through
     * send instead.
     */
    sealed class LinkAccountEvents {
        data class LinkAccountLoadingData(val isLoading: Boolean) : LinkAccountEvents()
        data class LinkAccountLoadingConfirmSlot(val isLoading: Boolean) : LinkAccountEvents()
        data class LinkAccountInitialError(val problems: Problems) : LinkAccountEvents()
        data class LinkAccountLinkingError(val problems: Problems) : LinkAccountEvents()
        data class ChatAvailabilityState(val isAvailable: Boolean) : LinkAccountEvents()
        data class LinkableAccountsDataFullyFormatted(val accounts: List<UnlinkedCreditCardAccount>) : LinkAccountEvents()
        data class LinkAccountSuccess(val accountId: String) : LinkAccountEvents()
        object LinkedButNoTransferTo : LinkAccountEvents()
        data class Navigation(val route: String) : LinkAccountEvents()
    }

    /**
     * Only this class writes mutableState; stateFlow exposes the same flow as a read-only
     * StateFlow.
     */
    private val mutableState = MutableStateFlow(LinkAccountState())
    val stateFlow: StateFlow<LinkAccountState> = mutableState

    /**
     * The BUFFERED channel holds events until the UI collects them. receiveAsFlow hands each event
     * to a single collector, so it is consumed once.
     */
    private val eventChannel = Channel<LinkAccountEvents>(Channel.BUFFERED)
    val eventFlow: Flow<LinkAccountEvents> = eventChannel.receiveAsFlow()

    /**
     * Loading starts in the constructor, so by the time the screen collects stateFlow, isLoading
     * is already true or the load has finished.
     */
    init {
        loadLinkableAccounts()
    }

    /** Reads the client's credit card accounts (from the accounts of this session). */
    fun loadLinkableAccounts() {
        // Both updates run synchronously, before the coroutine starts. Chat availability is read
        // once here and nothing else in this class refreshes it.
        onEvent(LinkAccountEvents.LinkAccountLoadingData(true))
        onEvent(LinkAccountEvents.ChatAvailabilityState(chatStateProviderUseCase().chatBotEnabled))
        viewModelScope.launch {
            // The fetch is awaited, so accountsManager's credit account group is read only after
            // it completes.
            accountsRepository.fetchAccounts(false)
            // A missing group and an empty group both give an empty list. For example, a group of
            // two accounts gives two wrapped entries in the same order.
            val accounts = accountsManager.creditAccountGroup?.accounts.orEmpty().map { UnlinkedCreditCardAccount(it) }
            // An empty list sets problems to GENERIC_ERROR and leaves unlinkedCreditCardAccounts
            // as it was.
            if (accounts.isEmpty()) {
                onEvent(LinkAccountEvents.LinkAccountInitialError(Problems.GENERIC_ERROR))
            } else {
                onEvent(LinkAccountEvents.LinkableAccountsDataFullyFormatted(accounts))
            }
            // Runs after either branch, so the loading flag clears whether accounts were found or
            // not.
            onEvent(LinkAccountEvents.LinkAccountLoadingData(false))
        }
    }

    /** The client picked the account with this id. */
    fun setAccountId(accountId: String?) {
        // Picking an account, or clearing it with null, also resets isSelectAccountServiceFailure,
        // so an earlier failure flag doesn't carry over to the new pick.
        mutableState.update { it.copy(selectedAccountId = accountId, isSelectAccountServiceFailure = false) }
    }

    /** The client confirmed the picked account: on to the confirmation, or an error without one. */
    fun onConfirmSlot() {
        // Reads the selection at call time; null and an empty string are both rejected.
        val accountId = mutableState.value.selectedAccountId
        if (accountId.isNullOrEmpty()) {
            // The linking error sets problems and clears isConfirmSlotLoading, and no navigation
            // is sent.
            onEvent(LinkAccountEvents.LinkAccountLinkingError(Problems.GENERIC_ERROR))
            return
        }
        // Sent through the channel rather than state, so the route is delivered once and isn't
        // replayed when the screen collects stateFlow again.
        send(LinkAccountEvents.Navigation(ROUTE_CONFIRM))
    }

    /**
     * update may rerun its lambda when writes race, so the reducer must stay free of side effects.
     * The when covers the sealed class exhaustively, so a new event type won't compile until it is
     * handled here.
     */
    private fun onEvent(event: LinkAccountEvents) {
        mutableState.update { state ->
            when (event) {
                is LinkAccountEvents.LinkAccountLoadingData -> state.copy(isLoading = event.isLoading)
                is LinkAccountEvents.LinkAccountLoadingConfirmSlot -> state.copy(isConfirmSlotLoading = event.isLoading)
                is LinkAccountEvents.LinkAccountInitialError -> state.copy(problems = event.problems)
                is LinkAccountEvents.LinkAccountLinkingError -> state.copy(problems = event.problems, isConfirmSlotLoading = false)
                is LinkAccountEvents.ChatAvailabilityState -> state.copy(isChatAvailable = event.isAvailable)
                is LinkAccountEvents.LinkableAccountsDataFullyFormatted -> state.copy(unlinkedCreditCardAccounts = event.accounts)
                is LinkAccountEvents.LinkAccountSuccess -> state.copy(isConfirmSlotLoading = false)
                // An object event, so it is matched by equality rather than with is.
                LinkAccountEvents.LinkedButNoTransferTo -> state.copy(isSelectAccountServiceFailure = true)
                is LinkAccountEvents.Navigation -> state
            }
        }
    }

    /**
     * trySend doesn't suspend, so plain functions such as onConfirmSlot can call it. Its result is
     * not inspected here.
     */
    private fun send(event: LinkAccountEvents) {
        eventChannel.trySend(event)
    }

    companion object {
        /**
         * Route sent in Navigation once a non-empty selection is confirmed.
         */
        const val ROUTE_CONFIRM = "link_account_confirm"
    }
}
