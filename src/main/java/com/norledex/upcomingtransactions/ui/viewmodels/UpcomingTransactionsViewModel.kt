/*
 * Keeps the screen state for upcoming transactions and for failed or cancelled transfers, each
 * loaded from UpcomingTransactionsService into its own synchronized list. getTransactions runs up
 * to three fetches in parallel, then prepareData filters, sorts and groups the cached list into
 * date-headed rows and publishes them on transactionsState. getFailedTransactions fetches once,
 * and transformFailedCancelledTransactionData filters by status, groups by date and picks an icon
 * for failedTransactionsState. The filterBy overloads only rework the cached lists and never
 * refetch, so before the first load they yield empty states. Row text is built as string
 * resources, with some messages fetched from apiErrorsRepo.
 */
package com.norledex.upcomingtransactions.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.models.UpcomingTransaction
import com.norledex.ebanking.types.Frequency
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.resources.ImageResource
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.TextResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.upcomingtransactions.ResourceIds
import com.norledex.upcomingtransactions.service.UpcomingTransactionsService
import com.norledex.upcomingtransactions.service.models.CancelledRallaren
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionReason
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus
import com.norledex.upcomingtransactions.service.models.UpcomingEmt
import com.norledex.upcomingtransactions.ui.models.FailedTransactionData
import com.norledex.upcomingtransactions.ui.models.TransactionData
import com.norledex.upcomingtransactions.utils.nullNotAvailable
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * dateHelper turns a transaction date into the header text and also the grouping key, so its
 * output decides which rows share a header. fetchRallaRen decides whether the third upcoming
 * request is made.
 */
