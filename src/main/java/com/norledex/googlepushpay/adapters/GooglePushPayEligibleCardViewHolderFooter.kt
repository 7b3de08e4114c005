/*
 * Footer row with no data of its own: it binds nothing, and once setClickListener runs after
 * setupView, taps on the open-new-credit-account row go to this holder's click handling.
 */
package com.norledex.googlepushpay.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.googlepushpay.R

class GooglePushPayEligibleCardViewHolderFooter(parent: ViewGroup, layoutId: Int) : SimpleViewHolderImpl<Void>(parent, layoutId) {

    private lateinit var googlePayOpenNewCreditAccountRow: LinearLayout

    override fun setupView(view: View) {
        googlePayOpenNewCreditAccountRow = view.findViewById(R.id.google_pay_open_new_credit_account_button)
    }

    /**
     * The footer cell is built with a null item, so there is nothing to bind.
     */
    override fun onBind(item: Void?) {}

    override fun setClickListener(clickListener: OnViewHolderItemClickListener?) {
        super.setClickListener(clickListener)
        googlePayOpenNewCreditAccountRow.setOnClickListener(this)
    }
}
