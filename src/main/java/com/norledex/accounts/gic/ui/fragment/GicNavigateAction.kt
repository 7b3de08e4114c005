/*
 * Navigates away from the GIC account screen when invoked. Kind 0 opens the search-options screen:
 * on tablets as an overlay route passed in a bundle, on phones as its own destination. Any other
 * kind goes to a bill-payment screen, again chosen by the tablet flag.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle

import androidx.navigation.NavController

import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes

class GicNavigateAction(
    val isTablet: Boolean,
    val controller: NavController,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        if (kind == 0) {
            if (isTablet) {
                val bundle = Bundle().apply {
                    putString(
                        "gicOverlayRoute",
                        GicOverlayRoute.SEARCH_OPTIONS_TABLET.routeName
                    )
                }
                // On tablets the target is the shared routes destination, and the
                // SEARCH_OPTIONS_TABLET route name travels in the bundle under the gicOverlayRoute
                // key.
                controller.navigate(R.id.accountDetailsGicScreensRoutes, bundle)
            } else {
                controller.navigate(R.id.accountDetailsGicSearchGicOptionsScreenRoute)
            }
        } else {
            // Every kind other than 0 reaches this branch: tablets get the manage-payees route and
            // phones get the pay-a-bill route.
            if (isTablet) {
                controller.navigate(BillPaymentScreensRoutes.ManagePayeesScreen.route)
            } else {
                controller.navigate(BillPaymentScreensRoutes.PayABillScreens.route)
            }
        }
    }
}
