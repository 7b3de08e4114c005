/*
 * When an interest rate row is tapped, it records a "view-rate-details" analytics interaction for
 * the certificate. It then makes the certificate the view model's current info certificate and
 * navigates to the GIC overlay with the interest rate route.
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

class InterestRateRowActionAlt(
    private val analytics: GicAnalyticsTracking,
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val certificate: GicCertificate,
    private val viewModel: AccountDetailsGicViewModel,
    private val navController: NavController
) : (@kotlin.ParameterName(name = "rowItem") RowItem) -> Unit {
    override fun invoke(rowItem: RowItem) {
        val isGicRrif = uiState.accountGicSubtype == GicSubtype.GicRrif
        // isGicRrif is true only for the GicRrif subtype. The certificate's product code is
        // lowercased when present and passed as null otherwise.
        analytics.gicInteraction(
            analytics.trackInteraction(
                isGicRrif = isGicRrif,
                certCode = certificate.productCode?.lowercase(),
                l7Code = null,
                interaction = "view-rate-details"
            )
        )

        val bundle = Bundle()
        // setCurrentInfoCert runs before navigate, so the certificate is already in the view model
        // when the overlay is reached. The bundle carries the route name under "gicOverlayRoute".
        viewModel.setCurrentInfoCert(certificate)
        bundle.putString(
            "gicOverlayRoute",
            GicOverlayRoute.INTEREST_RATE.routeName
        )
        navController.navigate(R.id.gicNavigateToOverlay, bundle)
    }
}
