/*
 * Lists the status flow kinds: stop, reclaim, or UNKNOWN.
 */
package com.norledex.rallaren.transactionhistory

/**
 * Status flow type
 */
enum class RallarenStatusFlowType {
    STOP_RALLAREN,
    RECLAIM_RALLAREN,
    UNKNOWN
}
