package com.norledex.rallaren.fulfillmoney

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.fulfillmoney.fragments.MoveMoneyAccountDisplay
import com.norledex.rallaren.fulfillmoney.fragments.MoveMoneyAccountState
import com.norledex.rallaren.fulfillmoney.fragments.Success
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A money request being fulfilled: the request as the bank holds it and as filled in (the account
 * the requested money is paid from, the day it is sent, the message, or the reason it is declined),
 * and what the details page shows of the account and of the limits.
 */
class RallarenFulfillMoneyRequestViewModel : ViewModel() {

    /** The device profiling id of this fulfilment, made when the details page is first created. */
    var profilingId: String? = null

    /** The account the money is sent from. */
    val account = MutableLiveData<Account?>()

    /** The account chosen (Success with its display) or the failure to read the accounts. */
    val accountState = MutableLiveData<MoveMoneyAccountState?>()

    /** The message under the decline reason (none chosen yet). */
    val declineReasonState = MutableLiveData<List<State>>()

    /** The money request being fulfilled or declined, as read and as filled in. */
    val fulfillMoneyTransferDetails = MutableLiveData<EmtTransferMoneyRequest?>()

    /** The day the money is sent; today unless the client picks a later day. */
    val transferDate = MutableLiveData<Date>(Date())

    /** The amount asked for, as the limit checks read it. */
    val emtTransferAmount = ObservableField<BigDecimal>()

    /** Whether the limits alert card shows (the amount is over what is left of the limit). */
    val showDynamicLimitAlertCard = MutableLiveData(false)

    /** True once a later day is picked: the future-dated card's highlight is due. */
    val shouldShowFutureDatedCardViewHighlight = MutableLiveData(false)

    /** The reason picked in the decline-reasons sheet: kept on the request, which is republished. */
    fun updateEmtTransferDeclineReason(reason: String) {
        fulfillMoneyTransferDetails.value?.let { details ->
            details.declineReason = reason
            declineReasonState.value = emptyList()
            fulfillMoneyTransferDetails.value = details
        }
    }

    /** The account chosen in the accounts sheet: the details page is told of it. */
    fun updateAccount(account: Account) {
        accountState.value = Success(MoveMoneyAccountDisplay(account))
    }

    /** The account shown on the details page is the one the request is paid from. */
    fun updateSelectedInteracAccount(display: MoveMoneyAccountDisplay?) {
        val chosen = display?.account ?: return
        account.value = chosen
        fulfillMoneyTransferDetails.value?.let { details ->
            details.account = chosen
            fulfillMoneyTransferDetails.value = details
        }
    }

    /** The day the money is sent; a day after today asks for the future-dated highlight. */
    fun updateEmtTransferDate(date: Date) {
        if (date != transferDate.value) {
            transferDate.value = date
        }
        fulfillMoneyTransferDetails.value?.transferDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.CANADA).format(date)
        shouldShowFutureDatedCardViewHighlight.value = date.after(endOfToday())
    }

    fun isRallarenDynamicLimitAlertEnabled(): Boolean = hasFeature("RallarenDynamicLimit")

    /** The alert card shows when [transferAmount] is over what is left of the daily limit. */
    fun checkToShowDynamicLimitAlertCard(transferAmount: BigDecimal, remaining: BigDecimal? = null) {
        emtTransferAmount.set(transferAmount)
        showDynamicLimitAlertCard.value = remaining != null && transferAmount > remaining
    }

    /** A future-dated transfer is checked against the limit of its day: the card is hidden again. */
    fun shouldShowDynamicLimitAlertCardViewWhenFutureDate() {
        showDynamicLimitAlertCard.value = false
    }

    /**
     * Forgets what was filled in on the details page. The request itself stays: the request and
     * confirmation pages still show it after the details page is left.
     */
    fun reset() {
        profilingId = null
        declineReasonState.value = emptyList()
        account.value = null
        accountState.value = null
        transferDate.value = Date()
        emtTransferAmount.set(null)
        showDynamicLimitAlertCard.value = false
        shouldShowFutureDatedCardViewHighlight.value = false
    }

    private fun endOfToday(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
    }.time
}
