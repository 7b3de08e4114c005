package com.norledex.app.modules.onDemandRedemption

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.ebanking.tools.AccountsGroupGenerator
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The state of one cash back redemption, shared by its screens (details, verification,
 * confirmation): the cash back balance, the amount to redeem, the e-mail the confirmation goes to
 * and the acceptance of the terms, with the checks made before the redemption is sent, and the
 * balance left once it is done.
 */
@HiltViewModel
class OnDemandRedemptionViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val accountsRepository: AccountsRepository,
    private val accountsGroupGenerator: AccountsGroupGenerator,
    private val dispatcher: CoroutineDispatcherProvider,
    private val localeProvider: () -> Locale,
) : ViewModel() {

    /** What the redemption screens show besides their content. */
    sealed class UiState {
        /** A request is running. */
        object Loading : UiState()

        /** A request failed with [problems]; null once they have been shown. */
        data class Problems(val problems: com.norledex.android.mobi.banking.service.models.Problems?) : UiState()

        /** The flow was opened from a link and goes straight to the account. */
        object HandleDeepLink : UiState()
    }

    private val uiStateFlow = MutableSharedFlow<UiState>(replay = 1)
    val uiState: SharedFlow<UiState> = uiStateFlow

    /** The cash back the card has to redeem. */
    val cashBackBalance = MutableLiveData<BigDecimal?>()

    /** The amount chosen; at least [minimumRedeemAmount] and at most the balance. */
    val redeemAmount = MutableLiveData<BigDecimal?>()

    /** Where the confirmation e-mail goes; the row is hidden when there is none. */
    var emailAddress: String? = null

    /** Whether the redemption terms were accepted. */
    var termsAndConditionsFlag: Boolean = false

    /** The smallest amount that can be redeemed. */
    var minimumRedeemAmount: BigDecimal = BigDecimal(DEFAULT_MINIMUM_REDEEM_AMOUNT)

    /** The balance left after the redemption, once the bank confirmed it. */
    var newCashBackBalance: BigDecimal = BigDecimal.ZERO

    /** The inline error of the amount field, null when the amount is accepted. */
    val redeemAmountError = MutableLiveData<String?>()

    /** The inline error of the e-mail field, null when the address is accepted. */
    val confirmationEmailError = MutableLiveData<String?>()

    val formattedCashBackBalance: String
        get() = CurrencyUtils.formatCurrency(cashBackBalance.value ?: BigDecimal.ZERO)

    /** Starts a redemption of the card's [balance]; the confirmation goes to [email]. */
    fun setCashBackDetails(balance: BigDecimal, email: String?) {
        cashBackBalance.value = balance
        emailAddress = email
        redeemAmount.value = null
        termsAndConditionsFlag = false
        resetInlineErrors()
    }

    fun resetInlineErrors() {
        redeemAmountError.value = null
        confirmationEmailError.value = null
    }

    /** The amount must be at least the minimum and no more than the balance. */
    fun validateRedeemAmount(): Boolean {
        val amount = redeemAmount.value
        val balance = cashBackBalance.value ?: BigDecimal.ZERO
        val valid = amount != null && amount >= minimumRedeemAmount && amount <= balance
        redeemAmountError.value = if (valid) null else REDEEM_AMOUNT_ERROR_CODE
        return valid
    }

    /** An address is optional; one that is given must be a well formed e-mail address. */
    fun validateConfirmationEmail(): Boolean {
        val email = emailAddress
        val valid = email.isNullOrBlank() || Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
        confirmationEmailError.value = if (valid) null else EMAIL_ERROR_CODE
        return valid
    }

    /**
     * The bank confirmed the redemption: [balance] is what is left, and the accounts are fetched
     * again so every screen shows the new rewards balance.
     */
    fun onRedemptionConfirmed(balance: BigDecimal) {
        newCashBackBalance = balance
        cashBackBalance.value = balance
        viewModelScope.launch(dispatcher.io) {
            uiStateFlow.emit(UiState.Loading)
            accountsRepository.fetchAccounts(forceRefresh = true)
            // A failed refresh is shown; otherwise the empty problems end the loading state.
            val refreshed = accountsRepository.accounts.first()
            uiStateFlow.emit(UiState.Problems((refreshed as? Either.Left)?.error))
        }
    }

    /** A request of the flow is running. */
    fun showLoading() {
        viewModelScope.launch { uiStateFlow.emit(UiState.Loading) }
    }

    /** The flow was opened from a link: the screens go straight to the account. */
    fun onDeepLink() {
        viewModelScope.launch { uiStateFlow.emit(UiState.HandleDeepLink) }
    }

    /** A request failed: its problems are shown once. */
    fun onProblems(problems: com.norledex.android.mobi.banking.service.models.Problems) {
        viewModelScope.launch { uiStateFlow.emit(UiState.Problems(problems)) }
    }

    /** The problems were shown; they are not shown again. */
    fun consumeProblems() {
        uiStateFlow.tryEmit(UiState.Problems(null))
    }

    companion object {
        const val DEFAULT_MINIMUM_REDEEM_AMOUNT = 10
        const val REDEEM_AMOUNT_ERROR_CODE = "redeem-amount"
        const val EMAIL_ERROR_CODE = "email-address"
    }
}
