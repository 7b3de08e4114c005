package com.norledex.rallaren

/** The host of the e-Transfer history tracks the tab the client opens. */
interface RallarenAnalyticsEventListener {
    fun trackEmtTransferStatusTabSelected()
    fun trackEmtReceivedStatusTabSelected()
    fun trackEmtRequestStatusTabSelected()
}
