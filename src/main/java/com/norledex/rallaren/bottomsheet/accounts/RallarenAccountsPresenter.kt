/*
 * Supplies the RecyclerView adapter for the list of accounts in a bottom sheet and moves the
 * selection within it. createAdapter builds a RallarenAccountsAdapter from the fixed accounts list
 * and the move-money type, wires its row clicks to the interaction listener, and prepares it.
 * setSelected needs that adapter and the base presenter's layout manager, so it must run only
 * after the base presenter has set them up.
 */
package com.norledex.rallaren.bottomsheet.accounts

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.norledex.ebanking.models.Account
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderClickListener
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import java.lang.ref.WeakReference

/**
 * [RallarenAccountsPresenter] sets up the list of e-Transfer accounts shown in the bottom sheet.
 */
class RallarenAccountsPresenter(
    context: Context,
    listener: BottomSheetOptionsInteractionListener,
    private val accounts: List<Account>,
    private val moveMoneyType: RallarenMoveMoneyType?
) : RecyclerBasePresenter() {

    private val context: Context = context
    /**
     * The listener is held weakly, so the presenter does not keep it alive; it is resolved only
     * once, when the adapter is created.
     */
    private val listenerReference: WeakReference<BottomSheetOptionsInteractionListener> =
        WeakReference(listener)

    override fun getAdapter(): RallarenAccountsAdapter {
        // This cast holds because createAdapter always returns an RallarenAccountsAdapter.
        return super.getAdapter() as RallarenAccountsAdapter
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val slideUpAdapter = RallarenAccountsAdapter(context, accounts, moveMoneyType)
        listenerReference?.let {
            slideUpAdapter.setClickListener(
                BottomSheetOptionsViewHolderClickListener(
                    it.get()
                )
            )
        }
        // prepare runs before the adapter goes back to the base presenter.
        slideUpAdapter.prepare()
        return slideUpAdapter
    }

    /**
     * Null accounts and accounts absent from the list are ignored. Matching uses Account equality,
     * and indexOf gives the first match if an account appears twice.
     */
    fun setSelected(account: Account?) {
        account?.let { acct ->
            if (accounts.contains(acct)) {
                val position = accounts.indexOf(acct)

                // selectedAccount is assigned before reset, so the reset sees the new selection.
                adapter.selectedAccount = acct
                adapter.reset()

                // The scroll target is the list index, e.g. the third account scrolls to position
                // 2, which assumes adapter rows follow the list order.
                layoutManager.scrollToPosition(position)
            }
        }
    }
}
