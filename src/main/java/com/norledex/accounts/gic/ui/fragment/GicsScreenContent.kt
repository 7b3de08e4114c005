package com.norledex.accounts.gic.ui.fragment

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R

/**
 * The certificate list of MyGicsScreen, one MyGicsScreenItemContent each in [listState]: a tap on
 * a certificate opens its details, its renew button (when it has a renewal offer) its maturity
 * details, a long press copies its number. The item's own actions decide where a tap goes, in
 * the dialog shown on a tablet ([isDialogMode]) as on a phone.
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
                MyGicsScreenItemContent(certificate, uiState, gicAnalytics, viewModel, navController, context)
            }
        }
    }
}
