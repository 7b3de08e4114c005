package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.dispatch.DispatchedAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.LocaleUtils

/**
 * The GIC account's bottom sheet. It opens on the screen named by its "gicOverlayRoute" argument
 * (the certificate selector when none is given): the certificates to pick from
 * (GicCertSelectorSheetContent), the search options (on tablets), or the maturity
 * (MaturityDetailsSheetContent) or interest rate (InterestRateBottomSheetContent) details of the
 * certificate in view. On a tablet or larger each sheet shows its title beside a close icon, on a
 * phone below a handle.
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
                    // The certificate whose information was asked for, else the one in view.
                    val certificate = uiState.currentInfoCertificate ?: uiState.selectedCertificate
                    when (route) {
                        GicOverlayRoute.CERTIFICATES ->
                            GicCertSelectorSheetContent(isDialogMode, navController, uiState, viewModel)()
                        GicOverlayRoute.SEARCH_OPTIONS_TABLET ->
                            SearchOptionsGicScreen(navController, isDialogMode, uiState, viewModel, isGicRrif, isMlGic)
                        GicOverlayRoute.VIEW_MATURITY_DETAILS -> certificate?.let {
                            MaturityDetailsSheetContent(isDialogMode, navController, it, viewModel, maturityElementsOf(it))
                        }
                        GicOverlayRoute.INTEREST_RATE ->
                            InterestRateBottomSheetContent(isDialogMode, navController, certificate, LocaleUtils.isFrenchLocale())
                    }
                }
            }
        }

    /**
     * The lines of [certificate]'s maturity sheet: what happens to it at maturity (its maturity
     * instruction), its maturity date and value, and the renewal offered for it, where it has each.
     */
    private fun maturityElementsOf(certificate: GicCertificate): List<MaturityElement?> = listOf(
        certificate.maturityInstruction?.text?.let { MaturityElement(getString(R.string.if_mature), it) },
        certificate.maturityDate?.let {
            MaturityElement(
                getString(R.string.gic_details_maturity_date),
                DateUtils.formatDate(DateUtils.convertDate(it, "yyyy-MM-dd"), "MMMM d, yyyy") ?: it
            )
        },
        certificate.maturityValue?.let {
            MaturityElement(getString(R.string.gic_details_maturity_value), CurrencyUtils.formatCurrency(it) ?: it)
        },
        certificate.renewalOffer?.let { offer ->
            MaturityElement(
                getString(R.string.gic_maturity_renewal_offer),
                getString(R.string.gic_maturity_renewal_offer_value, offer.term?.value ?: "-", offer.interestRate ?: "-")
            )
        },
    )
}
