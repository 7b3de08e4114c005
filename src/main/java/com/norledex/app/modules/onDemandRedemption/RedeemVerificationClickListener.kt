/*
 * Click handler for the verification screen: kind 0 triggers the activity's back navigation, and
 * any other kind tells the listener the redemption was confirmed.
 */
package com.norledex.app.modules.onDemandRedemption

import android.view.View

class RedeemVerificationClickListener(val fragment: RedeemCashBackVerificationFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as View).let {
            when (kind) {
                0 -> fragment.activity?.onBackPressed()
                else -> fragment.listener?.redeemCashBackConfirmClicked()
            }
        }
    }
}
