package com.norledex.billpayment.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.R
import com.norledex.billpayment.data.BillPaymentRepository
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee
import com.norledex.ebanking.models.User
import com.norledex.tools.basic.SaveToFileHelper
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Adding a payee: the biller chosen, the nickname and account number typed, a verification of
 * what will be added, then the payee sent to the server. The biller's sample bill is kept in the
 * external cache (payees/<biller id>.png) for the sample screen.
 */
@HiltViewModel
class AddPayeeViewModel @Inject constructor(
    private val billPaymentRepository: BillPaymentRepository,
    private val accountsRepository: AccountsRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val saveToFileHelper: SaveToFileHelper,
    private val dispatchers: CoroutineDispatcherProvider,
    private val sessionInfo: SessionInfo,
    private val user: User?
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<AddPayeeUiState>(AddPayeeUiState.AddPayee())
    val uiState: StateFlow<AddPayeeUiState> = mutableUiState

    private val mutableMerchantList = MutableStateFlow<List<Merchant>>(emptyList())

    /** The billers the payee search found. */
    val merchantList: StateFlow<List<Merchant>> = mutableMerchantList

    private var searchJob: Job? = null

    /** The billers whose name holds the text typed; an empty search lists none. */
    fun searchMerchants(search: String) {
        searchJob?.cancel()
        if (search.isBlank()) {
            mutableMerchantList.value = emptyList()
            return
        }
        searchJob = viewModelScope.launch(dispatchers.io) {
            val result = billPaymentRepository.searchMerchants(search.trim())
            ensureActive()
            when (result) {
                is Either.Left -> {
                    val message = problemMessage(result.error)
                    ensureActive()
                    showError(
                        if (message.isEmpty()) {
                            StringResource(R.string.framework_generic_error)
                        } else {
                            StringResource(message)
                        }
                    )
                }
                is Either.Right -> mutableMerchantList.value = result.value
            }
        }
    }

    /** The biller the payee is added for; the payee's name and biller id come from it. */
    fun setSelectedMerchant(merchant: Merchant) {
        updateForm {
            it.copy(
                selectedMerchant = merchant,
                payee = (it.payee ?: Payee(id = "")).copy(name = merchant.name, merchantId = merchant.id)
            )
        }
    }

    fun updateNickname(state: AddPayeeUiState, nickname: String) {
        val form = state as? AddPayeeUiState.AddPayee ?: return
        updateForm { it.copy(payee = payeeOf(form).copy(nickname = nickname)) }
    }

    fun updateAccount(state: AddPayeeUiState, account: String) {
        val form = state as? AddPayeeUiState.AddPayee ?: return
        updateForm { it.copy(payee = payeeOf(form).copy(account = account)) }
    }

    /**
     * Adds the payee. With [clearValidationResponse] (the form's Next) the payee is first checked
     * and the verification alert shown; the alert's Yes adds it (clearValidationResponse false).
     */
    fun addPayee(payee: Payee?, clearValidationResponse: Boolean = true) {
        val form = mutableUiState.value as? AddPayeeUiState.AddPayee ?: return
        val merchant = form.selectedMerchant
        when {
            payee == null || merchant == null -> showError(StringResource(R.string.bill_payment_add_payee_error_payee_required))
            payee.account.isNullOrBlank() -> showError(StringResource(R.string.bill_payment_add_payee_error_account_required))
            clearValidationResponse -> updateForm {
                it.copy(
                    shouldDisplayValidation = true,
                    validationMessage = StringResource(
                        R.string.bill_payment_add_payee_verification_message,
                        merchant.name,
                        payee.account.orEmpty()
                    )
                )
            }
            else -> send(payee.copy(name = merchant.name, merchantId = merchant.id))
        }
    }

    /**
     * The form's Next: checks the payee typed for the biller [merchantId] named [billerName]
     * (a biller and an account number are needed) and shows the verification alert.
     */
    fun validateAddPayee(merchantId: String, billerName: String) {
        val form = mutableUiState.value as? AddPayeeUiState.AddPayee ?: return
        val payee = payeeOf(form)
        when {
            merchantId.isEmpty() -> showError(StringResource(R.string.bill_payment_add_payee_error_payee_required))
            payee.account.isNullOrBlank() -> showError(StringResource(R.string.bill_payment_add_payee_error_account_required))
            else -> updateForm {
                it.copy(
                    payee = payee.copy(name = billerName, merchantId = merchantId),
                    shouldDisplayValidation = true,
                    validationMessage = StringResource(
                        R.string.bill_payment_add_payee_verification_message,
                        billerName,
                        payee.account.orEmpty()
                    )
                )
            }
        }
    }

    private fun send(payee: Payee) {
        updateForm { it.copy(shouldDisplayValidation = false, validationMessage = null, loading = true) }
        viewModelScope.launch(dispatchers.io) {
            when (val result = billPaymentRepository.addPayee(payee)) {
                is Either.Left -> {
                    val message = problemMessage(result.error)
                    updateForm {
                        it.copy(
                            loading = false,
                            shouldDisplayError = true,
                            errorMessage = if (message.isEmpty()) {
                                StringResource(R.string.bill_payment_add_payee_error_generic)
                            } else {
                                StringResource(message)
                            }
                        )
                    }
                }
                is Either.Right -> {
                    // The payee list is read again, so the new payee shows in the other screens.
                    billPaymentRepository.fetchPayees()
                    mutableUiState.value = AddPayeeUiState.AddPayeeConfirmed(result.value ?: payee)
                }
            }
        }
    }

    /** The verification alert was declined: back to the form, as it was typed. */
    fun confirmValidationCall() {
        updateForm { it.copy(shouldDisplayValidation = false) }
    }

    /** The verification alert was dismissed. */
    fun clearValidationError() {
        updateForm { it.copy(shouldDisplayValidation = false, validationMessage = null) }
    }

    fun clearError() {
        updateForm { it.copy(shouldDisplayError = false, errorMessage = null) }
    }

    /** Starts over with an empty form (after a payee was added). */
    fun reset() {
        mutableUiState.value = AddPayeeUiState.AddPayee()
    }

    /**
     * Downloads the chosen biller's sample bill into the external cache (payees/<biller id>.png),
     * unless it is there already. Without a biller or a sample, nothing is written.
     */
    fun fetchImage() {
        val merchant = (mutableUiState.value as? AddPayeeUiState.AddPayee)?.selectedMerchant ?: return
        val url = merchant.billImageUrl?.takeIf { it.isNotBlank() } ?: return
        viewModelScope.launch(dispatchers.io) {
            val context = saveToFileHelper.context
            val directory = File(context.externalCacheDir ?: context.cacheDir, "payees")
            val file = File(directory, "${merchant.id}.png")
            if (file.exists()) return@launch
            try {
                val bytes = download(url)
                if (directory.exists() || directory.mkdirs()) {
                    file.writeBytes(bytes)
                }
            } catch (e: IOException) {
                // Without the sample the screen shows only its header and back button.
            }
        }
    }

    private fun download(url: String): ByteArray {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            if (connection.responseCode !in 200..299) {
                throw IOException("HTTP " + connection.responseCode)
            }
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    private fun payeeOf(form: AddPayeeUiState.AddPayee): Payee =
        form.payee ?: Payee(id = "", name = form.selectedMerchant?.name, merchantId = form.selectedMerchant?.id)

    private fun showError(message: StringResource) {
        updateForm { it.copy(shouldDisplayError = true, errorMessage = message) }
    }

    private suspend fun problemMessage(problems: Problems): String =
        problems.code?.let { apiErrorsRepository.getErrorMessage(it) }.orEmpty()

    private fun updateForm(change: (AddPayeeUiState.AddPayee) -> AddPayeeUiState.AddPayee) {
        mutableUiState.update { state -> change(state as? AddPayeeUiState.AddPayee ?: AddPayeeUiState.AddPayee()) }
    }

    private companion object {
        const val TIMEOUT_MS = 15_000
    }
}
