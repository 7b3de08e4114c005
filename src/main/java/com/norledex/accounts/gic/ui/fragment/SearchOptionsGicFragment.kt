package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import app.dispatch.DispatchedAction
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.ebanking.tools.DateRange

/**
 * The period of the GIC transactions: one of the fixed ranges ending today. Searching keeps the
 * range in the account's view model, which the transactions screen reads again.
 */
class SearchOptionsGicFragment : Fragment() {

    val viewModel by activityViewModels<AccountDetailsGicViewModel>()

    /** True on a tablet or larger. */
    private val isDialogMode: Boolean by lazy { DispatchedAction(this, 27).invoke() as Boolean }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val navController = findNavController()
            val extras = requireActivity().intent.extras
            val isGicRrif = extras?.getBoolean("KEY_ACCOUNT_RRIF_FLAG", false) ?: false
            val isMlGic = extras?.getBoolean("KEY_ACCOUNT_MLGIC_FLAG", false) ?: false
            setContent {
                GicTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    SearchOptionsGicScreen(navController, isDialogMode, uiState, viewModel, isGicRrif, isMlGic)
                }
            }
        }

    companion object {
        @JvmStatic
        fun `_access$isDialogMode`(fragment: SearchOptionsGicFragment): Boolean = fragment.isDialogMode
    }
}

/**
 * The range choice and the search button. The search goes back to the screen that opened the
 * options: [navHostController] when shown inside the GIC bottom sheet, else [navController].
 */
@Composable
fun SearchOptionsGicScreen(
    navController: NavController,
    isDialogMode: Boolean,
    uiState: AccountDetailsGicViewModel.UiState,
    viewModel: AccountDetailsGicViewModel,
    isGicRrif: Boolean,
    isMlGic: Boolean,
    navHostController: NavHostController? = null,
) {
    var selected by remember { mutableStateOf(uiState.searchOptionsParams?.selectedRanges ?: DateRange.FOUR_WEEKS) }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        if (!isDialogMode) {
            Text(text = stringResource(R.string.gic_search_options_title), style = MaterialTheme.typography.h6)
        }
        DateRange.entries.filter { it != DateRange.CUSTOM }.forEach { range ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = range == selected, onClick = { selected = range })
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = range == selected, onClick = { selected = range })
                Text(text = stringResource(range.stringId), style = MaterialTheme.typography.body1)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Button(modifier = Modifier.fillMaxWidth(), onClick = {
            val tracking = GicAnalyticsTracking()
            tracking.gicInteraction(
                tracking.trackInteraction(
                    isGicRrif || uiState.accountGicSubtype == GicSubtype.GicRrif,
                    if (isMlGic) "mlgic" else uiState.accountDetails?.accountTypeInfo?.accountType?.lowercase(),
                    null,
                    "search-transactions",
                )
            )
            viewModel.searchGicCertificates(uiState, selected)
            if (navHostController != null && navHostController.previousBackStackEntry != null) {
                navHostController.popBackStack()
            } else {
                navController.popBackStack()
            }
        }) {
            Text(text = stringResource(R.string.gic_search_button))
        }
    }
}
