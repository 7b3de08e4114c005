/*
 * Binds transactions into date rows through BaseDateAdapter's view holder setup and binding. A
 * transaction's date is its date, or its posted date when that is null. A date header shows only
 * on the first row of each formatted date. showDateHeader and showMaskedCardNumber can be changed
 * through the TransactionAdapter setters, and their new values apply the next time rows are bound.
 */
package com.norledex.app.modules.accounts.adapters

import android.view.View
import android.widget.TextView
import app.listeners2.ViewClickDispatcher
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.modules.accounts.listeners.CreditCardTransactionPendingListener
import com.norledex.ebanking.models.Transaction
import com.norledex.ebanking.types.AccountType
import com.norledex.framework.adapters.BaseDateAdapter
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.AccessibilityUtils
import ui.clicklisteners.MultiActionClickListener
import java.util.Date

/**
 * Transaction rows of an account's transaction list: a date header when the day changes, the
 * description, the amount in the account's currency, a pending mark whose info button asks the
 * listener for the pending alert, and the masked card number when enabled.
 */
class TransactionsDateAdapter(
    listItems: ArrayList<Transaction>,
    val accountType: AccountType?,
    val currencyCode: String?,
    val listener: CreditCardTransactionPendingListener,
    val onTransactionSelected: OnTransactionSelectedListener,
    var showMaskedCardNumber: Boolean,
) : BaseDateAdapter<Transaction, TransactionsDateAdapter.Holder>(listItems, R.layout.row_transactions_date),
    TransactionAdapter {

    fun interface OnTransactionSelectedListener {
        fun onTransactionSelected(transaction: Transaction)
    }

    /**
     * A view is null when the row layout lacks its id, and every use below is skipped in that
     * case.
     */
    class Holder : BaseDateAdapter.ViewHolder() {
        var dateView: TextView? = null
        var descriptionView: TextView? = null
        var amountView: TextView? = null
        var cardNumberView: TextView? = null
        var pendingView: View? = null
    }

    /** Row clicks: the clicked row and its transaction, passed on as a selection. */
    val onTransactionClick: (View, Transaction) -> Unit = { _, transaction ->
        onTransactionSelected.onTransactionSelected(transaction)
    }

    var showDateHeader: Boolean = true

    private fun dateOf(transaction: Transaction): Date? = transaction.date ?: transaction.postedDate

    override fun getItemDate(index: Int): Date? = dateOf(listItems[index])

    override fun getPreviousDate(item: Transaction): Date? {
        // indexOf finds the first equal item, so a transaction that occurs twice is compared with
        // the row before its first occurrence.
        val position = listItems.indexOf(item)
        return if (position > 0) dateOf(listItems[position - 1]) else null
    }

    override fun shouldShowDate(item: Transaction): Boolean {
        val date = dateOf(item) ?: return false
        val previous = getPreviousDate(item) ?: return true
        // Both dates go through dateFormat before they are compared. A transaction with no date
        // gets no header, and the first row always gets one.
        return DateUtils.formatDate(date, dateFormat) != DateUtils.formatDate(previous, dateFormat)
    }

    override fun setupViewHolder(view: View): Holder = Holder().apply {
        dateView = view.findViewById(R.id.transaction_row_date)
        descriptionView = view.findViewById(R.id.transaction_row_description)
        amountView = view.findViewById(R.id.transaction_row_amount)
        cardNumberView = view.findViewById(R.id.transaction_row_card_number)
        pendingView = view.findViewById(R.id.transaction_row_pending)
    }

    override fun setViewData(holder: Holder, item: Transaction) {
        // The row's click is built with this adapter and the bound item, and it is set again on
        // every bind.
        holder.rowView.setOnClickListener(MultiActionClickListener(22, this, item))

        holder.dateView?.let { dateView ->
            val date = dateOf(item)
            // A header needs three things: the adapter flag, a date, and a formatted date
            // different from the previous row's.
            if (showDateHeader && date != null && shouldShowDate(item)) {
                dateView.text = DateUtils.formatDate(date, dateFormat)
                dateView.visibility = View.VISIBLE
            } else {
                dateView.visibility = View.GONE
            }
        }

        holder.descriptionView?.let {
            it.text = item.description
            it.contentDescription = AccessibilityUtils.toNumbersReadIndividually(item.description)
        }

        // The amount is formatted in the adapter's currency. When the amount is null, the
        // transaction's display amount is shown as it is.
        holder.amountView?.text = item.amount?.let { CurrencyUtils.formatCurrency(it, currencyCode) }
            ?: item.displayAmount

        holder.cardNumberView?.let {
            // The number shows only when the flag is on and the number is not null or empty.
            if (showMaskedCardNumber && !item.creditCardNumber.isNullOrEmpty()) {
                it.text = item.creditCardNumber
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        holder.pendingView?.let {
            // The account rules decide from the account type and the transaction. A hidden
            // indicator also loses its click listener, so a recycled row keeps no stale one.
            if (BANKING.getRules().accountRules.shouldShowPendingIndicator(accountType, item)) {
                it.visibility = View.VISIBLE
                it.setOnClickListener(ViewClickDispatcher(this, 21))
            } else {
                it.visibility = View.GONE
                it.setOnClickListener(null)
            }
        }
    }

    /**
     * Neither setter notifies the list; the new value applies to rows as they are next bound.
     */
    override fun setShowMaskedCreditCardNumber(setMask: Boolean) {
        showMaskedCardNumber = setMask
    }

    override fun setShouldShowDateHeader(isShowingDate: Boolean) {
        showDateHeader = isShowingDate
    }
}
