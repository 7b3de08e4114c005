/*
 * Adapts presenter calls to a one-argument function type, with the behaviour chosen by the branch
 * number fixed at construction. Branch 0 forwards the argument to the presenter as a Boolean.
 * Branches 1, 2, 3 and every other number run the same code and ignore the argument. That code
 * formats the date filter label string resource with the view model's selectedDateFilterRow. Each
 * call returns Unit whatever the branch.
 */
package rallaren.history

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.presenters.RallarenTransactionHistoryPresenter

// Branch 0 toggles the date filter; every other branch refreshes the date filter label
// from the currently selected date filter row.
class DateFilterCallback(
        @JvmField val presenter: RallarenTransactionHistoryPresenter,
        @JvmField val branch: Int
) : (Any?) -> Any? {
    /**
     * The result is always Unit, so callers that read the return value get nothing useful back.
     */
    override fun invoke(value: Any?): Any? {
        when (branch) {
            0 -> {
                // The cast throws if value is null or is not a Boolean, so this branch needs a
                // real Boolean argument.
                presenter.setShouldShowDateFilter(value as Boolean)
            }
            // Here value is ignored: for example, invoking with branch 2 and any argument rebuilds
            // the label, with selectedDateFilterRow passed as the format argument of the string
            // resource.
            1 -> {
                presenter.setStatusDateFilterLabel(
                        BANKING.applicationContext.getString(
                                R.string.rallaren_transaction_history_status_list_date_filter_label,
                                presenter.viewModel.selectedDateFilterRow))
            }
            2 -> {
                presenter.setStatusDateFilterLabel(
                        BANKING.applicationContext.getString(
                                R.string.rallaren_transaction_history_status_list_date_filter_label,
                                presenter.viewModel.selectedDateFilterRow))
            }
            3 -> {
                presenter.setStatusDateFilterLabel(
                        BANKING.applicationContext.getString(
                                R.string.rallaren_transaction_history_status_list_date_filter_label,
                                presenter.viewModel.selectedDateFilterRow))
            }
            else -> {
                presenter.setStatusDateFilterLabel(
                        BANKING.applicationContext.getString(
                                R.string.rallaren_transaction_history_status_list_date_filter_label,
                                presenter.viewModel.selectedDateFilterRow))
            }
        }
        // Returning Unit explicitly satisfies the Any? result type of the function interface.
        return Unit
    }
}
