package com.norledex.rallaren.fulfillmoney

import android.view.View

/** What the fulfil-request details page does when the client acts on it. */
interface RallarenFulfillMoneyRequestPresenter {
    /** Opens the decline-reasons sheet. */
    fun toRallarenDeclineReason(view: View)

    /** Opens the accounts sheet; [tag] names the field it fills. */
    fun selectAccountFromList(tag: String)

    /** Leaves the request as it is. */
    fun cancel()

    /** Checks the page and goes on to the verification page. */
    fun submit(view: View)

    /** Shows the client's e-Transfer limits. */
    fun toRallarenDynamicLimits()
}
