/*
 * Applies each terms and conditions UI state to the screen. It loads the HTML into the web view
 * when present, forwards the loading flag to the host banking activity's loader, and shows any
 * problems in an error dialog.
 */
package com.norledex.edeposit.ui.fragment

import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.edeposit.ui.viewmodel.EDepositTermsAndConditionsViewModel
import kotlinx.coroutines.flow.FlowCollector

class EDepositTermsAndConditionsStateCollector(
    val fragment: EDepositTermsAndConditionsFragment
) : FlowCollector<EDepositTermsAndConditionsViewModel.UiState> {

    override suspend fun emit(value: EDepositTermsAndConditionsViewModel.UiState) {
        val binding = fragment.binding

        if (value.termsAndConditions != null) {
            // Every state that carries non-null terms reloads the web view; a null value keeps the
            // page that is already shown.
            binding.edepositInfoWebview.loadData(value.termsAndConditions, "text/html; charset=UTF-8", null)
        }

        fragment.requireBankingActivity().observer.showLoader(value.loading)

        if (value.problems != null) {
            // The problems are handed back to the view model before the dialog is shown, while the
            // local state value still holds them for the dialog.
            fragment.viewModel.consumeProblems()
            ProblemsErrorDialogFragment.show(value.problems.asLegacyProblems(), fragment.childFragmentManager)
        }
    }
}
