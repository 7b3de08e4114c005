package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.dispatch.DispatchedAction
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.accounts.gic.data.model.GicTransaction
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R

/**
 * The GIC account's transactions over the period of the search options (four weeks unless
 * another period was picked). The list is read again whenever the account or the period changes.
 */
class AccountDetailsGicTransactionsFragment : Fragment() {

    val transactionsViewModel by activityViewModels<AccountDetailsGicTransactionsViewModel>()

    val gicViewModel by activityViewModels<AccountDetailsGicViewModel>()

    /** True on a tablet or larger. */
    private val isDialogMode: Boolean by lazy { DispatchedAction(this, 25).invoke() as Boolean }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val navController = findNavController()
            setContent {
                GicTheme {
                    val transactionsState by transactionsViewModel.uiState.collectAsState()
                    val accountState by gicViewModel.uiState.collectAsState()
                    AccountDetailsGicTransactionsScreen(
                        transactionsState,
                        isDialogMode,
                        navController,
                        transactionsViewModel,
                        accountState.accountId.orEmpty(),
                        accountState,
                        gicViewModel,
                        isDialogMode,
                    )
                }
            }
        }

    companion object {
        @JvmStatic
        fun `_access$isDialogMode`(fragment: AccountDetailsGicTransactionsFragment): Boolean = fragment.isDialogMode
    }
}

/**
 * The transactions list with its search options link. On a tablet ([isDialogMode]) the search
 * options open in the GIC bottom sheet; [isOverlay] drops the title when shown inside one.
 */
@Composable
fun AccountDetailsGicTransactionsScreen(
    uiState: AccountDetailsGicTransactionsViewModel.UiState,
    isDialogMode: Boolean,
    navController: NavController,
    viewModel: AccountDetailsGicTransactionsViewModel,
    accountId: String,
    accountState: AccountDetailsGicViewModel.UiState,
    gicViewModel: AccountDetailsGicViewModel,
    isOverlay: Boolean,
) {
    val params = accountState.searchOptionsParams
    LaunchedEffect(accountId, params) {
        if (accountId.isNotEmpty()) viewModel.fetchTransactions(accountId, params)
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            if (!isOverlay) {
                Text(text = stringResource(R.string.gic_transactions_title), style = MaterialTheme.typography.h6)
            }
            TextButton(onClick = {
                if (isDialogMode) {
                    navController.navigate(
                        R.id.accountDetailsGicScreensRoutes,
                        Bundle().apply { putString("gicOverlayRoute", GicOverlayRoute.SEARCH_OPTIONS_TABLET.routeName) },
                    )
                } else {
                    navController.navigate(R.id.accountDetailsGicSearchGicOptionsScreenRoute)
                }
            }) {
                Text(text = stringResource(R.string.gic_search_options_title))
            }
        }
        params?.let { Text(text = stringResource(it.selectedRanges.stringId), style = MaterialTheme.typography.caption) }
        GicScreenState(uiState.isLoading, uiState.noTransactionsError) {
            if (uiState.transactionsList.isEmpty()) {
                Text(text = stringResource(R.string.gic_transactions_empty), modifier = Modifier.padding(vertical = 16.dp))
            } else {
                LazyColumn {
                    items(uiState.transactionsList) { transaction ->
                        GicTransactionRow(transaction)
                        Divider()
                    }
                }
            }
        }
    }
}

@Composable
private fun GicTransactionRow(transaction: GicTransaction) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = transaction.description ?: "-", style = MaterialTheme.typography.body1)
            Text(text = transaction.valueDate ?: "", style = MaterialTheme.typography.caption)
        }
        Text(text = transaction.amount ?: "-", style = MaterialTheme.typography.body1)
    }
}
