/*
 * Backs the 3-D Secure verification screen by keeping one UI state flow, one navigation flow and a
 * session-expiry flag driven by a shared timer. Screen events come in through onUserInputEvent.
 * Confirm and reject each send a status string to the repository, then turn the result into a
 * navigation event. The uuid is read from the UI state and the token from transactionData, so
 * loadData and setTransactionData should run before either button is handled. If
 * setTransactionData was never called, the token falls back to an empty string.
 */
package com.norledex.threeds.ui.screens.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.norledex.threeds.analytics.ThreeDsAnalytics
import com.norledex.threeds.data.repository.ThreeDsRepository
import com.norledex.threeds.ui.screens.TransactionData
import com.norledex.threeds.ui.utils.TimerUtil
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VerificationViewModel @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val threeDsRepository: ThreeDsRepository,
    private val threeDsAnalytics: ThreeDsAnalytics,
    timerUtil: TimerUtil
) : ViewModel() {

    companion object {
        /**
         * Status values passed to confirmTransaction; confirm sends the first and a confirmed
         * reject sends the second.
         */
        const val TRANSACTION_STATUS_APPROVED = "approved"
        const val TRANSACTION_STATUS_DECLINED = "declined"
    }

    /**
     * Read only for its autToken when a confirm or reject request is built.
     */
    private var transactionData: TransactionData? = null

    private val mutableUiState = MutableStateFlow(VerificationViewModelState())
    val uiState: StateFlow<VerificationViewModelState> = mutableUiState.asStateFlow()

    /**
     * Holds the latest navigation target, starting at None. As a StateFlow it keeps that value
     * until it is replaced, and collectors are notified only when a new value differs from the
     * current one.
     */
    private val mutableNavigationEvent =
        MutableStateFlow<VerificationScreenEvent.Navigate>(VerificationScreenEvent.Navigate.None)
    val navigationEvent: StateFlow<VerificationScreenEvent.Navigate> =
        mutableNavigationEvent.asStateFlow()

    private val mutableMoveToRegularSignOn = MutableStateFlow(false)
    /**
     * Set to true by moveToRegularSignOn and never set back to false in this class.
     */
    val moveToRegularSignOn: StateFlow<Boolean> = mutableMoveToRegularSignOn

    /**
     * Turns the timer's LiveData into a StateFlow that starts collecting at once. Until the timer
     * emits, the value is 0L, and the expiry collector below treats that as time <= 0.
     */
    val remainingTime = timerUtil.remainingTime.asFlow().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        0L
    )

    init {
        // The session counts as expired once no time remains.
        viewModelScope.launch {
            // collectLatest keeps the isExpired flag in step with every timer value. For example,
            // the first value of 0L sets isExpired to true, and a later value of 30 sets it back
            // to false.
            remainingTime.collectLatest { time ->
                updateIsExpired(time <= 0L)
            }
        }
    }

    private fun updateIsExpired(isExpired: Boolean) {
        mutableUiState.update { it.copy(isExpired = isExpired) }
    }

    /**
     * Merges the screen's display fields into the state; the uuid stored here is the one later
     * sent with confirmTransaction.
     */
    fun loadData(
        merchantName: String,
        transactionAmount: String,
        uuid: String
    ) {
        mutableUiState.update {
            it.copy(
                merchantName = merchantName,
                transactionAmount = transactionAmount,
                uuid = uuid
            )
        }
    }

    fun moveToRegularSignOn() {
        mutableMoveToRegularSignOn.value = true
    }

    fun onUserInputEvent(event: VerificationScreenEvent) {
        when (event) {
            VerificationScreenEvent.Action.ConfirmButton -> {
                // The loading flag is set on the caller's thread before the request starts, so the
                // screen shows it before any network work begins.
                mutableUiState.update { it.copy(isLoading = true) }
                viewModelScope.launch(dispatcherProvider.default) {
                    val token = transactionData?.autToken ?: ""
                    // The uuid is read from the state when the coroutine runs, not when the button
                    // was pressed.
                    val either = threeDsRepository.confirmTransaction(TRANSACTION_STATUS_APPROVED, mutableUiState.value.uuid, token)
                    when (either) {
                        is Either.Right -> {
                            threeDsAnalytics.trackConfirmationVerifiedState()
                            mutableUiState.update { it.copy(isLoading = false) }
                            // The merchant name is read after the loading update, so the state it
                            // comes from already has isLoading false.
                            mutableNavigationEvent.emit(VerificationScreenEvent.Navigate.GoToConfirmationScreen(true,
                               mutableUiState.value.merchantName))
                        }
                        is Either.Left -> {
                            threeDsAnalytics.trackConfirmationFailedState(either.error)
                            mutableUiState.update { it.copy(isLoading = false) }
                            mutableNavigationEvent.emit(VerificationScreenEvent.Navigate.GoToErrorScreen)
                        }
                    }
                }
            }
            VerificationScreenEvent.Action.RejectButton -> {
                threeDsAnalytics.trackTransactionDetailsRejectAction()
                mutableUiState.update { it.copy(isRejectAlertVisible = true) }
            }
            VerificationScreenEvent.Action.RejectAlertNegative -> {
                mutableUiState.update { it.copy(isRejectAlertVisible = false) }
            }
            // The user confirmed the reject dialog, so the transaction is sent as declined and the
            // dialog is closed in both outcomes.
            VerificationScreenEvent.Action.RejectAlertPositive -> {
                threeDsAnalytics.trackTransactionDetailsRejectCancelAction()
                threeDsAnalytics.trackConfirmationRejectState()
                mutableUiState.update { it.copy(isLoading = true) }
                viewModelScope.launch(dispatcherProvider.default) {
                    val token = transactionData?.autToken ?: ""
                    val either = threeDsRepository.confirmTransaction(TRANSACTION_STATUS_DECLINED, mutableUiState.value.uuid, token)
                    when (either) {
                        is Either.Right -> {
                            mutableUiState.update { it.copy(isLoading = false, isRejectAlertVisible = false) }
                            mutableNavigationEvent.emit(VerificationScreenEvent.Navigate.GoToConfirmationScreen(false,
                               mutableUiState.value.merchantName))
                        }
                        is Either.Left -> {
                            // A failed decline is only tracked; the user still goes to the
                            // confirmation screen with false, the same as a successful decline.
                            threeDsAnalytics.trackTransactionSystemErrorState(either.error)
                            mutableUiState.update { it.copy(isLoading = false, isRejectAlertVisible = false) }
                            mutableNavigationEvent.emit(VerificationScreenEvent.Navigate.GoToConfirmationScreen(false,
                                mutableUiState.value.merchantName))
                        }
                    }
                }
            }
            is VerificationScreenEvent.Navigate.GoToConfirmationScreen -> return
            // Navigation values are outputs of this class, so receiving one as input does nothing.
            VerificationScreenEvent.Navigate.GoToErrorScreen -> return
            VerificationScreenEvent.Navigate.None -> return
            // Sets the flag that tells the screen to leave for the regular sign-on flow.
            VerificationScreenEvent.Action.ExpiredAlertDialogButton -> {
                moveToRegularSignOn()
            }
            VerificationScreenEvent.Action.OnSessionExpiredDialogVisible -> {
                threeDsAnalytics.trackTransactionTimeoutErrorState()
            }
        }
    }

    /**
     * Stores the data whose autToken is sent with later confirm and reject requests.
     */
    fun setTransactionData(transactionData: TransactionData) {
        this.transactionData = transactionData
    }

    fun trackTransactionDetailsState() {
        threeDsAnalytics.trackTransactionDetailsState()
    }
}
