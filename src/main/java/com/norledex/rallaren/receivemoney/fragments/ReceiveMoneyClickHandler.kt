/*
 * Turns a click index into one call on the confirmation fragment's interaction listener, and does
 * nothing while that listener is null.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.view.View

// Click actions of the confirmation screen, selected by clickType
class ReceiveMoneyClickHandler (@JvmField val fragment: RallarenReceiveMoneyConfirmationFragment, @JvmField val clickType: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Indexes 2 and 4 both call launchMyAccount, while 3 or any unlisted value, for example 7,
        // calls launchRallaren.
        when (clickType) {
            0 -> {
                fragment.interactionListener?.launchStatus()
            }
            1 -> {
                fragment.interactionListener?.launchAutodepositSettings()
            }
            2 -> {
                fragment.interactionListener?.launchMyAccount()
            }
            3 -> fragment.interactionListener?.launchRallaren()
            4 -> {
                fragment.interactionListener?.launchMyAccount()
            }
            else -> fragment.interactionListener?.launchRallaren()
        }
    }
}
