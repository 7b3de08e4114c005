/*
 * Handles a tap on a certificate's interest rate row. It logs a "view-rate-details" interaction,
 * records the certificate in the view model, and opens the GIC overlay destination on its interest
 * rate route.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle

import androidx.navigation.NavController

import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.composeui.components.RowItem

class InterestRateRowAction(
    private val analytics: GicAnalyticsTracking,
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val certificate: GicCertificate,
    private val viewModel: AccountDetailsGicViewModel,
    private val navController: NavController
) : (@kotlin.ParameterName(name = "rowItem") RowItem) -> Unit {

    override fun invoke(rowItem: RowItem) {
        val isGicRrif = uiState.accountGicSubtype == GicSubtype.GicRrif
        // The event is flagged as RRIF only when the subtype is exactly GicRrif. The product code
        // is lowercased, or sent as null when it is absent.
        analytics.gicInteraction(
            analytics.trackInteraction(
                isGicRrif = isGicRrif,
                certCode = certificate.productCode?.lowercase(),
                l7Code = null,
                interaction = "view-rate-details"
            )
        )

        val bundle = Bundle()
        // The certificate is stored before navigation starts, so it is already set when the
        // overlay opens. The route name is passed under the "gicOverlayRoute" key.
        viewModel.setCurrentInfoCert(certificate)
        bundle.putString(
            "gicOverlayRoute",
            GicOverlayRoute.INTEREST_RATE.routeName
        )
        navController.navigate(R.id.gicNavigateToOverlay, bundle)
    }
}
