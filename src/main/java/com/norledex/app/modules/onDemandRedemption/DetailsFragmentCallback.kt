/*
 * Handles two kinds of event for the redemption details fragment, chosen by the kind given at
 * construction. Kind 0 handles a click. It hides the keyboard and revalidates the redeem amount,
 * the confirmation email and the terms flag held in the fragment's model. It then styles the terms
 * checkbox, scrolls to and tracks each failing field, and calls the listener only when all three
 * checks pass. Any other kind takes a BigDecimal amount, refreshes the balance text and relabels
 * the amount buttons so that the button covering the current amount shows it as selected. All
 * state is read from and written to the fragment.
 */
package com.norledex.app.modules.onDemandRedemption

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.norledex.android.mobi.banking.extensions.clearCurrentFocus
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.app.R
import com.norledex.component.ComponentState
import com.norledex.tools.basic.Utils
import java.math.BigDecimal

/**
 * Both values are fixed for the object's life; each branch casts its argument, so a kind 0
 * instance must be given a View and any other kind a BigDecimal, or a ClassCastException is
 * thrown.
 */
class DetailsFragmentCallback(val fragment: OnDemandRedemptionDetailsFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (value as View).let {
                    Utils.hideKeyboard(fragment.view)
                    fragment.clearCurrentFocus()

                    // Earlier inline errors are cleared first so that a field corrected since the
                    // last tap does not keep its old error.
                    fragment.model.resetInlineErrors()
                    // All three results are gathered before any branching, so every failing field
                    // is flagged in one tap rather than stopping at the first failure.
                    val isRedeemAmountValid = fragment.model.validateRedeemAmount()
                    val isEmailValid = fragment.model.validateConfirmationEmail()
                    val isTermsAccepted = fragment.model.termsAndConditionsFlag

                    if (!isTermsAccepted) {
                        // With no context, such as when the fragment is detached, the recolouring
                        // is skipped, but the scroll below still runs.
                        fragment.context?.let { context ->
                            val errorColor = ContextCompat.getColor(context, ComponentState.ERROR.colorRes)
                            fragment.termsAndConditionsCheckBox.setTextColor(errorColor)
                            fragment.termsAndConditionsCheckBox.setLinkTextColor(errorColor)
                            CompoundButtonCompat.setButtonTintList(
                                fragment.termsAndConditionsCheckBox,
                                ColorStateList.valueOf(errorColor)
                            )
                        }
                        fragment.scrollAndRequestFocus(
                            fragment.containerScrollView,
                            fragment.termsAndConditionsCheckBox,
                            fragment.termsAndConditionsCheckBox
                        )
                        // The error dialog needs an activity and is shown only when one is
                        // attached.
                        fragment.activity?.let { fragment.presenter.showTermsAndConditionsErrorDialog(it) }
                    } else {
                        // Accepted terms restore the normal text and tint colours, which undoes
                        // any error styling left by an earlier failed tap.
                        fragment.context?.let { context ->
                            val secondaryColor = ContextCompat.getColor(context, R.color.on_demand_redemption_terms_text)
                            val errorColor = ContextCompat.getColor(context, R.color.on_demand_redemption_terms_tint)
                            fragment.termsAndConditionsCheckBox.setTextColor(secondaryColor)
                            fragment.termsAndConditionsCheckBox.setLinkTextColor(secondaryColor)
                            CompoundButtonCompat.setButtonTintList(
                                fragment.termsAndConditionsCheckBox,
                                ColorStateList.valueOf(errorColor)
                            )
                        }
                    }

                    // The scroll calls run in the order terms, email, amount, so when several
                    // checks fail the amount field's call is made last.
                    if (!isEmailValid) {
                        fragment.errorsAnalyticsTracking.trackErrorAction(fragment.emailErrorCode)
                        fragment.scrollAndRequestFocus(
                            fragment.containerScrollView,
                            fragment.emailStateContainerComponent,
                            fragment.emailStateContainerComponent
                        )
                    }

                    if (!isRedeemAmountValid) {
                        fragment.errorsAnalyticsTracking.trackErrorAction(fragment.redeemAmountErrorCode)

                        val redeemAmountStateContainerComponent = fragment.redeemAmountStateContainerComponent
                        fragment.scrollAndRequestFocus(
                            fragment.containerScrollView,
                            redeemAmountStateContainerComponent,
                            redeemAmountStateContainerComponent
                        )
                    }

                    // The listener is reached only when the amount, email and terms checks all
                    // pass; otherwise the tap ends with only the error handling above.
                    if (isRedeemAmountValid && isEmailValid && isTermsAccepted) {
                        fragment.listener?.validateRedeemCashBackDetails()
                    }
                }
            }
            else -> {
                // The amount is converted to Float for the range checks below, for example
                // BigDecimal 30 becomes 30f.
                val redeemAmount = (value as BigDecimal).toFloat()
                fragment.contentBinding.onDemandRedemptionBalance.text = fragment.model.formattedCashBackBalance
                val minimumRedeemAmount = fragment.minimumRedeemAmount
                // the button matching the current amount gets the current amount, the others keep their preset amounts
                when {
                    // An amount exactly equal to the minimum only writes the minimum back to the
                    // model, and no button is relabelled.
                    redeemAmount == minimumRedeemAmount.toFloat() -> {
                        fragment.model.redeemAmount.value = BigDecimal(minimumRedeemAmount)
                    }
                    // The branches are tried in order and the first match wins. A value between
                    // two ranges, such as 24.5f, matches none of them unless it reaches
                    // amountThree, and then nothing changes.
                    redeemAmount in 11f..24f -> {
                        val amountButton1 = fragment.contentBinding.onDemandRedemptionAmountButton1
                        fragment.updateAmountButton(amountButton1, R.string.on_demand_redemption_amount_selected_text, R.string.on_demand_redemption_amount_selected_content_description, redeemAmount)
                    }
                    // For example, 30f lands here: button 1 keeps the amountOne preset and button
                    // 2 shows 30 as the selected amount.
                    redeemAmount in 25f..49f -> {
                        val amountButton1 = fragment.contentBinding.onDemandRedemptionAmountButton1
                        fragment.updateAmountButton(amountButton1, R.string.on_demand_redemption_amount_one_text, R.string.on_demand_redemption_amount_one_content_description, fragment.amountOne.toFloat())

                        val amountButton2 = fragment.contentBinding.onDemandRedemptionAmountButton2
                        fragment.updateAmountButton(amountButton2, R.string.on_demand_redemption_amount_selected_text, R.string.on_demand_redemption_amount_selected_content_description, redeemAmount)
                    }
                    // In this band the first two buttons keep their presets and the third button
                    // carries the selected amount.
                    redeemAmount in 50f..99f -> {
                        val amountButton1 = fragment.contentBinding.onDemandRedemptionAmountButton1
                        fragment.updateAmountButton(amountButton1, R.string.on_demand_redemption_amount_one_text, R.string.on_demand_redemption_amount_one_content_description, fragment.amountOne.toFloat())

                        val amountButton2 = fragment.contentBinding.onDemandRedemptionAmountButton2
                        fragment.updateAmountButton(amountButton2, R.string.on_demand_redemption_amount_two_text, R.string.on_demand_redemption_amount_two_content_description, fragment.amountTwo.toFloat())

                        val amountButton3 = fragment.contentBinding.onDemandRedemptionAmountButton3
                        fragment.updateAmountButton(amountButton3, R.string.on_demand_redemption_amount_selected_text, R.string.on_demand_redemption_amount_selected_content_description, redeemAmount)
                    }
                    // amountThree is compared and passed without conversion. Every amount at or
                    // above it keeps the three presets and shows the selected amount on the fourth
                    // button.
                    redeemAmount >= fragment.amountThree -> {
                        val amountButton1 = fragment.contentBinding.onDemandRedemptionAmountButton1
                        fragment.updateAmountButton(amountButton1, R.string.on_demand_redemption_amount_one_text, R.string.on_demand_redemption_amount_one_content_description, fragment.amountOne.toFloat())

                        val amountButton2 = fragment.contentBinding.onDemandRedemptionAmountButton2
                        fragment.updateAmountButton(amountButton2, R.string.on_demand_redemption_amount_two_text, R.string.on_demand_redemption_amount_two_content_description, fragment.amountTwo.toFloat())

                        val amountButton3 = fragment.contentBinding.onDemandRedemptionAmountButton3
                        fragment.updateAmountButton(amountButton3, R.string.on_demand_redemption_amount_three_text, R.string.on_demand_redemption_amount_three_content_description, fragment.amountThree)

                        val amountButton4 = fragment.contentBinding.onDemandRedemptionAmountButton4
                        fragment.updateAmountButton(amountButton4, R.string.on_demand_redemption_amount_selected_text, R.string.on_demand_redemption_amount_selected_content_description, redeemAmount)
                    }
                }
            }
        }
    }
}
