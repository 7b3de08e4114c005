package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle

import androidx.navigation.NavController

import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel

/**
 * The renew button of one certificate in the list (shown when the certificate has a renewal
 * offer): makes it the certificate shown and opens its maturity details overlay, where what
 * happens at maturity is read.
 */
class CertificateRenewAction(
    private val analytics: GicAnalyticsTracking,
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val certificate: GicCertificate,
    private val viewModel: AccountDetailsGicViewModel,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        analytics.gicInteraction(
            analytics.trackInteraction(
                isGicRrif = uiState.accountGicSubtype == GicSubtype.GicRrif,
                certCode = certificate.productCode?.lowercase(),
                l7Code = null,
                interaction = "renew"
            )
        )
        viewModel.setCurrentInfoCert(certificate)
        val bundle = Bundle()
        bundle.putString("gicOverlayRoute", GicOverlayRoute.VIEW_MATURITY_DETAILS.routeName)
        navController.navigate(R.id.gicNavigateToOverlay, bundle)
    }
}
