/*
 * Shows an underlined link to lock a credit card and, when it is tapped, hands the bound
 * AccountDetailCredit to the listener. setupView finds the text view once, and each bind sets its
 * style, text, click and accessibility text.
 */
package com.norledex.app.modules.accounts.holders

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.norledex.app.modules.accounts.listeners.ListHeaderViewHolderListener
import com.norledex.ebanking.models.AccountDetailCredit
import com.norledex.framework.viewholders.BaseViewHolder
import com.norledex.tools.system.AccessibilityUtils

class LockCreditCardViewHolder(
    itemView: View,
    val listener: ListHeaderViewHolderListener
) : BaseViewHolder<AccountDetailCredit>(itemView) {

    private lateinit var lockCreditCard: TextView

    override fun setupView(view: View) {
        lockCreditCard = view.findViewById(R.id.lock_credit_card)
    }

    override fun onBind(data: AccountDetailCredit) {
        lockCreditCard.apply {
            // This adds the underline flag to the existing paint flags.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setText(R.string.lock_credit_card)
            // Each bind replaces the listener, so a tap always reports the account from the latest
            // bind.
            setOnClickListener {
                listener.lockCreditCard(data)
            }
            // The spoken text is the accessibility string, a space and the button string.
            AccessibilityUtils.setAccessibilityDelegateText(
                this, resources.getString(
                    R.string
                        .lock_credit_card_accessibility
                ) + " " + getString(R.string.button)
            )
        }
    }
}
