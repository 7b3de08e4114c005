package com.norledex.rallaren.requestmoney.fragments

import android.view.View
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener

/**
 * Click actions of the request-money confirmation, picked by action: 0 tracks the request (its
 * status page), 1 opens My Accounts, any other value starts a new request. Each goes to the host
 * activity; a host that is not a move-money host makes the click do nothing.
 */
class ConfirmationClickAction(
    private val fragment: RallarenRequestMoneyConfirmationFragment,
    private val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        val listener = fragment.requireContext() as? RallarenMoveMoneyInteractionListener ?: return
        when (action) {
            0 -> listener.launchStatus(true)
            1 -> listener.launchMyAccounts()
            else -> listener.launchRequestMoneyDetails()
        }
    }
}
