package com.norledex.rallaren.fulfillmoney

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norledex.rallaren.R
import com.norledex.rallaren.RallarenBaseActivity

/**
 * The flow that pays (or declines) a money request received by Interac e-Transfer, opened for the
 * request [requestId] (from a notification, a deep link, or once the e-Transfer registration is
 * done). Its pages share [RallarenFulfillMoneyRequestViewModel].
 */
class RallarenFulfillMoneyRequestActivity : RallarenBaseActivity() {

    /** The money request to fulfil or decline. */
    var requestId: String? = null
        private set

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        setContentView(R.layout.activity_rallaren_fulfill_money_request)
        requestId = intent.getStringExtra(EXTRA_REQUEST_ID)
    }

    companion object {
        const val EXTRA_REQUEST_ID = "EXTRA_REQUEST_ID"

        /** Opens the flow for the money request [requestId]. */
        @JvmStatic
        fun createIntent(context: Context, requestId: String): Intent =
            Intent(context, RallarenFulfillMoneyRequestActivity::class.java)
                .putExtra(EXTRA_REQUEST_ID, requestId)
    }
}
