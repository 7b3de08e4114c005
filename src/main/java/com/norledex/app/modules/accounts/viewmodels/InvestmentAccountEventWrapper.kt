package com.norledex.app.modules.accounts.viewmodels

import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel.InvestmentAccountUiState

/**
 * The state change one investment account event brings, picked by [index] (the event's place in
 * [InvestmentAccountUIEvent]: 0 details asked, 1 content asked, 2 loading, 3 error, 4 header).
 */
class InvestmentAccountEventWrapper(
    private val event: InvestmentAccountUIEvent,
    private val index: Int,
) : (InvestmentAccountUiState) -> InvestmentAccountUiState {

    override fun invoke(state: InvestmentAccountUiState): InvestmentAccountUiState = when (index) {
        // Asking for the details or the content changes nothing until their answers come.
        0, 1 -> state
        2 -> state.copy(isCipsAccountLoading = (event as InvestmentAccountUIEvent.CipsAccountLoading).loading)
        3 -> state.copy(isCipsAccountLoading = false, problems = (event as InvestmentAccountUIEvent.CipsAccountUpError).problems)
        4 -> state.copy(headerData = (event as InvestmentAccountUIEvent.GetHeaderData).headerData)
        else -> throw IllegalArgumentException("No investment account event at index $index")
    }
}
