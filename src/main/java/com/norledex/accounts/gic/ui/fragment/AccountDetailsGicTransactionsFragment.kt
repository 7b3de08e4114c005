package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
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
            // The content: the banking theme around AccountDetailsGicTransactionsScreen,
            // with both view models' states (AccountDetailsGicTransactionsThemeContent).
            val accountId = gicViewModel.uiState.value.accountId.orEmpty()
            setContent {
                AccountDetailsGicTransactionsThemeContent(
                    this@AccountDetailsGicTransactionsFragment,
                    navController,
                    accountId,
                    isDialogMode,
                ).invoke(currentComposer, 0)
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
        if (!isOverlay) {
            Text(text = stringResource(R.string.gic_transactions_title), style = MaterialTheme.typography.h6)
        }
        // The content: the period picked (a tap opens the search options, in the
        // GIC sheet on a tablet), the service's message when there are none, and the list.
        GicScreenState(uiState.isLoading, null) {
            AccountDetailsGicTransactionsContentLambda(
                isDialogMode,
                uiState,
                viewModel,
                accountState,
                accountId,
                isOverlay,
                navController,
            ).invoke(currentComposer, 0)
            if (uiState.transactionsList.isEmpty() && uiState.noTransactionsError.isNullOrEmpty()) {
                Text(text = stringResource(R.string.gic_transactions_empty), modifier = Modifier.padding(vertical = 16.dp))
            }
        }
    }
}
