package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.dispatch.DispatchedAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R

/**
 * The GIC account's bottom sheet. It opens on the screen named by its "gicOverlayRoute" argument
 * (the certificate selector when none is given): the certificates to pick from, the search
 * options (on tablets), or the maturity or interest rate details of the certificate in view.
 */
class BottomSheetFragmentGic : BottomSheetDialogFragment() {

    val viewModel by activityViewModels<AccountDetailsGicViewModel>()

    /** True on a tablet or larger. */
    private val isDialogMode: Boolean by lazy { DispatchedAction(this, 26).invoke() as Boolean }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val navController = findNavController()
            val route = GicOverlayRoute.fromRouteName(arguments?.getString("gicOverlayRoute")) ?: GicOverlayRoute.CERTIFICATES
            val extras = requireActivity().intent.extras
            val isGicRrif = extras?.getBoolean("KEY_ACCOUNT_RRIF_FLAG", false) ?: false
            val isMlGic = extras?.getBoolean("KEY_ACCOUNT_MLGIC_FLAG", false) ?: false
            setContent {
                GicTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    when (route) {
                        GicOverlayRoute.CERTIFICATES -> CertificateSelector(navController, uiState)
                        GicOverlayRoute.SEARCH_OPTIONS_TABLET ->
                            SearchOptionsGicScreen(navController, isDialogMode, uiState, viewModel, isGicRrif, isMlGic)
                        GicOverlayRoute.VIEW_MATURITY_DETAILS -> MaturityDetails(uiState)
                        GicOverlayRoute.INTEREST_RATE -> InterestRateDetails(uiState)
                    }
                }
            }
        }

    @Composable
    private fun CertificateSelector(navController: NavController, uiState: AccountDetailsGicViewModel.UiState) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = stringResource(R.string.gic_certificates_title), style = MaterialTheme.typography.h6)
            LazyColumn {
                items(uiState.gicCertificateList) { certificate ->
                    GicCertificateRow(certificate, certificate == uiState.selectedCertificate) {
                        viewModel.setSelectedCert(certificate)
                        navController.popBackStack()
                    }
                    Divider()
                }
            }
        }
    }

    @Composable
    private fun MaturityDetails(uiState: AccountDetailsGicViewModel.UiState) {
        val certificate = uiState.currentInfoCertificate ?: uiState.selectedCertificate
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = certificate?.productName ?: "-", style = MaterialTheme.typography.h6)
            GicValueRow(stringResource(R.string.gic_details_maturity_date), certificate?.maturityDate)
            GicValueRow(stringResource(R.string.gic_details_maturity_value), certificate?.maturityValue)
            certificate?.maturityInstruction?.text?.let {
                Text(text = it, style = MaterialTheme.typography.body2, modifier = Modifier.padding(top = 8.dp))
            }
        }
    }

    @Composable
    private fun InterestRateDetails(uiState: AccountDetailsGicViewModel.UiState) {
        val certificate = uiState.currentInfoCertificate ?: uiState.selectedCertificate
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = certificate?.productName ?: "-", style = MaterialTheme.typography.h6)
            GicValueRow(stringResource(R.string.gic_interest_rate), certificate?.interestRate)
            GicValueRow(stringResource(R.string.gic_list_gic_type), certificate?.interestRateType)
            // Escalating certificates list the rate of each year of the term.
            certificate?.rates.orEmpty().forEachIndexed { index, rate ->
                GicValueRow("${index + 1}", rate)
            }
        }
    }
}
