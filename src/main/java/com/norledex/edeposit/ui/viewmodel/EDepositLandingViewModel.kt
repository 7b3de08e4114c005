package com.norledex.edeposit.ui.viewmodel

import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.models.Account
import com.norledex.edeposit.data.EDepositRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The cheque deposit form shared by the deposit screens: the pictures of both sides, the account and
 * amount, and the two calls of a deposit. [openReview] has the bank read the cheque; when the
 * amount it reads differs, the user is offered that amount ([acceptProposedAmount]). Once the
 * user confirmed the amount ([setSimulationPerformed]) the deposit is sent.
 */
@HiltViewModel
class EDepositLandingViewModel @Inject constructor(
    private val repository: EDepositRepository,
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : ViewModel() {

    /** The amount the deposit goes ahead with, as proposed after the cheque was read. */
    data class ErrorStateFormData(val proposedAmountCents: AmountCents = AmountCents(0))

    /** An amount in cents; its text is the amount in dollars with two decimals ("125.50"). */
    @JvmInline
    value class AmountCents(val cents: Long) {
        override fun toString(): String = BigDecimal.valueOf(cents, 2).toPlainString()
    }

    private val mutableUiState = MutableStateFlow(EDepositLandingUiState())
    val uiState: StateFlow<EDepositLandingUiState> = mutableUiState

    // A buffered channel keeps an event that comes while the screen is stopped until the screen
    // collects again on start, and hands each event to one collector only once.
    private val mutableEvent = Channel<EDepositLandingEvent>(Channel.BUFFERED)
    val event: Flow<EDepositLandingEvent> = mutableEvent.receiveAsFlow()

    private val mutableErrorStateFormData = MutableStateFlow(ErrorStateFormData())
    val errorStateFormData: StateFlow<ErrorStateFormData> = mutableErrorStateFormData

    private var account: Account? = null
    private var simulationPerformed = false

    /** The account the cheque is deposited to, as selected on the form. */
    fun selectAccount(account: Account?) {
        this.account = account
    }

    fun setFrontChequeBytes(bytes: ByteArray?) {
        mutableUiState.update { it.copy(frontChequeBaseBytes = bytes) }
    }

    fun setBackChequeBytes(bytes: ByteArray?) {
        mutableUiState.update { it.copy(backChequeBaseBytes = bytes) }
    }

    /** The picture of the cheque's front, as captured; null until taken. */
    val frontChequeBytes: ByteArray?
        get() = uiState.value.frontChequeBaseBytes

    /** The picture of the cheque's back, as captured; null until taken. */
    val backChequeBytes: ByteArray?
        get() = uiState.value.backChequeBaseBytes

    /**
     * Has the bank read the cheque as the form holds it: the account's id (empty: none chosen),
     * the amount as a plain decimal ("125.50") and both pictures as base64 JPEG (empty: not
     * taken). An amount that is no number counts as none.
     */
    fun validateCheque(accountId: String, amount: String, frontImage: String, backImage: String) {
        if (accountId.isEmpty() || account?.id != accountId) {
            account = null
        }
        setFrontChequeBytes(frontImage.takeIf { it.isNotEmpty() }?.let { Base64.decode(it, Base64.NO_WRAP) })
        setBackChequeBytes(backImage.takeIf { it.isNotEmpty() }?.let { Base64.decode(it, Base64.NO_WRAP) })
        val cents = amount.toBigDecimalOrNull()?.movePointRight(2)?.toLong() ?: 0L
        openReview(cents)
    }

    fun clearChequeImages() {
        simulationPerformed = false
        mutableErrorStateFormData.value = ErrorStateFormData()
        mutableUiState.update { it.copy(frontChequeBaseBytes = null, backChequeBaseBytes = null) }
    }

    /** Reads the "deposit to" information of the e-deposit content document. */
    fun getEDepositContent() {
        viewModelScope.launch(dispatcherProvider.io) {
            when (val result = remoteContentRepository.getText(CONTENT_DOCUMENT)) {
                is Either.Right -> mutableUiState.update { it.copy(depositToInfo = result.value) }
                is Either.Left -> Unit
            }
        }
    }

    /**
     * Has the bank read the cheque for the amount entered (in cents). The form must have an
     * account, a positive amount and both pictures.
     */
    fun openReview(amountCents: Long) {
        val account = account
        val front = uiState.value.frontChequeBaseBytes
        val back = uiState.value.backChequeBaseBytes
        val problem = when {
            account == null || account.id.isNullOrEmpty() -> ERROR_NO_ACCOUNT
            amountCents <= 0 -> ERROR_NO_AMOUNT
            front == null || back == null -> ERROR_NO_PICTURES
            else -> null
        }
        if (problem != null) {
            mutableEvent.trySend(EDepositLandingEvent.Error(Problems.of(problem)))
            return
        }
        simulationPerformed = false
        viewModelScope.launch(dispatcherProvider.io) {
            mutableUiState.update { it.copy(loading = true) }
            val result = repository.validateDeposit(account!!.id!!, amountCents, account.currencyCode, front!!, back!!)
            mutableUiState.update { it.copy(loading = false) }
            when (result) {
                is Either.Left -> mutableEvent.send(EDepositLandingEvent.Error(result.error))
                is Either.Right -> {
                    val recognized = result.value.recognizedAmount?.toCentsOrNull()
                    if (recognized != null && recognized != amountCents) {
                        mutableErrorStateFormData.value = ErrorStateFormData(AmountCents(recognized))
                        mutableEvent.send(EDepositLandingEvent.ChequeMismatchedValue(AmountCents(recognized).toString()))
                    } else {
                        mutableErrorStateFormData.value = ErrorStateFormData(AmountCents(amountCents))
                        mutableEvent.send(EDepositLandingEvent.ChequeValidated(AmountCents(amountCents).toString()))
                    }
                }
            }
        }
    }

    /** The user took the amount read on the cheque: the deposit is confirmed with that amount. */
    fun acceptProposedAmount() {
        mutableEvent.trySend(EDepositLandingEvent.ChequeValidated(errorStateFormData.value.proposedAmountCents.toString()))
    }

    /** The user confirmed the deposit of the proposed amount: it is sent. */
    fun setSimulationPerformed() {
        if (simulationPerformed) return
        val account = account ?: return
        val accountId = account.id ?: return
        val front = uiState.value.frontChequeBaseBytes ?: return
        val back = uiState.value.backChequeBaseBytes ?: return
        simulationPerformed = true
        val cents = errorStateFormData.value.proposedAmountCents.cents
        viewModelScope.launch(dispatcherProvider.io) {
            mutableUiState.update { it.copy(loading = true) }
            val result = repository.deposit(accountId, cents, account.currencyCode, front, back)
            mutableUiState.update { it.copy(loading = false) }
            when (result) {
                is Either.Left -> {
                    simulationPerformed = false
                    mutableEvent.send(EDepositLandingEvent.Error(result.error))
                }
                is Either.Right -> {
                    val receipt = result.value
                    val holdPolicy = uiState.value.depositToInfo.orEmpty()
                    mutableEvent.send(
                        EDepositLandingEvent.ChequeDeposited(
                            EDepositConfirmationModel(
                                amount = receipt.amount ?: AmountCents(cents).toString(),
                                accountId = receipt.accountId ?: accountId,
                                referenceNumber = receipt.referenceNumber.orEmpty(),
                                holdPolicy = holdPolicy,
                                accessibilityText = holdPolicy
                            )
                        )
                    )
                }
            }
        }
    }

    private fun String.toCentsOrNull(): Long? =
        toBigDecimalOrNull()?.movePointRight(2)?.setScale(0, java.math.RoundingMode.HALF_UP)?.toLong()

    companion object {
        const val CONTENT_DOCUMENT = "edeposit"
        const val ERROR_NO_ACCOUNT = "RDC_NO_ACCOUNT"
        const val ERROR_NO_AMOUNT = "RDC_NO_AMOUNT"
        const val ERROR_NO_PICTURES = "RDC_NO_CHEQUE_IMAGES"
    }
}
