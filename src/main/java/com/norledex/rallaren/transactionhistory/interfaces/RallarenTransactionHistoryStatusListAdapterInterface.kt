package com.norledex.rallaren.transactionhistory.interfaces

/** A status list adapter: gives the transfer shown at a list position. */
interface RallarenTransactionHistoryStatusListAdapterInterface {
    /** The transfer at [position], or null for a position without one. */
    fun getCellItem(position: Int): Any?
}