class UpcomingTransactionsViewModel(
    private val upcomingTransactionsService: UpcomingTransactionsService,
    private val apiErrorsRepo: APIErrorsRepository,
    private val dateHelper: (Date) -> String,
    private val fetchRallaRen: Boolean,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * Filled by getTransactions and read by filterBy and getSelectedTransaction. Until the first
     * fetch it is empty, so lookups return null. Synchronized, as the three concurrent requests of
     * getTransactions add to it at once; reads iterate it only while holding its lock.
     */
    private val transactionsList = Collections.synchronizedList(mutableListOf<UpcomingTransaction>())
    /**
     * The running getTransactions load. A newer load (a filter picked while one runs) cancels it,
     * so its late results are not added to the newer list or shown over it.
     */
    private var transactionsJob: Job? = null
    /**
     * Starts as the ANY empty state, so the screen shows "no upcoming transactions" until the
     * first load ends.
     */
    private val mutableTransactionsState = MutableStateFlow<UpcomingTransactionsUiState>(
        UpcomingTransactionsUiState.EmptyState(
            TransactionCategory.ANY,
            StringResource(ResourceIds.string.subtitle_no_upcoming_transactions)
        )
    )
    val transactionsState: StateFlow<UpcomingTransactionsUiState> = mutableTransactionsState

    /**
     * replay = 1 hands the latest failed-list state to each new collector; there is no initial
     * value, so collectors get nothing until the first emission.
     */
    private val mutableFailedTransactionsState = MutableSharedFlow<FailedTransactionsUiState>(
        replay = 1
    )
    val failedTransactionsState: SharedFlow<FailedTransactionsUiState> =
        mutableFailedTransactionsState

    /**
     * Filled by getFailedTransactions and read by filterBy on other threads. Synchronized, and read
     * only through a copy taken while holding its lock.
     */
    private val _failedTransactionsList = Collections.synchronizedList(mutableListOf<CancelledRallaren>())

    fun getSelectedTransaction(selectedId: String): UpcomingTransaction? =
        synchronized(transactionsList) { transactionsList.firstOrNull { it.id == selectedId } }

    fun getTransactions(filter: TransactionCategory = TransactionCategory.ANY) {
        // Cancelling first keeps two loads from clearing and filling the same list at once.
        transactionsJob?.cancel()
        transactionsJob = viewModelScope.launch(dispatcherProvider.default) {
            // Cleared before fetching so a reload replaces the old items instead of appending to
            // them.
            transactionsList.clear()
            // The three requests run at once; awaitAll waits for all of them, so prepareData sees
            // every result that arrived. A failed request is only logged, and the others still add
            // their items.
            awaitAll(
                async {
                    when (val result = upcomingTransactionsService.getUpcomingBills()) {
                        is Either.Left -> Timber.e(result.toString())
                        is Either.Right -> transactionsList.addAll(result.value)
                    }
                },
                async {
                    when (val result = upcomingTransactionsService.getUpcomingTransfers()) {
                        is Either.Left -> Timber.e(result.toString())
                        is Either.Right -> transactionsList.addAll(result.value)
                    }
                },
                async {
                    // With fetchRallaRen off, this branch finishes at once and adds nothing.
                    if (fetchRallaRen) {
                        when (val result = upcomingTransactionsService.getUpcomingEtransfers()) {
                            is Either.Left -> Timber.e(result.toString())
                            is Either.Right -> transactionsList.addAll(result.value)
                        }
                    }
                }
            )

            // Runs in the same job, so a cancelled load never emits its state.
            prepareData(filter)
        }
    }

    /**
     * Reuses the list from the last getTransactions without fetching; it does not cancel
     * transactionsJob.
     */
    fun filterBy(filter: TransactionCategory) {
        viewModelScope.launch(dispatcherProvider.default) {
            prepareData(filter)
        }
    }

    /**
     * Works on the last fetched failed list; nothing is refetched.
     */
    fun filterBy(filter: FailedCancelledTransactionStatus) {
        viewModelScope.launch(dispatcherProvider.default) {
            transformFailedCancelledTransactionData(filter)
        }
    }

    /**
     * Filters by category (ANY keeps everything), sorts ascending by sortedDate, and puts a header
     * before each new date. Example: A(d3), B(d1), C(d3) becomes [header d1, B, header d3, A, C].
     * Keys are the header text, so all times on one day share one header.
     */
    private suspend fun prepareData(category: TransactionCategory) {

        // Built locally and handed to the state whole, so collectors never see a half-filled list.
        val groupedItems = mutableListOf<TransactionData>()
        // The filter runs inside the lock and returns a new list, so sorting and grouping below
        // work on a snapshot while loads may still write.
        synchronized(transactionsList) {
            transactionsList.filter { category == TransactionCategory.ANY || it.category == category }
        }.sortedBy {
            it.sortedDate
        }.groupingBy {
            dateHelper(it.sortedDate)
        }.also { grouping ->
            // A date header goes before the first transaction of each date
            val keySet = mutableMapOf<String, Boolean>()
            // groupingBy is used only for sourceIterator and keyOf; it keeps the sorted order,
            // which is what puts headers and items in date order.
            grouping.sourceIterator().forEach { upcomingTransaction ->
                if (keySet.put(grouping.keyOf(upcomingTransaction), true) == null) {
                    groupedItems.add(
                        TransactionData.TransactionDataHeader(
                            grouping.keyOf(upcomingTransaction)
                        )
                    )
                }
                groupedItems.add(
                    upcomingTransaction.toTransactionDataItem()
                )
            }
        }

        // Empty after filtering (no data, or none in the chosen category) gives the category's
        // empty message instead of an empty list.
        if (groupedItems.isEmpty()) {
            handleEmpty(category)
        } else {
            mutableTransactionsState.emit(
                UpcomingTransactionsUiState.UpcomingTransactions(category, groupedItems)
            )
        }
    }

    /**
     * Filters the cached failed list by status, groups it under date headers and emits it with an
     * icon, or the empty state when nothing was fetched.
     */
    private suspend fun transformFailedCancelledTransactionData(
        filter: FailedCancelledTransactionStatus
    ) {
        val groupedItems = mutableListOf<FailedTransactionData>()
        val filteredFailedTransactionList = mutableListOf<CancelledRallaren>()
        // A copy taken under the lock, so a refetch clearing the list cannot disturb this pass.
        val failedTransactions = synchronized(_failedTransactionsList) { _failedTransactionsList.toList() }

        failedTransactions.forEach { transfer ->
            when (filter) {
                // ALL keeps every transfer whatever its status.
                FailedCancelledTransactionStatus.ALL -> filteredFailedTransactionList.add(transfer)
                // FAILED also matches FAILED_DELETED, so a deleted failure stays under the failed
                // filter.
                FailedCancelledTransactionStatus.FAILED
                    -> if (transfer.status == FailedCancelledTransactionStatus.FAILED
                    || transfer.status == FailedCancelledTransactionStatus.FAILED_DELETED
                ) {
                    filteredFailedTransactionList.add(transfer)
                }
                else
                -> if (transfer.status == filter) {
                    // Any other filter needs an exact status match, e.g. CANCELLED keeps only
                    // CANCELLED.
                    filteredFailedTransactionList.add(transfer)
                }
            }
        }

        // Ascending by timeStamp, so the oldest date's header comes first.
        filteredFailedTransactionList.sortedWith(
            compareBy { it.timeStamp }
        ).groupingBy {
            // The pattern gives headers like "Mar 4, 2024"; all times on one day share a header.
            // The !! throws if formatDate returns null, ending this coroutine without an emission.
            DateUtils.formatDate(it.timeStamp, "MMM d, yyyy")!!
        }.also { grouping ->
            // A date header goes before the first transfer of each date
            val keySet = mutableMapOf<String, Boolean>()
            grouping.sourceIterator().forEach { cancelledTransaction ->
                if (keySet.put(grouping.keyOf(cancelledTransaction), true) == null) {
                    groupedItems.add(
                        FailedTransactionData.DataHeader(
                            grouping.keyOf(cancelledTransaction)
                        )
                    )
                }
                groupedItems.add(
                    cancelledTransaction.formatFailedCancelledDataItem()
                )
            }
        }

        // Checks the unfiltered copy: if transfers exist but none match the filter,
        // FailedTransactions is emitted with an empty row list, not EmptyState.
        if (failedTransactions.isEmpty()) {
            mutableFailedTransactionsState.emit(FailedTransactionsUiState.EmptyState())
        } else {
            // The alert icon shows when a transfer is between 1 and 30 days old
            val hasRecentFailedTransaction =
                failedTransactions.any { cancelledTransaction ->
                    getElapsedDays(cancelledTransaction.timeStamp) in 1..30
                }
            // The icon looks at the whole fetched list, not only the filtered rows. Example: one
            // transfer 36 hours old gives 1 elapsed day, which is in 1..30, so the blue-dot icon
            // shows; one 12 hours old gives 0 and does not count.
            val drawableRes = if (hasRecentFailedTransaction) {
                ResourceIds.drawable.ic_failed_emt_blue_dot_alert
            } else {
                ResourceIds.drawable.ic_failed_emt
            }
            mutableFailedTransactionsState.emit(
                FailedTransactionsUiState.FailedTransactions(
                    groupedItems, ImageResource(drawableRes)
                )
            )
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun UpcomingTransaction.toTransactionDataItem(): TransactionData.TransactionDataItem {
        // UpcomingEmt gets recipient-based header text from its transfer method; every other
        // transaction uses the receiver's account name and number.
        return if (this is UpcomingEmt) {

            // A receiver that is not an EmtRecipient (or is null) gives an empty header.
            val headerFromText = when (val toReceiver = toReceiver as? EmtRecipient) {
                null -> StringResource.EMPTY
                else -> when (toReceiver.transferMethod) {
                    EmtRecipientTransferMethod.EMAIL -> StringResource(
                        ResourceIds.string.label_to_account_name_number,
                        toReceiver.displayName.orEmpty(),
                        toReceiver.emailAddress?.let { "($it)" }.orEmpty()
                    )
                    EmtRecipientTransferMethod.MOBILE_NUMBER -> StringResource(
                        ResourceIds.string.label_to_account_name_number,
                        toReceiver.displayName.orEmpty(),
                        toReceiver.phoneNumber?.let { "($it)" }.orEmpty()
                    )
                    EmtRecipientTransferMethod.ACCOUNT -> StringResource(
                        ResourceIds.string.label_to_account_name_number,
                        toReceiver.displayName.orEmpty(),
                        toReceiver.accountNumber?.let { "($it)" }.orEmpty()
                    )
                    else -> StringResource.EMPTY
                }
            }

            val subtitle = StringResource.EMPTY
            // When both the source account name and number are null or blank, the not-available
            // label is used; one present value is enough for the name-and-number label.
            val toTitle =
                if (
                    fromAccount?.displayName.isNullOrBlank() &&
                    fromAccount?.accountNumber.isNullOrBlank()
                ) {
                    StringResource(
                        ResourceIds.string.label_from_account_not_available,
                        nullNotAvailable(fromAccount?.displayName)
                    )
                } else {
                    StringResource(
                        ResourceIds.string.label_from_account_name_number,
                        nullNotAvailable(fromAccount?.displayName),
                        nullNotAvailable(fromAccount?.accountNumber)
                    )
                }
            // Passes the account number through toCharactersReadIndividually for screen readers.
            val toContentDescription = StringResource(
                ResourceIds.string.label_from_account_name_number,
                nullNotAvailable(fromAccount?.displayName),
                AccessibilityUtils.toCharactersReadIndividually(fromAccount?.accountNumber.orEmpty())
            )

            // ONCE gets its own label; any other frequency gives its name plus transfersCount, or
            // an empty count when that is null. A null frequencyType gives no event text.
            val eventInfo = frequencyType?.let {
                when (it) {
                    Frequency.ONCE -> StringResource(ResourceIds.string.label_frequency_once)
                    else -> StringResource(
                        ResourceIds.string.label_frequency_multi,
                        StringResource(it.resId),
                        transfersCount?.toString().orEmpty()
                    )
                }
            } ?: StringResource.EMPTY

            // Arguments are positional, so their order must match the TransactionDataItem
            // constructor.
            TransactionData.TransactionDataItem(
                id,
                TextResource(category.resId),
                headerFromText,
                subtitle,
                toTitle,
                toContentDescription,
                eventInfo,
                formattedAmountWithCode.toString(),
                amountDescription.toString()
            )
        } else {
            // A null receiver name becomes "" and a null number drops the parentheses, e.g. "Rent"
            // and "(12345)", or "Rent" and "".
            val headerToText = StringResource(
                ResourceIds.string.label_to_account_name_number,
                toReceiver?.displayName ?: "",
                toReceiver?.accountNumber?.let { "($it)" }.orEmpty()
            )
            // Same text as the header, but the number is read out one character at a time.
            val headerToContentDescription = StringResource(
                ResourceIds.string.label_to_account_name_number,
                toReceiver?.displayName ?: "",
                AccessibilityUtils.toCharactersReadIndividually(toReceiver?.accountNumber.orEmpty())
            )

            // Same rule as the UpcomingEmt branch: the not-available label only when name and
            // number are both blank.
            val subtitle =
                if (
                    fromAccount?.displayName.isNullOrBlank() &&
                    fromAccount?.accountNumber.isNullOrBlank()
                ) {
                    StringResource(
                        ResourceIds.string.label_from_account_not_available,
                        nullNotAvailable(fromAccount?.displayName)
                    )
                } else {
                    StringResource(
                        ResourceIds.string.label_from_account_name_number,
                        nullNotAvailable(fromAccount?.displayName),
                        nullNotAvailable(fromAccount?.accountNumber)
                    )
                }
            val subtitleContentDescription = StringResource(
                ResourceIds.string.label_from_account_name_number,
                nullNotAvailable(fromAccount?.displayName),
                AccessibilityUtils.toCharactersReadIndividually(fromAccount?.accountNumber.orEmpty())
            )

            val eventInfo = frequencyType?.let {
                when (it) {
                    Frequency.ONCE -> StringResource(ResourceIds.string.label_frequency_once)
                    else -> StringResource(
                        ResourceIds.string.label_frequency_multi,
                        StringResource(it.resId),
                        transfersCount?.toString().orEmpty()
                    )
                }
            } ?: StringResource.EMPTY

            // Null amounts become "", so these rows never carry a null amount string.
            TransactionData.TransactionDataItem(
                id,
                TextResource(category.resId),
                headerToText,
                headerToContentDescription,
                subtitle,
                subtitleContentDescription,
                eventInfo,
                formattedAmountWithCode?.toString() ?: "",
                amountDescription?.toString() ?: ""
            )
        }
    }

    @Suppress("LongMethod")
    suspend fun CancelledRallaren.formatFailedCancelledDataItem(): FailedTransactionData.DataItem {
        // The contact shown is the first non-empty of email, phone and formatted bank information,
        // without parentheses; with none, or no recipient, only the name is used.
        val headerTitle = StringResource(
            ResourceIds.string.label_to_account_name_number,
            this.recipient?.displayName ?: "",
            this.recipient?.let { recipient ->
                when {
                    !recipient.emailAddress.isNullOrEmpty() -> {
                        recipient.emailAddress
                    }
                    !recipient.phoneNumber.isNullOrEmpty() -> {
                        recipient.phoneNumber
                    }
                    recipient.isBankAccountInformationAvailable -> {
                        recipient.bankAccountInformationFormatted
                    }
                    else -> null
                }
            }.orEmpty()
        )

        // The account is looked up in AccountsManager twice, once for the name and once for the
        // number; with no accountId the row shows the not-available label.
        val title = this.accountId?.let {
            StringResource(
                ResourceIds.string.label_from_account_name_number,
                nullNotAvailable(AccountsManager.getInstance().getAccount(it)?.displayName),
                nullNotAvailable(AccountsManager.getInstance().getAccount(it)?.accountNumber)
            )
        } ?: kotlin.run {
            StringResource(
                ResourceIds.string.label_from_account_not_available,
                StringResource(ResourceIds.string.not_available)
            )
        }

        // A null formatted amount becomes "" in the row below.
        val perQuarterAmount = CurrencyUtils.formatCurrency(this.amount?.amount)
        val failureReason = StringResource(
            ResourceIds.string.failed_reason_title,
            StringResource(this.status.resId)
        )
        // Only the USER_CANCELLED brief reason marks the row as deleted by the user.
        val isDeletedByUser = this.briefReasonCode == FailedCancelledTransactionReason.USER_CANCELLED

        // A missing schedule or count becomes 0, which gives the single-transaction branch.
        val multipleTransactions = this.schedule?.transferCount ?: 0
        // More than one transfer gives the count message. Example: transferCount 3 gives (true,
        // message with 3); 1, 0 or null gives (false, the none label).
        val (showMultiple, multipleTransactionsTxt) = if (multipleTransactions > 1) {
            Pair(
                true,
                StringResource(
                    ResourceIds.string.failed_transaction_detailed_reason_multiple_transactions_deleted,
                    multipleTransactions
                )
            )
        } else {
            Pair(false, StringResource(ResourceIds.string.failed_transaction_reason_user_none_label))
        }

        // Both needed: transferCount 3 with status FAILED still yields false, although the count
        // text is passed on.
        val showMultipleTransactions =
            showMultiple && (this.status == FailedCancelledTransactionStatus.CANCELLED ||
                    this.status == FailedCancelledTransactionStatus.FAILED_DELETED)

        return FailedTransactionData.DataItem(
            this.id,
            title,
            perQuarterAmount?.toString() ?: "",
            headerTitle,
            failureReason,
            isDeletedByUser,
            showMultipleTransactions,
            multipleTransactionsTxt,
            getDetailedReasonMessage(this.detailedReasonCode)
        )
    }

    /**
     * A null code returns "" without calling apiErrorsRepo.
     */
    suspend fun getDetailedReasonMessage(detailedReasonCode: String?): String =
        detailedReasonCode?.let {
            apiErrorsRepo.getErrorMessage(it)
        }.orEmpty()

    fun getFailedTransactions(
        filter: FailedCancelledTransactionStatus = FailedCancelledTransactionStatus.ALL
    ) {
        // Unlike getTransactions, an earlier run is not cancelled before this one starts.
        viewModelScope.launch(dispatcherProvider.default) {
            // Cleared before the fetch, so after a failed request the list stays empty and the
            // empty state follows.
            _failedTransactionsList.clear()

            when (val result = upcomingTransactionsService.getFailedEtransfers()) {
                is Either.Left -> {
                    // The error is only logged; the flow still emits a state from the empty list.
                    Timber.e(result.toString())
                }
                is Either.Right -> _failedTransactionsList.addAll(result.value)
            }
            transformFailedCancelledTransactionData(filter)
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private suspend fun handleEmpty(category: TransactionCategory) {
        mutableTransactionsState.emit(
            when (category) {
                // BILL and PAYMENT share the same message and code.
                TransactionCategory.BILL, TransactionCategory.PAYMENT -> UpcomingTransactionsUiState.EmptyState(
                    category,
                    StringResource(apiErrorsRepo.getErrorMessage("0086")),
                    "E-0086"
                )
                TransactionCategory.TRANSFER -> UpcomingTransactionsUiState.EmptyState(
                    category,
                    StringResource(apiErrorsRepo.getErrorMessage("0099")),
                    "E-0099"
                )
                TransactionCategory.EMT -> UpcomingTransactionsUiState.EmptyState(
                    category,
                    StringResource(apiErrorsRepo.getErrorMessage("6100")),
                    "E-6100"
                )
                // ANY uses the local string resource instead of a repository message, but carries
                // the same code as BILL.
                TransactionCategory.ANY -> UpcomingTransactionsUiState.EmptyState(
                    category,
                    StringResource(ResourceIds.string.subtitle_no_upcoming_transactions),
                    "E-0086"
                )
            }
        )
    }

    private fun getElapsedDays(timeStamp: Date): Long {
        val diffInMillisec: Long = Calendar.getInstance().time.time - timeStamp.time

        // TimeUnit.convert truncates toward zero: 47 hours gives 1 day, and a timestamp 5 hours in
        // the future gives 0, so neither future nor same-day transfers fall in 1..30.
        return TimeUnit.DAYS.convert(diffInMillisec, TimeUnit.MILLISECONDS)
    }
}
