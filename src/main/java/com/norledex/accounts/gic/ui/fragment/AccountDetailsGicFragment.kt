package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.listeners.ClickDispatcher
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.ebanking.SERVICES
import com.norledex.theme.BankingTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The GIC account's details: the account's investment summary, a help link for its type, and the
 * ways on to its certificates and transactions. The account comes from the hosting activity's
 * extras ("KEY_ACCOUNT_ID" and the subtype flags); the view model is the activity's, so the
 * screens opened from here share the loaded account.
 */
@AndroidEntryPoint
class AccountDetailsGicFragment : Hilt_AccountDetailsGicFragment() {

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
            setContent {
                GicTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    AccountDetailsGicScreen(uiState)
                }
            }
        }

    @Composable
    private fun AccountDetailsGicScreen(uiState: AccountDetailsGicViewModel.UiState) {
        val view = LocalView.current
        GicScreenState(uiState.isLoading, uiState.problems?.let { stringResource(R.string.gic_error_loading) }) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                val details = uiState.accountDetails
                Text(
                    text = details?.accountTypeInfo?.accountTypeDescription ?: stringResource(R.string.gic_account_details_title),
                    style = MaterialTheme.typography.h6,
                )
                details?.accountNumber?.let { Text(text = it, style = MaterialTheme.typography.body2) }
                Spacer(modifier = Modifier.height(12.dp))
                GicValueRow(stringResource(R.string.accounts_gic_total_deposit), details?.depositInvestment?.principalAmount)
                GicValueRow(stringResource(R.string.accounts_gic_book_value), details?.depositInvestment?.currentMarketValue)
                GicValueRow(stringResource(R.string.accounts_gic_interest_rate), details?.depositInvestment?.effectiveInterestRate)
                GicValueRow(stringResource(R.string.accounts_gic_accrued_interest), details?.depositInvestment?.accruedInterest)
                TextButton(onClick = {
                    ClickDispatcher(this@AccountDetailsGicFragment, 3, uiState, findNavController()).onClick(view)
                }) {
                    Text(text = stringResource(R.string.gic_info_title))
                }
                Divider()
                Spacer(modifier = Modifier.height(12.dp))
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.gicCertificateList.isNotEmpty(),
                    onClick = { findNavController().navigate(R.id.accountDetailsGicCertificatesFragment) },
                ) {
                    Text(text = stringResource(R.string.gic_view_certificates))
                }
                Spacer(modifier = Modifier.height(8.dp))
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { findNavController().navigate(R.id.accountDetailsGicTransactionsFragment) },
                ) {
                    Text(text = stringResource(R.string.gic_view_transactions))
                }
            }
        }
    }
}

/** The banking theme of the GIC screens, in the configured brand's colours. */
@Composable
internal fun GicTheme(content: @Composable () -> Unit) {
    BankingTheme(isCibc = SERVICES.getConfig().brandName.equals("cibc", true), content = content)
}

/** A spinner while [isLoading], else [error] when there is one, else [content]. */
@Composable
internal fun GicScreenState(isLoading: Boolean, error: String?, content: @Composable () -> Unit) {
    when {
        isLoading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        error != null -> Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
            Text(text = error, style = MaterialTheme.typography.body1)
        }
        else -> content()
    }
}

/** One label and its value; an unknown value shows "-". */
@Composable
internal fun GicValueRow(label: String, value: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label, style = MaterialTheme.typography.body2)
        Text(text = value ?: "-", style = MaterialTheme.typography.body1)
    }
}
