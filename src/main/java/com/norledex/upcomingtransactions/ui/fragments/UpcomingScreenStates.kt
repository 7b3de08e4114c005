package com.norledex.upcomingtransactions.ui.fragments

import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.util.Log
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.ui.models.TransactionData
import com.norledex.upcomingtransactions.ui.viewmodels.UpcomingTransactionsUiState
import com.norledex.upcomingtransactions.ui.viewmodels.UpcomingTransactionsViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/*
 * The states the upcoming transactions screen shows, as the screen names them. The view model's
 * states take these forms (an empty list, the rows).
 */

/** Nothing to show for the category. */
interface EmptyState

/** A call failed: its problems (the action names the error for analytics). */
interface ErrorState {
    val problems: Problems
}

/** The filter changed to the category of the text resource. */
interface FilterChangeState {
    @get:StringRes
    val resId: Int
}

/** The rows of the list. */
interface TransactionState {
    val list: List<TransactionData>
}

/** A list being loaded. */
interface InitialState

/** What is loading: the transactions (spinner, filter locked) or the failed e-Transfers (banner hidden). */
enum class EBankingInitialState : InitialState, UpcomingTransactionsUiState {
    TRANSACTIONS,
    FAILED_TRANSACTIONS
}

/** The failed e-Transfers were read: the banner shows their count and amount. */
interface FetchFailedTransactionsSuccessState {
    val failedTransactions: List<FailedTransactionSummary>
}

/** One failed e-Transfer in the banner: its amount. */
data class FailedTransactionSummary(val amount: BigDecimal)

/** The failed e-Transfers could not be read. */
interface FetchFailedTransactionsErrorState {
    val problems: Problems?
}

/** A failed e-Transfer was looked up: its details open with the category it is shown under. */
interface GetFailedTransactionsSuccessState {
    val transactionId: String
    val fromType: TransactionCategory
}

/** A failed e-Transfer could not be looked up. */
interface GetFailedTransactionsErrorState {
    val problems: Problems?
}

/** A row that has a date: when it goes, or is due. */
interface EBankingTransaction {
    val dateOrDue: Date?
}

/** The activity hosting the upcoming transactions screens. */
typealias BaseActivity = FragmentActivity

/** The analytics key of the module's states. */
object AnalyticsKey {
    const val MODULE_KEY = "digitaldata.page.module"
}

object AnalyticsConstants {
    const val ANALYTICS_ERROR_EVENTS = "digitaldata.events.error"
}

/** The record types a stop payment can be asked for. */
object Records {
    const val TYPE_EBANK = "EBANK"
    const val TYPE_CHEQUE = "CHEQUE"
}

/** The flows the stop payment log lines are tagged with. */
enum class StopPaymentLog {
    SINGLE_STOP_PAYMENT_FLOW
}

/** The app's verbose log, tagged with the flow. */
object CibcLog {
    fun v(tag: StopPaymentLog, message: String) {
        Log.v(tag.name, message)
    }
}

/**
 * The stop payment flow: the customer service page of the side panel, which takes stop payment
 * requests, told the record type and the flow.
 */
object StopPaymentLandingActivity {
    const val EXTRA_RECORD_TYPE = "record_type"
    const val EXTRA_FLOW = "stop_payment_flow"

    fun intent(context: Context, recordType: String, flow: StopPaymentLog): Intent =
        SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.CUSTOMER_SERVICE)
            .putExtra(EXTRA_RECORD_TYPE, recordType)
            .putExtra(EXTRA_FLOW, flow.name)
            .setPackage(context.packageName)
}

/** The problems' first code: what analytics and the error list name the failure by. */
val Problems.action: String?
    get() = code

fun Problems.isEmpty(): Boolean = !hasProblems()

/** "$1,234.50" with the symbol and the number of decimals given. */
fun BigDecimal.toCurrencyString(symbol: String, fractionDigits: Int): String {
    val format = DecimalFormat("#,##0." + "0".repeat(fractionDigits), DecimalFormatSymbols(Locale.CANADA))
    return symbol + format.format(setScale(fractionDigits, RoundingMode.HALF_UP))
}

private val memorizedStrings = ConcurrentHashMap<Pair<Int, String>, String>()

/** The string resource formatted with the text; with [memorize] the result is kept for later calls. */
fun Context.getStringRes(@StringRes stringId: Int, context: String, memorize: Boolean): String {
    if (!memorize) return getString(stringId, context)
    return memorizedStrings.getOrPut(stringId to context) { getString(stringId, context) }
}

/** "Today", "Tomorrow", or the date, as the list headers show when a transaction goes. */
fun Date.formatRelative(context: Context): String =
    DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()

/** The header of a row's date; the rows already carry their date headers, so it is the date itself. */
fun UpcomingTransactionsViewModel.getTransactionHeader(date: String?): String? = date
