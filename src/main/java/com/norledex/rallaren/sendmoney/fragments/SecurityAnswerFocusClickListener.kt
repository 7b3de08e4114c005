/*
 * Forwards a click to the security-questions fragment's icon handler: type 0 targets the answer
 * field, and any other type targets the confirmation field.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.view.View

class SecurityAnswerFocusClickListener(private val fragment: RallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.onIconClicked(fragment.securityAnswerTextFieldComponent)
            else -> fragment.onIconClicked(fragment.securityAnswerConfirmationTextFieldComponent)
        }
    }
}
