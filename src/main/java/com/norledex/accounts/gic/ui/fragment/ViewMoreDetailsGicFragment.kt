/*
 * Hosts the certificate's detail screen in a fragment: onViewCreated fills the account toolbar
 * from a one-time snapshot of the activity-scoped view model's uiState, then sets the Compose
 * content for the details. The certificate, account type, GIC subtype and a market-linked flag
 * read from the activity's intent are captured once and passed into the composable, so later
 * uiState changes do not refresh this screen. ViewMoreDetailsGicScreen wraps
 * ViewMoreDetailsGicContent and turns a null account type into an empty string.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.app.R
import com.norledex.app.databinding.FragmentViewMoreDetailsGicBinding
import com.norledex.app.databinding.LayoutAccountToolbarBinding
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.ui.viewBinding

class ViewMoreDetailsGicFragment : Fragment(R.layout.fragment_view_more_details_gic) {
	
	private val binding by viewBinding(FragmentViewMoreDetailsGicBinding::bind)
	
	/**
	 * Scoped to the host activity, so this fragment reads the same instance and uiState that other
	 * fragments of that activity share.
	 */
	val viewModel by activityViewModels<AccountDetailsGicViewModel>()
	
	@JvmField
	val analyticsTracking = GicAnalyticsTracking()
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		val toolbarBinding = LayoutAccountToolbarBinding.bind(view)
		setupToolbar(
			toolbarBinding.actionbar,
			navigationType = MastheadNavigationType.BACK
		)
		
		toolbarBinding.actionbarContainer.isFocusable = true
		
		// When there is no current certificate, the title and subtitle show "-" instead.
		toolbarBinding.title.text = viewModel.uiState.value.currentInfoCertificate?.productName ?: "-"
		toolbarBinding.subtitle.text = viewModel.uiState.value.currentInfoCertificate?.certificateNumber ?: "-"
		// The screen reader hears the certificate number read character by character inside the
		// account_type_with_beacon string, rather than the plain subtitle text.
		toolbarBinding.subtitle.contentDescription = getString(
			R.string.account_type_with_beacon,
			AccessibilityUtils.toCharactersReadIndividually(viewModel.uiState.value.currentInfoCertificate?.certificateNumber)
		)
		
		// INVISIBLE rather than GONE keeps the icon's space in the toolbar layout.
		toolbarBinding.icon.visibility = View.INVISIBLE
		
		val toolbarMenu = toolbarBinding.actionbar.menu
		setupGenericToolbarMenu(R.menu.menu_information, toolbarMenu, requireActivity().menuInflater)
		
		val navController = findNavController()
		val certificate = viewModel.uiState.value.currentInfoCertificate
		val accountType = viewModel.uiState.value.accountDetails?.accountTypeInfo?.accountType
		val gicSubtype = viewModel.uiState.value.accountGicSubtype
		// Defaults to false when the activity's intent lacks this extra.
		val isMlGic = requireActivity().intent.getBooleanExtra("KEY_ACCOUNT_MLGIC_FLAG", false)
		
		binding.moreDetailsComposableScreen.setContent {
            // Variant 1 wraps the details screen in the banking theme.
            ViewMoreDetailsContent(
                certificate,
                navController,
                this@ViewMoreDetailsGicFragment,
                gicSubtype,
                isMlGic,
                accountType,
                1
            ).invoke(currentComposer, 0)
        }
	}
}

/**
 * The certificate's details screen: the details list, with the maturity footer left out for a
 * market-linked GIC (hideFooterLink). accountType goes to the info rows' tracking.
 */
@Composable
fun ViewMoreDetailsGicScreen(
	certificate: GicCertificate?,
	navController: NavController,
	analyticsTracking: GicAnalyticsTracking,
	subtype: GicSubtype,
	hideFooterLink: Boolean,
	accountType: String?
) {
	// accountType is passed as accountNumber, with null replaced by an empty string.
	ViewMoreDetailsGicContent(
		subtype = subtype,
		certificate = certificate,
		analyticsTracking = analyticsTracking,
		accountNumber = accountType.orEmpty(),
		navController = navController,
		hideFooterLink = hideFooterLink
	)
}
