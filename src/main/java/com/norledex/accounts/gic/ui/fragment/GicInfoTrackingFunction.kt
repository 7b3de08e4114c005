/*
 * Records a help interaction for a selected info item, then opens an info screen with its title
 * and subtext. The public constructors fix the branch. The constructor taking a context and UI
 * state selects branch 0, which opens the alert details GIC destination. The constructor taking a
 * subtype and account type selects branch 1, which opens the GIC purchase info destination. The
 * private constructor keeps the constructor-specific values in `source` and `detail`, and `invoke`
 * casts them back according to `branch`.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel

/**
 * Tracks the selected info item and opens the GIC info screen with its title and subtext.
 */
class GicInfoTrackingFunction private constructor(
    val branch: Int,
    val analytics: GicAnalyticsTracking,
    val navController: NavController,
    val source: Any?,
    val detail: Any?
) :
    Function2<String, String, Unit> {

    constructor(
        context: Context,
        analytics: GicAnalyticsTracking,
        uiState: AccountDetailsGicViewModel.UiState?,
        navController: NavController
    ) :this(
        0,
        analytics,
        navController,
        context,
        uiState
    )

    constructor(
        analytics: GicAnalyticsTracking,
        gicSubtype: GicSubtype?,
        accountType: String?,
        navController: NavController
    ) :this(
        1,
        analytics,
        navController,
        gicSubtype,
        accountType
    )

    override fun invoke(title: String, subtext: String) {

        when (branch) {
            0 -> {
                // A title equal to the localized interest-purchased string is tracked with a null
                // account type and no title segment. Both paths pass `true` as the RRIF flag.
                if (title == (source as Context).getString(R.string.gic_interest_purchased_title)) {
                    analytics.gicInteraction(
                        analytics.trackInteraction(
                            true,
                            null,
                            null,
                            "annual-minimum-payment-help"
                        )
                    )
                } else {

                    // The UI state constructor accepts null, but this cast fails for a null state,
                    // so this path needs a non-null state.
                    val uiState = detail as AccountDetailsGicViewModel.UiState
                    val accountType = uiState.accountDetails?.accountTypeInfo?.accountType?.lowercase()
                    analytics.gicInteraction(
                        analytics.trackInteraction(
                            true,
                            accountType,
                            title.lowercase().replace(" ", "-"),
                            "annual-minimum-payment-help"
                        )
                    )
                }

                val infoBundle = Bundle().apply {
                    putString("gicInfoTitle", title)
                    putString("gicInfoSubtitle", subtext)
                }

                navController.navigate(R.id.alertDetailsGicFragment, infoBundle)
            }

            else -> {
                // The RRIF flag is true only for `GicRrif`. A null account type becomes the text
                // "null" through `toString`.
                analytics.gicInteraction(
                    analytics.trackInteraction(
                        (source as GicSubtype?) == GicSubtype.GicRrif,
                        detail.toString().lowercase(),
                        title.lowercase().replace(" ", "-"),
                        "-help"
                    )
                )
                val infoBundle = Bundle().apply {
                    putString("gicInfoTitle", title)
                    putString("gicInfoSubtitle", subtext)
                }

                // This branch opens the purchase info destination, not the alert details one used
                // by branch 0.
                navController.navigate(R.id.gicPurchaseInfoFragment, infoBundle)
            }
        }

    }
}
