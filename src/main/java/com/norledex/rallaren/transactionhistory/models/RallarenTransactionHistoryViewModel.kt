package com.norledex.rallaren.transactionhistory.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer
import com.norledex.component.statecontainer.StateContainerComponentPresenter
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * State of the e-Transfer history screens, shared by the activity and its fragments: the three
 * status lists (sent, received, requested) with the filter each was fetched with, the selected tab
 * and month filter, and the transfer whose details, stop, reclaim or readdress flow is open.
 */
@HiltViewModel
class RallarenTransactionHistoryViewModel @Inject constructor(
    private val lowerNavigationBarUseCase: LowerNavigationBarUseCase,
) : ViewModel() {

    /** The tabs of the history landing page; the code names the tab in the analytics calls. */
    enum class RallarenTransactionHistoryTab(val code: String) {
        SENT("sent"),
        RECEIVED("received"),
        REQUESTED("requested")
    }

    /** Set when the history was opened to stop a transfer: only stoppable transfers are listed. */
    var isStopTransaction = false

    /** Whether the app shows the lower navigation bar, read on each access. */
    val shouldShowUpdatedNavigation: Boolean
        get() = lowerNavigationBarUseCase()

    // A JVM name of its own: the property's getter already takes getShouldShowUpdatedNavigation.
    @JvmName("readShouldShowUpdatedNavigation")
    fun getShouldShowUpdatedNavigation(): Boolean = shouldShowUpdatedNavigation

    /** The brand flag the details screens were opened with. */
    var brand: Boolean = false

    // region - selected flow and tab
    @JvmField
    var selectedFlowType: RallarenStatusFlowType? = RallarenStatusFlowType.UNKNOWN

    fun getSelectedFlowType(): RallarenStatusFlowType? = selectedFlowType

    fun setSelectedFlowType(flowType: RallarenStatusFlowType?) {
        selectedFlowType = flowType
    }

    @JvmField
    val selectedTab = MutableLiveData<RallarenTransactionHistoryTab?>()

    /** The selected tab; the sent tab until another is chosen. */
    fun getSelectedTab(): RallarenTransactionHistoryTab = selectedTab.value ?: RallarenTransactionHistoryTab.SENT

    fun setSelectedTab(tab: RallarenTransactionHistoryTab) {
        if (selectedTab.value != tab) {
            selectedTab.value = tab
        }
    }

    val selectedTabValue: RallarenTransactionHistoryTab
        get() = getSelectedTab()

    val selectedTransactionHistoryTab: RallarenTransactionHistoryTab
        get() = getSelectedTab()

    val selectedTabIndex: Int
        get() = getSelectedTab().ordinal

    /** The id of a received transfer opened from outside the history (a notification, say). */
    val selectedTransferId = MutableLiveData<String?>()
    // endregion

    // region - transfers in the open flow
    @JvmField
    val originalTransfer = MutableLiveData<EmtBaseMoneyTransfer?>()

    fun getOriginalTransfer(): EmtBaseMoneyTransfer? = originalTransfer.value

    fun setOriginalTransfer(transfer: EmtBaseMoneyTransfer?) {
        originalTransfer.value = transfer
    }

    /** The transfer as changed by the open flow (a readdressed copy, say), before it is sent. */
    @JvmField
    val activeTransfer = MutableLiveData<EmtTransfer?>()

    fun setActiveTransfer(transfer: EmtTransfer?) {
        activeTransfer.value = transfer
    }

    /** Whether the verification page of the open flow verifies a money request. */
    var isMoneyRequestVerification = false
        private set

    fun setMoneyRequestVerification(isMoneyRequest: Boolean) {
        isMoneyRequestVerification = isMoneyRequest
    }

    /** The state of the account field of the stop and reclaim pages (null: hidden). */
    val accountState = MutableLiveData<StateContainerComponentPresenter?>()

    /**
     * The account the stopped or reclaimed money goes back to, chosen in the accounts sheet: it is
     * set on the original transfer and clears the account field's error.
     */
    fun updateAccount(account: Account) {
        originalTransfer.value?.let { transfer ->
            transfer.account = account
            originalTransfer.value = transfer
        }
        accountState.value = null
    }
    // endregion

    // region - status lists
    private val sendMoneyStatusList = MutableLiveData<List<EmtTransfer>?>()
    private val receiveMoneyStatusList = MutableLiveData<List<EmtTransfer>?>()
    private val requestMoneyStatusList = MutableLiveData<List<EmtRequestMoneyTransfer>?>()

    val sendMoneyTransactionHistoryStatusList: LiveData<List<EmtTransfer>?> = sendMoneyStatusList
    val receiveMoneyTransactionHistoryStatusList: LiveData<List<EmtTransfer>?> = receiveMoneyStatusList
    val requestMoneyTransactionHistoryStatusList: LiveData<List<EmtRequestMoneyTransfer>?> = requestMoneyStatusList

    /** The last list shown on each tab, shown again when the tab is swiped back to. */
    var cachedSendMoneyTransactionHistoryStatusList: List<EmtTransfer>? = null
        private set
    var cachedReceiveMoneyTransactionHistoryStatusList: List<EmtTransfer>? = null
        private set
    var cachedRequestMoneyTransactionHistoryStatusList: List<EmtRequestMoneyTransfer>? = null
        private set

    /** The sent transfers as fetched, before the stop flow keeps only the stoppable ones. */
    var unfilteredSendMoneyTransactionHistoryStatusList: List<EmtTransfer>? = null
    var hasSendMoneyTransactionHistoryStatusListBeenFetched = false

    fun setSendMoneyTransactionHistoryStatusList(statuses: List<EmtTransfer>?) {
        cachedSendMoneyTransactionHistoryStatusList = statuses
        sendMoneyStatusList.value = statuses
    }

    fun setReceiveMoneyTransactionHistoryStatusList(statuses: List<EmtTransfer>?) {
        cachedReceiveMoneyTransactionHistoryStatusList = statuses
        receiveMoneyStatusList.value = statuses
    }

    fun setRequestMoneyTransactionHistoryStatusList(statuses: List<EmtRequestMoneyTransfer>?) {
        cachedRequestMoneyTransactionHistoryStatusList = statuses
        requestMoneyStatusList.value = statuses
    }

    /** Whether each list was fetched as the recent transfers rather than for a month. */
    var hasSendRecentTransactionsFilter = true
    var hasReceiveRecentTransactionsFilter = true
        private set
    var hasRequestRecentTransactionsFilter = true
        private set

    fun setHasReceiveRecentTransactionsFilter(hasRecentTransactionsFilter: Boolean) {
        hasReceiveRecentTransactionsFilter = hasRecentTransactionsFilter
    }

    fun setHasRequestRecentTransactionsFilter(hasRecentTransactionsFilter: Boolean) {
        hasRequestRecentTransactionsFilter = hasRecentTransactionsFilter
    }

    /** Whether the month filter is offered above the list. */
    val shouldShowDateFilter = MutableLiveData(true)
    // endregion

    // region - month filter
    /**
     * The rows of the month filter: "Recent" and then the last months, newest first. The pair
     * list holds each row's year and month (null for the recent row), index for index.
     */
    val selectedDateFilterRowList = ArrayList<String?>()
    val selectedDateFilterPairList = ArrayList<Pair<Int?, Int?>>()
    var selectedDateFilterRowIndex = 0

    /** The label of the chosen row, per tab; null while the tab shows its recent transfers. */
    val sendMoneySelectedDateFilterRow = MutableLiveData<String?>()
    val receiveMoneySelectedDateFilterRow = MutableLiveData<String?>()
    val requestMoneySelectedDateFilterRow = MutableLiveData<String?>()

    /** The label of the row chosen for the selected tab. */
    var selectedDateFilterRow: String?
        get() = selectedDateFilterRowLiveData().value
        set(value) {
            selectedDateFilterRowLiveData().value = value
        }

    private fun selectedDateFilterRowLiveData(): MutableLiveData<String?> = when (getSelectedTab()) {
        RallarenTransactionHistoryTab.SENT -> sendMoneySelectedDateFilterRow
        RallarenTransactionHistoryTab.RECEIVED -> receiveMoneySelectedDateFilterRow
        RallarenTransactionHistoryTab.REQUESTED -> requestMoneySelectedDateFilterRow
    }

    /**
     * Fills the month filter: the recent row, then this month and the [MONTHS_IN_FILTER] - 1
     * months before it. Rows are built once; the selected row is kept.
     */
    fun initializeDateFilter(recentLabel: String = RECENT_ROW_LABEL) {
        if (selectedDateFilterRowList.isNotEmpty()) {
            return
        }
        selectedDateFilterRowList.add(recentLabel)
        selectedDateFilterPairList.add(Pair(null, null))
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        repeat(MONTHS_IN_FILTER) {
            selectedDateFilterRowList.add(format.format(calendar.time))
            // Months are sent 1-based, as the service expects them.
            selectedDateFilterPairList.add(Pair(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1))
            calendar.add(Calendar.MONTH, -1)
        }
    }
    // endregion

    /**
     * Back to the state of a newly opened history: no lists, no filter chosen, the sent tab, and no
     * transfer open. The stop flag is kept: it says why the history was opened.
     */
    fun reset() {
        setSendMoneyTransactionHistoryStatusList(null)
        setReceiveMoneyTransactionHistoryStatusList(null)
        setRequestMoneyTransactionHistoryStatusList(null)
        unfilteredSendMoneyTransactionHistoryStatusList = null
        hasSendMoneyTransactionHistoryStatusListBeenFetched = false
        hasSendRecentTransactionsFilter = true
        hasReceiveRecentTransactionsFilter = true
        hasRequestRecentTransactionsFilter = true
        shouldShowDateFilter.value = true
        selectedDateFilterRowList.clear()
        selectedDateFilterPairList.clear()
        selectedDateFilterRowIndex = 0
        sendMoneySelectedDateFilterRow.value = null
        receiveMoneySelectedDateFilterRow.value = null
        requestMoneySelectedDateFilterRow.value = null
        selectedTab.value = null
        selectedFlowType = RallarenStatusFlowType.UNKNOWN
        originalTransfer.value = null
        activeTransfer.value = null
        accountState.value = null
        isMoneyRequestVerification = false
    }

    companion object {
        /** The month rows offered besides the recent transfers. */
        const val MONTHS_IN_FILTER = 12
        const val RECENT_ROW_LABEL = "Recent"
    }
}
