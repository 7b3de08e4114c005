package com.norledex.rallaren.receivemoney

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norledex.rallaren.R
import com.norledex.rallaren.RallarenBaseActivity
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyFragment

/**
 * The flow that deposits (or declines) an incoming Interac e-Transfer, opened for the transfer
 * [requestId] (from a notification, a deep link, or once the e-Transfer registration is done).
 * It starts on the details page, where the security question is answered.
 */
class RallarenReceiveMoneyActivity : RallarenBaseActivity() {

    /** The incoming transfer to deposit or decline. */
    var requestId: String? = null
        private set

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        setContentView(R.layout.activity_rallaren_receive_money)
        requestId = intent.getStringExtra(EXTRA_REQUEST_ID)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.rallaren_receive_money_activity_container, RallarenReceiveMoneyFragment())
                .commit()
        }
    }

    companion object {
        const val EXTRA_REQUEST_ID = "EXTRA_REQUEST_ID"

        /** Opens the flow for the incoming transfer [requestId]. */
        @JvmStatic
        fun createIntent(context: Context, requestId: String): Intent =
            Intent(context, RallarenReceiveMoneyActivity::class.java)
                .putExtra(EXTRA_REQUEST_ID, requestId)
    }
}
