/*
 * Drives the activity's loading indicator, problem dialogs and deep-link handling from the view
 * model's UI state flow.
 */
package com.norledex.app.modules.onDemandRedemption

import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to the UI states emitted by the view model: loading, problems and deep links.
 */
class UiStateCollector(private val activity: OnDemandRedemptionActivity) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        // Loading is cleared on every emission and turned back on only for Loading, so any other
        // state ends the indicator.
        activity.showLoading(false)
        when (value) {
            UiState.Loading -> activity.showLoading(true)
            is UiState.Problems -> {
                // Null problems show nothing; otherwise they are consumed on the view model before
                // the dialog is shown.
                value.problems?.apply {
                    activity.viewModel.consumeProblems()
                    ProblemsErrorDialogFragment.show(asLegacyProblems(), activity.supportFragmentManager)
                }
            }
            UiState.HandleDeepLink -> {
                activity.handleDirectLinkingToAccount()
            }
        }
    }

}
