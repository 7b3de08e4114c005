/*
 * Handles clicks on the send-money details screen, where the click action picks the target. Action
 * 0 opens the frequency bottom sheet. Actions 1 and 2 pass either the security answer field or its
 * confirmation field to the fragment's security-icon handler. Any other value opens the
 * add-bank-account tooltip.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.view.View
import com.norledex.android.mobi.banking.extensions.getNavController
import com.norledex.android.mobi.banking.extensions.navigate
import com.norledex.rallaren.AppResources

class SendMoneyDetailsClickListener(
    private val fragment: RallarenSendMoneyDetailsFragment,
    private val clickAction: Int,
): View.OnClickListener {
    // clickAction selects which details-screen control this listener serves
    override fun onClick(view: View) {
        when(clickAction) {
            0 -> fragment.navigate(
                AppResources.id.action_rallarenSendMoneyDetailsFragment_to_rallarenFrequencyBottomSheet
            )
            1 -> {
                fragment.onSecurityIconClicked(
                    fragment.securityAnswerTextFieldComponent
                )
            }
            2 -> {
                // This branch differs from action 1 only in the field it passes.
                fragment.onSecurityIconClicked(
                    fragment.securityAnswerConfirmationTextFieldComponent
                )
            }
            else ->  fragment.getNavController()?.navigate(
                AppResources.id.action_rallarenSendMoneyDetailsFragment_to_rallarenAddBankAccountTooltipFragment
            )
        }
    }
}
