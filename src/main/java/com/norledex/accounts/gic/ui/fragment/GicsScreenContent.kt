package com.norledex.accounts.gic.ui.fragment

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R

/**
 * The certificate list of MyGicsScreen, one row each in [listState]. Picking one makes it the
 * selected certificate and opens its details; when the list is shown as a dialog
 * ([isDialogMode], a tablet or larger) a pick closes it instead.
 */
@Composable
fun GicsScreenContent(
    isDialogMode: Boolean,
    listState: LazyListState,
    uiState: AccountDetailsGicViewModel.UiState,
    gicAnalytics: GicAnalyticsTracking,
    navController: NavController,
    viewModel: AccountDetailsGicViewModel,
    context: Context,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = context.getString(R.string.gic_certificates_title), style = MaterialTheme.typography.h6)
        LazyColumn(state = listState) {
            items(uiState.gicCertificateList) { certificate ->
                GicCertificateRow(certificate, certificate == uiState.selectedCertificate) {
                    gicAnalytics.gicInteraction(
                        gicAnalytics.trackInteraction(
                            uiState.accountGicSubtype == GicSubtype.GicRrif,
                            certificate.productCode?.lowercase(),
                            null,
                            "select-certificate",
                        )
                    )
                    viewModel.setSelectedCert(certificate)
                    viewModel.setCurrentInfoCert(certificate)
                    if (isDialogMode) {
                        navController.popBackStack()
                    } else {
                        navController.navigate(R.id.viewMoreDetailsGicFragment)
                    }
                }
                Divider()
            }
        }
    }
}
