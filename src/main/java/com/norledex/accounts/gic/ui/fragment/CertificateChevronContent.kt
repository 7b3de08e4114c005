package com.norledex.accounts.gic.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.composeui.components.CustomClickableChevron

/**
 * The selected certificate's row of the GIC search options (its product name over its number, "-"
 * where unknown), in the Kotlin form that SearchOptionsGicContent calls (the Java
 * CertificateChevronContent, which its caller can't call, written as the composable it was
 * compiled from). A tap opens the certificate selector: in the compact layout on [navHostController]
 * by its route, else as the GIC sheet on [navController] (the steps of ActionCallback's kind 2,
 * which the Java form built).
 */
@Composable
fun CertificateChevronContent(
    uiState: AccountDetailsGicViewModel.UiState,
    isCompact: Boolean,
    navHostController: NavHostController,
    navController: NavController,
) {
    val productName = uiState.selectedCertificate?.productName ?: "-"
    val certificateNumber = uiState.selectedCertificate?.certificateNumber ?: "-"
    val onClick = remember(isCompact, navController, navHostController) {
        {
            if (!isCompact) {
                navController.navigate(
                    R.id.accountDetailsGicScreensRoutes,
                    bundleOf("gicOverlayRoute" to GicOverlayRoute.CERTIFICATES.routeName),
                )
            } else {
                navHostController.navigate(GicOverlayRoute.CERTIFICATES.routeName)
            }
        }
    }
    CustomClickableChevron(
        title = productName,
        subtitle = certificateNumber,
        onClick = onClick,
        alpha = 1f,
        trailingText = null,
    )
}
