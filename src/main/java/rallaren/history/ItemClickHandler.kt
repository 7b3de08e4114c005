/*
 * Implements a four-argument function shaped like an AdapterView item-click callback. It uses
 * position to fetch the row's item through the presenter's adapter and passes it to the
 * presenter's listener. The view and id arguments are not used.
 */
package rallaren.history

import android.view.View
import android.widget.AdapterView
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.transactionhistory.interfaces.RallarenTransactionHistoryStatusListAdapterInterface
import com.norledex.rallaren.transactionhistory.presenters.RallarenTransactionHistoryStatusListPresenter

// Opens the details screen for the tapped transaction in the status list.
class ItemClickHandler(
        @JvmField val presenter: RallarenTransactionHistoryStatusListPresenter<*>
) : Function4<AdapterView<*>, View, Int, Long, Unit> {
    override fun invoke(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The adapter must implement the status-list adapter interface, or this cast throws. The
        // item cast is nullable, so a null cell passes, but an item of another type throws.
        val cellItem = (presenter.getAdapter() as RallarenTransactionHistoryStatusListAdapterInterface).getCellItem(
                position) as EmtBaseMoneyTransfer?
        if (cellItem != null && presenter.listener != null) {
            // Reached only when the item is non-null and a listener is set; otherwise the tap does
            // nothing.
            presenter.listener!!.showTransactionHistoryStatusDetailsFragment(cellItem)
        }
    }
}
