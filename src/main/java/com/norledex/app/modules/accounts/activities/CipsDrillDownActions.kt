/*
 * Turns an integer action id into a no-argument callback on the held activity, so one class can
 * serve several click handlers. Ids 0 and 2 both go back, 1 opens smart search, and 3 opens a web
 * page from a string resource.
 */
package com.norledex.app.modules.accounts.activities

import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.app.R
import com.norledex.app.extensions.launchWebsite

@Suppress("ktlint:standard:trailing-comma-on-declaration-site")
class CipsDrillDownActions(
    private val activity: ParityActivity,
    private val actionId: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Each branch casts the activity, so an id paired with the wrong activity type throws
        // ClassCastException.
        when (actionId) {
            0 -> (activity as CipsDrillDownActivity).onBackPressed()

            1 -> (activity as CipsDrillDownActivity).launchSmartSearch()

            2 -> (activity as CipsDrillDownActivity).onBackPressed()

            3 -> {
                val cipsDrillDownActivity = activity as CipsDrillDownActivity
                cipsDrillDownActivity.launchWebsite(cipsDrillDownActivity.getString(R.string.cibc_online_inspire_learn_how_to_invest_web))
            }

            else -> (activity as GiftCertificateDetailsActivity).finish()
        }
    }
}
