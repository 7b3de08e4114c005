/*
 * Shows a yes/no alert asking whether to leave the redemption flow, and routes the answer to the
 * listener.
 */
package com.norledex.app.modules.onDemandRedemption

import androidx.fragment.app.FragmentManager
import com.norledex.app.R
import com.norledex.framework.fragments.alert.AlertFragmentFactory

class OnDemandRedemptionViewProvider {

    fun showExitRedeemCashBack(fragmentManager: FragmentManager, listener: OnDemandRedemptionListener) {

        val alert = AlertFragmentFactory.Builder()
                .addTitle(R.string.cash_back_exit_confirmation_title)
                .addMessage(R.string.cash_back_exit_confirmation_messagge)
                .addButton(R.id.leftButton, R.string.check_transfers_pend_rrqc_no_btn, 0)
                .addButton(R.id.rightButton, R.string.check_transfers_pend_rrqc_yes_btn, 0)
                .create()

        // The right (yes) button passes the exit to the listener and does not dismiss the alert
        // itself. The left (no) button only dismisses it, which keeps the user in the flow.
        alert.setRightButtonListener { listener.redeemCashBackCancelClicked() }
        alert.setLeftButtonListener { alert.dismiss() }

        alert.show(fragmentManager, "ALERT_CANCEL_REDEEM_CASH_BACK")
    }
}
