package com.norledex.accounts.gic.ui.fragment

import android.content.Context
import android.content.ContextWrapper

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController

import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel

/**
 * A tap on one certificate in the list: makes it the selected certificate of the activity's GIC
 * view model (the one the details screen reads) and opens its details.
 */
class CertificateDetailsAction(
    private val analytics: GicAnalyticsTracking,
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val certificate: GicCertificate,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        analytics.gicInteraction(
            analytics.trackInteraction(
                isGicRrif = uiState.accountGicSubtype == GicSubtype.GicRrif,
                certCode = certificate.productCode?.lowercase(),
                l7Code = null,
                interaction = "select-certificate"
            )
        )
        // The details screen reads the activity-scoped view model, so the pick goes there.
        ownerOf(navController.context)?.let { owner ->
            val viewModel = ViewModelProvider(owner)[AccountDetailsGicViewModel::class.java]
            viewModel.setSelectedCert(certificate)
            viewModel.setCurrentInfoCert(certificate)
        }
        navController.navigate(R.id.viewMoreDetailsGicFragment)
    }

    private fun ownerOf(context: Context): ViewModelStoreOwner? = when (context) {
        is ViewModelStoreOwner -> context
        is ContextWrapper -> ownerOf(context.baseContext)
        else -> null
    }
}
