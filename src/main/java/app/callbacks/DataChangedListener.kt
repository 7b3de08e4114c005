package app.callbacks

import com.google.android.gms.tapandpay.TapAndPay
import com.norledex.googlepushpay.tools.GooglePushPayManager

/**
 * Registered with Google Pay by [manager]: whenever the wallet's tokens change, the eligible
 * cards are fetched again through [fetchEligibleCards].
 */
class DataChangedListener(
    @JvmField val manager: GooglePushPayManager,
    @JvmField val fetchEligibleCards: () -> Unit,
) : TapAndPay.DataChangedListener {

    override fun onDataChanged() {
        fetchEligibleCards()
    }
}
