/*
 * Shows a disclaimer string in a fixed layout: setupView finds the text view once and onBind
 * writes each item into it.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.android.mobi.R
import com.norledex.framework.viewholders.BaseViewHolder

class TrademarkDisclaimerViewHolder(viewGroup: ViewGroup)
     : BaseViewHolder<String>(viewGroup, R.layout.accounts_trademark_disclaimer_item) {

    private lateinit var trademarkDisclaimer: TextView

    override fun setupView(view: View) {
        trademarkDisclaimer = view.findViewById<TextView>(R.id.trademark_disclaimer)
    }

    override fun onBind(item: String?) {
        // A null item clears the text, since TextView shows null as empty.
        trademarkDisclaimer.text = item
    }

}
