package com.norledex.upcomingtransactions.ui.fragments

import android.view.View
import com.norledex.ebanking.models.TransactionCategory

/**
 * A choice of the upcoming transactions filter sheet: [option] 0 all types, 1 bills, 2 transfers,
 * 3 e-Transfers return that category to the list; any other option (the drag bar) closes the
 * sheet without a choice.
 */
class FilterOptionClickListener(
    private val fragment: TransactionsFilterDialogFragment,
    private val option: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (option) {
            0 -> fragment.returnSelectedCategory(TransactionCategory.ANY)
            1 -> fragment.returnSelectedCategory(TransactionCategory.BILL)
            2 -> fragment.returnSelectedCategory(TransactionCategory.TRANSFER)
            3 -> fragment.returnSelectedCategory(TransactionCategory.EMT)
            else -> fragment.dismiss()
        }
    }
}
