package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.composeui.components.CustomClickableChevron

/**
 * The GIC account's details (the graph's start screen, hosted by [AccountDetailsGicFragment]): the
 * account's investment summary and the ways on to its certificates and transactions, then the
 * details content (AccountDetailsGicInfoContent: the banking theme, the view
 * model's state, AccountDetailsGicScreenContent with its actions). The account comes from the
 * hosting activity's extras ("KEY_ACCOUNT_ID" and the subtype flags); the view model is the
 * activity's, so the screens opened from here share the loaded account.
 */
open class AccountDetailsGicInfoFragment : Fragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    val viewModel by activityViewModels<AccountDetailsGicViewModel>()

    val analyticsTracking = GicAnalyticsTracking()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = requireActivity().intent.extras
        val accountId = extras?.getSerializable("KEY_ACCOUNT_ID")?.toString() ?: return
        val subtype = GicSubtype.fromFlags(
            extras.getBoolean("KEY_ACCOUNT_RRIF_FLAG", false),
            extras.getBoolean("KEY_ACCOUNT_GIC_REG_FLAG", false) || extras.getBoolean("KEY_ACCOUNT_GIC_TFSA_FLAG", false),
        )
        // The account is loaded once per activity; coming back to this screen keeps what is shown.
        if (viewModel.uiState.value.accountId != accountId) {
            viewModel.fetchAccountDetails(accountId, subtype)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val navController = findNavController()
            // The content class, called as a composable lambda.
            setContent {
                AccountDetailsGicInfoContent(this@AccountDetailsGicInfoFragment, navController, isPrimaryBrand()).invoke(currentComposer, 0)
            }
        }
}

/**
 * The GIC screen inside the theme (AccountDetailsGicInfoThemeContent draws it): a spinner while the
 * account loads, else its summary, the ways on to its certificates and transactions, and the first
 * commit's details with their actions (AccountDetailsGicScreenContent; the other brand's labels
 * where the brand is not the primary one).
 */
@Composable
fun AccountDetailsGicScreen(
    navController: NavController,
    fragment: AccountDetailsGicInfoFragment,
    isPrimaryBrand: Boolean,
    uiState: AccountDetailsGicViewModel.UiState,
) {
    GicScreenState(uiState.isLoading, uiState.problems?.let { stringResource(R.string.gic_error_loading) }) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            val details = uiState.accountDetails
            Text(
                text = details?.accountTypeInfo?.accountTypeDescription ?: stringResource(R.string.gic_account_details_title),
                style = MaterialTheme.typography.h6,
                modifier = Modifier.padding(top = 16.dp),
            )
            GicValueRow(stringResource(R.string.accounts_gic_total_deposit), details?.depositInvestment?.principalAmount)
            GicValueRow(stringResource(R.string.accounts_gic_book_value), details?.depositInvestment?.currentMarketValue)
            GicValueRow(stringResource(R.string.accounts_gic_interest_rate), details?.depositInvestment?.effectiveInterestRate)
            GicValueRow(stringResource(R.string.accounts_gic_accrued_interest), details?.depositInvestment?.accruedInterest)
            Spacer(modifier = Modifier.height(8.dp))
            Button(
                modifier = Modifier.fillMaxWidth(),
                enabled = uiState.gicCertificateList.isNotEmpty(),
                onClick = { navController.navigate(R.id.accountDetailsGicCertificatesFragment) },
            ) {
                Text(text = stringResource(R.string.gic_view_certificates))
            }
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = { navController.navigate(R.id.accountDetailsGicTransactionsFragment) },
            ) {
                Text(text = stringResource(R.string.gic_view_transactions))
            }
            Box(modifier = Modifier.weight(1f)) {
                AccountDetailsGicScreenContent(
                    showHeader = false,
                    uiState = uiState,
                    useAlternateLabels = !isPrimaryBrand,
                    analyticsTracking = fragment.analyticsTracking,
                    navController = navController,
                    context = LocalContext.current,
                    activity = fragment.requireActivity(),
                )
            }
        }
    }
}

/** The e-statements row of the GIC actions: a tap runs [onClick]. */
@Composable
fun ViewEStatementsEntryPoint(onClick: () -> Unit) {
    CustomClickableChevron(
        iconRes = R.drawable.ic_gic_action_documents,
        title = stringResource(R.string.view_estatements_title),
        subtitle = null,
        onClick = onClick,
    )
}
