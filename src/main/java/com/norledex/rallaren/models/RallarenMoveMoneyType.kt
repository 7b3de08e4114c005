package com.norledex.rallaren.models

/**
 * The e-Transfer flow the shared move money state belongs to; it picks the accounts offered, the
 * texts and the request made at the end of the flow.
 */
enum class RallarenMoveMoneyType {
    SEND_MONEY,
    REQUEST_MONEY,
    RECEIVE_MONEY,
    RECLAIM_MONEY
}
