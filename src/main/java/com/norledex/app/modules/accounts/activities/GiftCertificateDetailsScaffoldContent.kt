/*
 * Wraps the gift certificate content in LoadingScreen together with the UI state's loading flag,
 * and passes the callbacks and format string on unchanged.
 */
package com.norledex.app.modules.accounts.activities

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.UiState
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.network.model.GiftCertificateDetails

@Composable
fun GiftCertificateDetailsScaffoldContent(
    uiState: UiState,
    onCertificateClick: (GiftCertificateDetails) -> Unit,
    onRedeemClick: (GiftCertificateDetails) -> Unit,
    onCertificateAction: (String, GiftCertificateDetails) -> Unit,
    formatString: String,
    modifier: PaddingValues
) {
    // The content is passed as a lambda, so LoadingScreen decides when it is composed.
    LoadingScreen(uiState.loading) {
        GiftCertificateDetailsContent(
            uiState = uiState,
            onCertificateClick = onCertificateClick,
            onRedeemClick = onRedeemClick,
            onCertificateAction = onCertificateAction,
            formatString = formatString
        )
    }
}
