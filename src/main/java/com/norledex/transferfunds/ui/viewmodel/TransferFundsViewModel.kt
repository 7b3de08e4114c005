/*
 * Holds the whole state of a funds-transfer flow in one MutableStateFlow and exposes six read-only
 * projections of it, one per screen or step, each kept current by mapping every state change.
 * Public setters and click handlers change single fields. The network methods launch coroutines
 * that set isLoading, call a repository and then store either the returned problems or the result.
 * The usual path is: fetchAccounts fills the sender and receiver lists, verifyTransfer checks the
 * form, a cross-border transfer detours through fetchExchangeRate, and sendTransfer submits it and
 * moves to the CONFIRM step. Setting a receiver can also load credit-card details for the PayCard
 * view.
 */
package com.norledex.transferfunds.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.composeui.components.dateFormatSmall
import com.norledex.composeui.components.dateFormatterSmall
import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.offers.OffersRepository
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.data.TransferFundsRepository
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The ViewModel for the Transfer Funds flow.
 *
 * It is responsible for maintaining and managing the state of the Transfer Funds flow.
 */
@HiltViewModel
class TransferFundsViewModel @Inject constructor(
    @param:Named("warmCardStatus")
    private val isWarmCard: Boolean,
    @param:Named("brandProvider")
    private val isCIBC: Boolean,
    private val transferFundsRepository: TransferFundsRepository,
    private val accountsRepository: AccountsRepository,
    private val offersRepository: OffersRepository,
    private val apiErrorRepository: APIErrorsRepository,
    private val dispatchers: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * The single source of truth. Every method writes to it through update, which applies the
     * lambda atomically to the latest value, so concurrent coroutines don't lose each other's
     * field changes.
     */
    private val viewState = MutableStateFlow(TransferFundsViewModelState())

    /**
     * viewState is declared above this block, so it already exists here. The projections declared
     * below take their initialValue from whatever viewState holds when they are built, and the
     * showPaymentTransfer update launched here reaches them through their map once it runs.
     */
    init {
        viewModelScope.launch(dispatchers.default) {
            viewState.update {
                it.copy(showPaymentTransfer = isWarmCard)
            }
        }

        // Teaser properties are only requested when isCIBC is true. The result is not read back
        // into this state.
        if (isCIBC) {
            fetchTeaserProperties()
        }
    }

    /**
     * Each projection uses SharingStarted.Eagerly, so it collects from creation until
     * viewModelScope is cancelled, whether or not anything observes it. Its value can therefore be
     * read synchronously, as sendTransfer and verifyTransfer do.
     */
    val transferUiState: StateFlow<TransferFundsUiState> = viewState
        .map { it.toTransferUiState() }
        .flowOn(dispatchers.default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewState.value.toTransferUiState()
        )

    val accountsState: StateFlow<TransferFundsUiState> = viewState
        .map { it.toAccountsUiState() }
        .flowOn(dispatchers.default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewState.value.toAccountsUiState()
        )

    val verifyTransferState: StateFlow<TransferFundsUiState> = viewState
        .map { it.toVerifyTransferUiState() }
        .flowOn(dispatchers.default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewState.value.toVerifyTransferUiState()
        )

    val sendTransferState: StateFlow<TransferFundsUiState> = viewState
        .map { it.toSendTransferUiState() }
        .flowOn(dispatchers.default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewState.value.toSendTransferUiState()
        )

    val exchangeRateState: StateFlow<TransferFundsUiState> = viewState
        .map { it.toExchangeRateUiState() }
        .flowOn(dispatchers.default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewState.value.toExchangeRateUiState()
        )

    /**
     * Projects the state for the screen that shows the outcome of cancelCurrencyExchangeRate.
     */
    val cancelExchangeRate: StateFlow<TransferFundsUiState> = viewState
        .map { it.toCancelExchangeRateUiState() }
        .flowOn(dispatchers.default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewState.value.toCancelExchangeRateUiState()
        )

    /**
     * Runs on the default dispatcher and ignores the result. Only the repository's side effects
     * matter.
     */
    private fun fetchTeaserProperties() {
        viewModelScope.launch(dispatchers.default) {
            offersRepository.fetchTeaserProperties()
        }
    }

    /**
     * Hides the PayCard view and drops any loaded credit-card details. It launches its own
     * coroutine, so the reset lands after the caller's current update.
     */
    private fun resetPayCardState() {
        viewModelScope.launch(dispatchers.default) {
            viewState.update {
                it.copy(
                    showPayCard = false,
                    creditCardAccountDetails = null
                )
            }
        }
    }

    // USD to USD transfers outside the CIBC brand always start today
    fun resolveTransferDate(fromAccount: Account?, toReceiver: Account?, startDate: String?): String? {
        // A null account never matches "USD", so with a missing sender or receiver startDate is
        // returned unchanged. For example, CAD to USD keeps the chosen date, while USD to USD with
        // isCIBC false returns today's date in the dateFormatterSmall pattern.
        if (fromAccount?.currencyCode == "USD" && toReceiver?.currencyCode == "USD" && !isCIBC) {
            return LocalDate.now().format(dateFormatterSmall)
        }

        return startDate
    }

    /**
     * Picks the sender account to preselect.
     */
    fun findDefaultAccount(senderAccountNumber: String?, accounts: List<Account>?): Account? {
        // An empty number is handled like null. With number "1234", the first account whose number
        // ends in "1234" is chosen. With null or "", the account whose id equals the stored
        // favorite id is chosen. If nothing matches, or accounts is null, the result is null.
        return when (val number = senderAccountNumber.takeIf { !it.isNullOrEmpty() }) {
            null -> {
                val favoriteAccountId = accountsRepository.getFavoriteAccountId()
                accounts?.firstOrNull { it.id == favoriteAccountId }
            }

            else -> accounts?.firstOrNull { it.number?.endsWith(number) == true }
        }
    }

    /**
     * The cancel result goes to cancelExchangeRateResponse, which the cancelExchangeRate
     * projection reads.
     */
    fun cancelCurrencyExchangeRate() {
        viewModelScope.launch(dispatchers.default) {
            viewState.update {
                it.copy(isLoading = true)
            }

            // On failure only problems is set. Unlike the other requests here, showProblemsError
            // is left as it was.
            when (val result = transferFundsRepository.cancelExchangeRate()) {
                is Either.Left -> {
                    viewState.update {
                        it.copy(
                            isLoading = false,
                            problems = result.error
                        )
                    }
                }

                is Either.Right -> {
                    viewState.update {
                        it.copy(
                            isLoading = false,
                            cancelExchangeRateResponse = result.value
                        )
                    }
                }
            }
        }
    }

    /**
     * Each setter below is a separate atomic update, so observers can see the form part-way
     * through being cleared.
     */
    fun clearForm() {
        setAmount(null)
        setCurrencyCode("")
        setStartDate(LocalDate.now())
        setFrequency(Frequency.ONCE)
        setStopCondition(StopCondition.NEVER)
        clearTransfersCount()
        // Reset mode: fromAccount becomes the favorite account from fromAccounts, while
        // currencyCode is set to "" because the account argument is null.
        setFromAccount(null, true)
        // With a null receiver, currencyCode "" differs from both null and the favorite's
        // currency. So it becomes the favorite's currency, for example "CAD", or null if there is
        // no favorite. This call also resets the PayCard state, because
        // shouldFetchToReceiverDetailsForPayCard is false for a null receiver.
        setToReceiver(toReceiver = null)
        setAnalyticsSent(sentAnalyticsCheck = false)
    }

    /**
     * Stores an empty string rather than null, so sendTransfer passes "" on.
     */
    fun clearTransfersCount() {
        viewState.update {
            it.copy(transfersCount = "")
        }
    }

    /**
     * forceRefresh is handed to the repository to reload the accounts. The result is then read as
     * the first value of the repository's accounts flow.
     */
    fun fetchAccounts(forceRefresh: Boolean = false) {
        viewModelScope.launch(dispatchers.default) {
            // The reload completes before isLoading is raised. Loading is shown only while the
            // flow is read and the state is rebuilt.
            accountsRepository.fetchAccounts(forceRefresh)

            viewState.update {
                it.copy(isLoading = true)
            }

            when (val result = accountsRepository.accounts.first()) {
                is Either.Left -> {
                    viewState.update {
                        it.copy(
                            isLoading = false,
                            problems = result.error
                        )
                    }
                }

                is Either.Right -> {
                    // Both lists are filtered from the same loaded Accounts by capability string.
                    // An account that has both capabilities appears in both lists.
                    val fromAccounts =
                        getAccountsSupportingCapability(result.value as Accounts, "TRANSFER_FROM")
                    val toAccounts =
                        getAccountsSupportingCapability(result.value as Accounts, "TRANSFER_TO")

                    //Handling the scenarios for warmCard and fromAccounts Capabilities.
                    if (!isWarmCard && fromAccounts.size == 1) {
                        // When isWarmCard is false and exactly one account can send, the flow
                        // stops here. Only the error message keyed by that code is stored, and the
                        // account lists, sender and receiver are left as they were.
                        viewState.update {
                            it.copy(
                                isLoading = false,
                                fromAccountsErrorMessage = apiErrorRepository.getErrorMessage("0101")
                            )
                        }

                        return@launch
                    }

                    // This lambda derives the sender, receiver and error together from the latest
                    // state, so values arriving from initWithParams are respected. It only takes
                    // effect if that update has already run.
                    viewState.update { currentState ->
                        val preSelectedReceiverAccount = currentState.preSelectedReceiver?.let { receiverId ->
                            (result.value as Accounts).accountsList.firstOrNull { it.id == receiverId }
                        }

                        // The preselected or favorite account wins. When neither is found, the
                        // sender already in state is kept, so a forced refresh after a send does
                        // not clear the choice.
                        val fromAccount = findDefaultAccount(
                            currentState.preSelectedSenderNumber,
                            (result.value as Accounts).accountsList
                        ).let {
                            if (it == null && currentState.fromAccount != null) {
                                currentState.fromAccount
                            } else {
                                it
                            }
                        }

                        // The error is raised only when a preselected number was given and no
                        // account was found, including no earlier sender. An empty preselected
                        // number counts as given. In every other case problems becomes null,
                        // clearing earlier problems.
                        val problems = if (fromAccount == null && currentState.preSelectedSenderNumber != null) {
                            // A pre-selected sender number without a matching account is reported as an error
                            Problems.of("5600")
                        } else {
                            null
                        }

                        // The receiver matched by preselected id takes priority. Otherwise the
                        // current receiver is kept, which may be null.
                        val toReceiver = preSelectedReceiverAccount ?: run {
                            if (currentState.toReceiver != null) {
                                currentState.toReceiver
                            } else {
                                null
                            }
                        }

                        // This is called inside the update lambda, so it is evaluated with the
                        // receiver chosen here. It launches its own coroutines, which update state
                        // separately.
                        fetchToReceiverDetailsForPayCard(
                            toReceiver = toReceiver,
                            showPayCard = currentState.showPayCard
                        )

                        currentState.copy(
                            isLoading = false,
                            problems = problems,
                            showProblemsError = problems != null,
                            fromAccount = fromAccount,
                            toReceiver = toReceiver,
                            fromAccounts = fromAccounts.toImmutableList(),
                            toAccounts = toAccounts.toImmutableList()
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns the given problems into display messages through the error repository. It also clears
     * isLoading, so it can close out a failed request.
     */
    fun fetchApiErrors(problems: List<Problem>) {
        viewModelScope.launch(dispatchers.default) {
            val errorMessages = apiErrorRepository.getErrorMessage(problems = problems)
            viewState.update {
                it.copy(
                    isLoading = false,
                    errorMessages = errorMessages
                )
            }
        }
    }

    /**
     * The amount, ids and currency codes come from the TransferFunds projection, and a missing
     * value becomes "". transferUiState must hold the TransferFunds variant, or the cast throws.
     */
    fun fetchCurrencyExchangeRate() {
        val data = transferUiState.value as TransferFundsUiState.TransferFunds
        // A null amount becomes "". Otherwise toPlainString avoids scientific notation, for
        // example 1E+3 becomes "1000", before the string is cleansed.
        val cleanAmount = data.amount?.toPlainString()?.let { CurrencyUtils.cleanseAmountString(it) } ?: ""
        val fromAccountId = data.fromAccount?.id ?: ""
        val toAccountId = data.toReceiver?.id ?: ""

        // Only the amount, both account ids and three currency codes (entered, receiver, sender)
        // are filled in. Every other position gets an empty string.
        fetchExchangeRate(
            CurrencyRate(
                "",
                cleanAmount,
                "",
                "",
                "",
                "",
                fromAccountId,
                toAccountId,
                data.currencyCode ?: "",
                data.toReceiver?.currencyCode ?: "",
                data.fromAccount?.currencyCode ?: ""
            )
        )
    }

    /**
     * On success the step moves to EXCHANGERATE, but only after the response is stored, so that
     * screen finds the rate already in state.
     */
    fun fetchExchangeRate(currencyRate: CurrencyRate) {
        viewModelScope.launch(dispatchers.default) {
            viewState.update {
                it.copy(isLoading = true)
            }

            when (val result = transferFundsRepository.getExchangeRate(currencyRate)) {
                is Either.Left -> {
                    viewState.update {
                        it.copy(
                            isLoading = false,
                            problems = result.error,
                            showProblemsError = true
                        )
                    }
                }

                is Either.Right -> {
                    viewState.update {
                        it.copy(
                            isLoading = false,
                            exchangeRateResponse = result.value
                        )
                    }

                    setCurrentStep(TransferFundsSteps.EXCHANGERATE)
                }
            }
        }
    }

    /**
     * Decides whether to load the receiver's credit-card details. If it should, the details are
     * kept only while an amount is owing; otherwise the PayCard state is reset.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun fetchToReceiverDetailsForPayCard(toReceiver: Account?, showPayCard: Boolean) {
        if (shouldFetchToReceiverDetailsForPayCard(toReceiver, showPayCard)) {
            viewModelScope.launch(dispatchers.default) {
                // isLoading is cleared before the request and not raised during it.
                viewState.update {
                    it.copy(isLoading = false)
                }
                // nothing to fetch without a receiver
                val toAccount = toReceiver ?: return@launch
                // A failure stores the problems, shows them and drops any previously loaded card
                // details.
                when (val result = accountsRepository.getAccountDetails(toAccount)) {
                    is Either.Left -> {
                        viewState.update {
                            it.copy(
                                isLoading = false,
                                problems = result.error,
                                showProblemsError = true,
                                creditCardAccountDetails = null
                            )
                        }
                    }

                    is Either.Right -> {
                        // Details are kept only when the receiver's type is CREDIT_CARD. Any other
                        // type maps to null, which fails the check below and leaves the state
                        // untouched.
                        val accountDetails = result.value?.let {
                            if (toAccount.type != AccountType.CREDIT_CARD) {
                                return@let null
                            }
                            it
                        }

                        if (accountDetails is AccountDetailsCreditData) {
                            val amountDue = accountDetails.accountDetails.details.balanceOwing

                            // Only keep the details while there is an amount owing; otherwise reset the PayCard state
                            if ((amountDue?.amount?.let { amount -> BigDecimal(amount) }?.compareTo(BigDecimal.ZERO) ?: 0) > 0) {
                                // For example, a balance owing of "150.00" compares above zero, so
                                // the details are stored. "0.00", a negative amount or a missing
                                // amount falls through to the reset.
                                viewState.update {
                                    it.copy(
                                        isLoading = false,
                                        creditCardAccountDetails = accountDetails
                                    )
                                }
                            } else {
                                resetPayCardState()
                            }
                        }
                    }
                }
            }
        } else {
            // Any receiver that fails the checks also resets the view, so details from an earlier
            // receiver don't linger.
            resetPayCardState()
        }
    }

    /**
     * Keeps only accounts that report the given capability, in their original order. For example,
     * "TRANSFER_FROM" yields the sender list used by fetchAccounts.
     */
    fun getAccountsSupportingCapability(accounts: Accounts, capability: String): ImmutableList<Account> {
        return accounts.accountsList.filter { it.hasCapability(capability) }.toImmutableList()
    }

    /**
     * Seeds the state from launch arguments. A null amount, frequency, start date or stop
     * condition keeps the current value. The preselected ids, the flags and currencyCode are
     * always overwritten, even with null or false.
     */
    fun initWithParams(
        receiverAccountId: String? = null,
        senderAccountNumber: String? = null,
        amount: BigDecimal? = null,
        frequency: Frequency? = null,
        startDate: LocalDate? = null,
        stopCondition: StopCondition? = null,
        currencyCode: String? = null,
        isMakeAPaymentTransfer: Boolean = false,
        showPayCard: Boolean = false,
        showLinkCardSuccess: Boolean = false
    ) {
        viewModelScope.launch(dispatchers.default) {
            // fetchAccounts reads preSelectedReceiver and preSelectedSenderNumber. Both run on the
            // default dispatcher, so these values only shape an account load whose update runs
            // after this one.
            viewState.update {
                it.copy(
                    amount = amount ?: it.amount,
                    preSelectedReceiver = receiverAccountId,
                    preSelectedSenderNumber = senderAccountNumber,
                    isMakeAPaymentTransfer = isMakeAPaymentTransfer,
                    showPayCard = showPayCard,
                    showLinkCardSuccess = showLinkCardSuccess,
                    frequency = frequency?.code ?: it.frequency,
                    startDate = startDate?.format(dateFormatterSmall) ?: it.startDate,
                    stopCondition = stopCondition?.code ?: it.stopCondition,
                    currencyCode = currencyCode
                )
            }
        }
    }

    /**
     * Without an explicit dispatcher, viewModelScope runs this on the main dispatcher.
     */
    fun onAmountDueClicked(amount: BigDecimal?) {
        viewModelScope.launch {
            viewState.update {
                it.copy(amount = amount)
            }
        }
    }

    /**
     * The formatted warning is looked up synchronously on the calling thread, before the coroutine
     * starts.
     */
    fun onCurrentBalanceClicked(amount: BigDecimal?) {
        val warningMessage = ErrorManager.getInstance().getFormattedApiError("7140")
        viewModelScope.launch {
            viewState.update {
                it.copy(
                    amount = amount,
                    currentBalanceWarning = warningMessage
                )
            }
        }
    }

    /**
     * Clears only the warning. The amount set with it is kept.
     */
    fun onCurrentBalanceWarningClicked() {
        viewModelScope.launch {
            viewState.update {
                it.copy(currentBalanceWarning = null)
            }
        }
    }

    fun onMinAmountClicked(amount: BigDecimal?) {
        viewModelScope.launch {
            viewState.update {
                it.copy(amount = amount)
            }
        }
    }

    /**
     * The step is set back to FORM before the fields are cleared. The link-card success flag is
     * reset last.
     */
    fun onNewTransferClicked() {
        setCurrentStep(TransferFundsSteps.FORM)
        clearForm()
        viewState.update {
            it.copy(showLinkCardSuccess = false)
        }
    }

    /** Next on the exchange-rate step: sends the transfer at the rate shown. */
    fun onNext() {
        sendTransfer()
    }

    /**
     * Only frequency and start date are reset. Stop condition, count and end date keep their
     * values.
     */
    fun resetFrequencyDetails() {
        viewState.update {
            it.copy(
                frequency = Frequency.ONCE.code,
                startDate = LocalDate.now().format(dateFormatterSmall)
            )
        }
    }

    /**
     * Builds the final Transfer from the form and any loaded exchange rate, then submits it.
     * transferUiState must hold the TransferFunds variant.
     */
    fun sendTransfer() {
        val data = transferUiState.value as TransferFundsUiState.TransferFunds
        // A safe cast: without a loaded rate, the converted amount and rate fields become "".
        val exchangeRateUiState = exchangeRateState.value as? TransferFundsUiState.FetchExchangeRateUiLoaded
        val exchangeRateResponseData = exchangeRateUiState?.exchangeRate

        // Stored dates use the dateFormatterSmall pattern and are converted here into "yyyy-MM-dd"
        // for the request.
        val startDate = DateUtils.convertDate(data.startDate.toString(), dateFormatSmall())
        val endDate = DateUtils.convertDate(data.endDate.toString(), dateFormatSmall())
        // A null or empty stored date sends "" instead of a formatted date.
        val formattedStartDate = if (data.startDate.isNullOrEmpty()) "" else DateUtils.formatDate(startDate, "yyyy-MM-dd")
        val formattedEndDate = if (data.endDate.isNullOrEmpty()) "" else DateUtils.formatDate(endDate, "yyyy-MM-dd")
        val cleanAmount = data.amount?.toPlainString()?.let { CurrencyUtils.cleanseAmountString(it) } ?: ""

        val fromAccountId = data.fromAccount?.id ?: ""
        val toAccountId = data.toReceiver?.id ?: ""
        val senderAccountNumber = data.fromAccount?.number ?: ""
        val receiverAccountNumber = data.toReceiver?.number ?: ""
        val targetCurrencyCode = data.toReceiver?.currencyCode ?: ""
        val senderCurrencyCode = data.fromAccount?.currencyCode ?: ""
        val sourceCurrencyCode = data.currencyCode ?: ""
        val transferAmount = exchangeRateResponseData?.convertedAmount ?: "" //Converted amount
        val exchangeRate = exchangeRateResponseData?.exchangeRate ?: ""
        val exchangeRateCounterCurrency = exchangeRateResponseData?.exchangeRateCounterCurrency ?: ""

        // The two amounts differ: transferAmount is the cleansed amount entered in the form, while
        // transferAmountInReceiverCurrency is the exchange service's converted amount.
        val transfer = Transfer(
            id = "",
            fromAccountId = fromAccountId,
            toAccountId = toAccountId,
            senderAccountNumber = senderAccountNumber,
            receiverAccountNumber = receiverAccountNumber,
            transferAmount = cleanAmount,
            frequency = data.frequency ?: "",
            startDate = formattedStartDate.toString(),
            stopCondition = data.stopCondition ?: "",
            transfersCount = data.transfersCount ?: "",
            endDate = formattedEndDate.toString(),
            serviceType = "",
            memo = "",
            targetCurrencyCode = targetCurrencyCode,
            senderCurrencyCode = senderCurrencyCode,
            sourceCurrencyCode = sourceCurrencyCode,
            transferAmountInReceiverCurrency = transferAmount,
            exchangeRate = exchangeRate,
            exchangeRateCounterCurrency = exchangeRateCounterCurrency
        )

        sendTransferRequest(transfer)
    }

    /**
     * The request runs on the default dispatcher. On success the response is stored in
     * sendTransfer.
     */
    fun sendTransferRequest(transfer: Transfer) {
        viewModelScope.launch(dispatchers.default) {
            viewState.update {
                it.copy(isLoading = true)
            }

            // A failure stores and shows the problems, and the step stays where it was.
            when (val result = transferFundsRepository.send(transfer)) {
                is Either.Left -> {
                    viewState.update {
                        it.copy(isLoading = false, problems = result.error, showProblemsError = true)
                    }
                }

                is Either.Right -> {
                    viewState.update {
                        it.copy(isLoading = false, sendTransfer = result.value)
                    }
                    // Accounts are reloaded with forceRefresh. Because fetchAccounts keeps
                    // existing selections when nothing is preselected, the chosen sender and
                    // receiver survive.
                    fetchAccounts(true)
                    setCurrentStep(TransferFundsSteps.CONFIRM)
                }
            }
        }
    }

    fun setAmount(amount: BigDecimal?) {
        viewState.update {
            it.copy(amount = amount)
        }
    }

    fun setAnalyticsSent(sentAnalyticsCheck: Boolean) {
        viewState.update {
            it.copy(sentTransferAnalytics = sentAnalyticsCheck)
        }
    }

    fun setCurrencyCode(currencyCode: String) {
        viewState.update {
            it.copy(currencyCode = currencyCode)
        }
    }

    /**
     * The step is read by the projections and by verifyTransferRequest when it decides what
     * happens after a successful check.
     */
    fun setCurrentStep(step: TransferFundsSteps) {
        viewState.update {
            it.copy(currentStep = step)
        }
    }

    fun setDisplayProblem(displayProblems: Boolean) {
        viewState.update {
            it.copy(showProblemsError = displayProblems)
        }
    }

    fun setDisplayValidation(displayValidation: Boolean) {
        viewState.update {
            it.copy(showTransferErrors = displayValidation)
        }
    }

    /**
     * A null date clears endDate. Otherwise it is stored in the same text pattern as startDate.
     */
    fun setEndDate(endDate: LocalDate?) {
        viewState.update {
            it.copy(endDate = endDate?.format(dateFormatterSmall))
        }
    }

    fun setErrorMessages(errorMessages: String?) {
        viewState.update {
            it.copy(errorMessages = errorMessages)
        }
    }

    fun setFrequency(frequencyType: Frequency) {
        viewState.update {
            it.copy(frequency = frequencyType.code)
        }
    }

    /**
     * With isReset the account argument is ignored for fromAccount, which becomes the favorite
     * from fromAccounts. currencyCode and startDate are still derived from the argument, so a
     * reset with null sets currencyCode to "" and keeps the stored start date.
     */
    fun setFromAccount(account: Account?, isReset: Boolean = false) {
        viewState.update {
            it.copy(
                fromAccount = if (isReset) {
                    // The favorite is searched in the current sender list. Before accounts load,
                    // that list is null and the result is null.
                    findDefaultAccount(null, it.fromAccounts?.toList())
                } else {
                    account
                },
                currencyCode = account?.currencyCode ?: "",
                startDate = resolveTransferDate(account, it.toReceiver, it.startDate)
            )
        }
    }

    /**
     * Stored as text in the dateFormatterSmall pattern, which sendTransfer parses back.
     */
    fun setStartDate(startDate: LocalDate) {
        viewState.update {
            it.copy(startDate = startDate.format(dateFormatterSmall))
        }
    }

    fun setStopCondition(stopCondition: StopCondition) {
        viewState.update {
            it.copy(stopCondition = stopCondition.code)
        }
    }

    /**
     * Changes the receiver and keeps the entered currency consistent. For example, with a CAD
     * sender, a USD receiver and currencyCode "EUR", the code becomes "CAD". A code of "USD" or
     * "CAD" is kept.
     */
    fun setToReceiver(toReceiver: Account?) {
        viewState.update {
            it.copy(
                currencyCode = if (it.currencyCode != toReceiver?.currencyCode && it.currencyCode != it.fromAccount?.currencyCode) {
                    it.fromAccount?.currencyCode
                } else {
                    it.currencyCode
                },
                startDate = resolveTransferDate(it.fromAccount, toReceiver, it.startDate),
                toReceiver = toReceiver
            )
        }
        // This reads showPayCard after the update above has been applied. It then loads or resets
        // the PayCard details for the new receiver.
        fetchToReceiverDetailsForPayCard(toReceiver = toReceiver, showPayCard = viewState.value.showPayCard)
    }

    /**
     * The count is stored as text. For example, 12 becomes "12", and sendTransfer passes that text
     * unchanged.
     */
    fun setTransfersCount(transfersCount: Int) {
        viewState.update {
            it.copy(transfersCount = transfersCount.toString())
        }
    }

    /**
     * Returns true only when showPayCard and isCIBC are both true and the receiver is a credit
     * card with a known balance of zero or more. For example, a balance of 200 gives true; a
     * balance of -5, or a null balance (let yields null, which is not == false), gives false.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun shouldFetchToReceiverDetailsForPayCard(
        toReceiver: Account?,
        showPayCard: Boolean
    ): Boolean {
        // Return early if:
        // - we're not on a CIBC brand
        // - we didn't receive the intent to bring up the PayCard view
        if (!showPayCard || !isCIBC) {
            // A null receiver never reaches the balance check. The safe call makes the comparison
            // false.
            return false
        }

        // We only want to fetch a credit card account with a non-negative balance
        return toReceiver?.isCreditCard() == true && toReceiver.balance?.amount?.let { balance ->
            balance < BigDecimal.ZERO
        } == false
    }

    /**
     * Builds the same Transfer as sendTransfer and asks the server to check it. The step current
     * at build time is passed along, so the follow-up doesn't depend on later step changes.
     */
    fun verifyTransfer() {
        val data = transferUiState.value as TransferFundsUiState.TransferFunds
        val exchangeRateUiState = exchangeRateState.value as? TransferFundsUiState.FetchExchangeRateUiLoaded
        val exchangeRateResponseData = exchangeRateUiState?.exchangeRate

        val startDate = DateUtils.convertDate(data.startDate.toString(), dateFormatSmall())
        val endDate = DateUtils.convertDate(data.endDate.toString(), dateFormatSmall())
        val formattedStartDate = if (data.startDate.isNullOrEmpty()) "" else DateUtils.formatDate(startDate, "yyyy-MM-dd")
        val formattedEndDate = if (data.endDate.isNullOrEmpty()) "" else DateUtils.formatDate(endDate, "yyyy-MM-dd")
        val cleanAmount = data.amount?.toPlainString()?.let { CurrencyUtils.cleanseAmountString(it) } ?: ""

        val fromAccountId = data.fromAccount?.id ?: ""
        val toAccountId = data.toReceiver?.id ?: ""
        val senderAccountNumber = data.fromAccount?.number ?: ""
        val receiverAccountNumber = data.toReceiver?.number ?: ""
        val targetCurrencyCode = data.toReceiver?.currencyCode ?: ""
        val senderCurrencyCode = data.fromAccount?.currencyCode ?: ""
        val sourceCurrencyCode = data.currencyCode ?: ""
        val transferAmount = exchangeRateResponseData?.convertedAmount ?: "" //Converted amount
        val exchangeRate = exchangeRateResponseData?.exchangeRate ?: ""
        val exchangeRateCounterCurrency = exchangeRateResponseData?.exchangeRateCounterCurrency ?: ""

        val transfer = Transfer(
            id = "",
            fromAccountId = fromAccountId,
            toAccountId = toAccountId,
            senderAccountNumber = senderAccountNumber,
            receiverAccountNumber = receiverAccountNumber,
            transferAmount = cleanAmount,
            frequency = data.frequency ?: "",
            startDate = formattedStartDate.toString(),
            stopCondition = data.stopCondition ?: "",
            transfersCount = data.transfersCount ?: "",
            endDate = formattedEndDate.toString(),
            serviceType = "",
            memo = "",
            targetCurrencyCode = targetCurrencyCode,
            senderCurrencyCode = senderCurrencyCode,
            sourceCurrencyCode = sourceCurrencyCode,
            transferAmountInReceiverCurrency = transferAmount,
            exchangeRate = exchangeRate,
            exchangeRateCounterCurrency = exchangeRateCounterCurrency
        )

        verifyTransferRequest(transfer, data.currentStep)
    }

    /**
     * On success the response is stored in verifyTransfer. Step handling follows only when the
     * check started from FORM.
     */
    fun verifyTransferRequest(transfer: Transfer, currentStep: TransferFundsSteps) {
        viewModelScope.launch(dispatchers.default) {
            viewState.update {
                it.copy(isLoading = true)
            }

            when (val result = transferFundsRepository.verify(transfer)) {
                is Either.Left -> {
                    viewState.update {
                        it.copy(
                            isLoading = false,
                            problems = result.error,
                            showProblemsError = true
                        )
                    }
                }

                is Either.Right -> {
                    viewState.update {
                        it.copy(isLoading = false, verifyTransfer = result.value)
                    }
                    // From any other step the verification just refreshes the stored response, and
                    // no navigation or validation display happens.
                    if (currentStep == TransferFundsSteps.FORM) {
                        // For a cross-border transfer the rate request is started and the step is
                        // set to EXCHANGERATE at once. fetchExchangeRate sets the same step again
                        // when the rate arrives.
                        if (transfer.isCrossBorder()) {
                            fetchCurrencyExchangeRate()
                            setCurrentStep(TransferFundsSteps.EXCHANGERATE)
                        } else {
                            // For a transfer that is not cross-border, the step does not change
                            // here. The validation display is switched on instead.
                            setDisplayValidation(true)
                        }
                    }
                }
            }
        }
    }
}
