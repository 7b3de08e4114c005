package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import app.dispatch.DispatchedAction
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.ebanking.tools.DateRange

/**
 * The period of the GIC transactions. The screen is SearchOptionsThemeContent (the
 * banking theme, the view model's state, SearchOptionsGicScreen). Searching keeps the range in
 * the account's view model, which the transactions screen reads again.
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
            // The content class, called as a composable lambda.
            setContent {
                SearchOptionsThemeContent(this@SearchOptionsGicFragment, navController, isGicRrif, isMlGic).invoke(currentComposer, 0)
            }
        }

    companion object {
        @JvmStatic
        fun `_access$isDialogMode`(fragment: SearchOptionsGicFragment): Boolean = fragment.isDialogMode
    }
}

/**
 * The search options (SearchOptionsGicContent): the certificate in view, the
 * period (its presets and from/to days) and the Search, Tutorial and Reset buttons. The period
 * starts at the one searched last. The compact layout is the phone's (a screen of the graph); on a
 * tablet the options show in the GIC sheet ([isDialogMode]). Searching goes back to the screen
 * that opened the options.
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
    val dateRange = remember { mutableStateOf(uiState.searchOptionsParams?.selectedRanges ?: DateRange.FOUR_WEEKS) }
    val showStartDatePicker = remember { mutableStateOf(false) }
    val showEndDatePicker = remember { mutableStateOf(false) }
    SearchOptionsGicContent(
        uiState = uiState,
        dateRange = dateRange,
        viewModel = viewModel,
        showStartDatePicker = showStartDatePicker,
        showEndDatePicker = showEndDatePicker,
        isLoading = uiState.isLoading,
        isError = uiState.problems != null,
        navHostController = navHostController ?: navController as NavHostController,
        navController = navController,
        isCompact = !isDialogMode,
    )
}
