package com.norledex.rallaren.models

import com.norledex.rallaren.models.MoveMoneyViewModel.MoveMoneyScreenEvents
import com.norledex.rallaren.models.MoveMoneyViewModel.MoveMoneyScreenState

/**
 * The state update of one move money event: kind 0 replaces the everyday banking list, kind 1 the
 * manage money list and kind 2 the transactions list, each with the list the event carries; the
 * other lists are kept.
 */
class MoveMoneyEventWrapper(
    private val event: MoveMoneyScreenEvents,
    private val kind: Int
) : (MoveMoneyScreenState) -> MoveMoneyScreenState {
    override fun invoke(state: MoveMoneyScreenState): MoveMoneyScreenState = when (kind) {
        0 -> state.copy(everyDayBankingList = (event as MoveMoneyScreenEvents.ShowRallaRenEntryPoint).list)
        1 -> state.copy(manageMoneyList = (event as MoveMoneyScreenEvents.ShowManageMoneyEntryPoint).list)
        2 -> state.copy(transactionsList = (event as MoveMoneyScreenEvents.ShowTransactionsEntryPoint).list)
        else -> throw IllegalArgumentException("Unknown move money event kind $kind")
    }
}
