package com.norledex.app.modules.onDemandRedemption

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.norledex.android.mobi.banking.extensions.clearCurrentFocus
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.component.ComponentState
import com.norledex.tools.basic.Utils
import java.math.BigDecimal

/**
 * Which branch runs depends on kind: 0 treats value as the clicked View, any other kind as the new
 * redeem amount (BigDecimal). A value of the wrong type throws ClassCastException.
 */
class DetailsFragmentCallback(val fragment: OnDemandRedemptionDetailsFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (value as View).let {
                    Utils.hideKeyboard(fragment.view)
                    fragment.clearCurrentFocus()

                    fragment.model.resetInlineErrors()
                    // All three checks run before any result is acted on, so every inline error
                    // appears in one pass instead of stopping at the first failure.
                    val isRedeemAmountValid = fragment.model.validateRedeemAmount()
                    val isEmailValid = fragment.model.validateConfirmationEmail()
                    val isTermsAccepted = fragment.model.termsAndConditionsFlag

                    if (!isTermsAccepted) {
                        // Colouring is skipped when the fragment has no context, but the scroll
                        // below still runs.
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
                        // The dialog is shown only while the fragment is attached to an activity.
                        fragment.activity?.let { fragment.presenter.showTermsAndConditionsErrorDialog(it) }
                    } else {
                        // Restores the checkbox text colours after an earlier failed attempt left
                        // them in the error colour.
                        fragment.context?.let { context ->
                            val secondaryColor = ContextCompat.getColor(context, 2131100861)
                            val errorColor = ContextCompat.getColor(context, 2131099814)
                            fragment.termsAndConditionsCheckBox.setTextColor(secondaryColor)
                            fragment.termsAndConditionsCheckBox.setLinkTextColor(secondaryColor)
                            CompoundButtonCompat.setButtonTintList(
                                fragment.termsAndConditionsCheckBox,
                                ColorStateList.valueOf(errorColor)
                            )
                        }
                    }

                    if (!isEmailValid) {
                        fragment.errorsAnalyticsTracking.trackErrorAction(fragment.emailErrorCode)
                        // Scrolls run in the order terms, email, redeem amount. When several
                        // checks fail, the redeem amount field is focused last.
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

                    // Proceeds only when all three checks pass. With no listener attached, nothing
                    // further happens.
                    if (isRedeemAmountValid && isEmailValid && isTermsAccepted) {
                        fragment.listener?.validateRedeemCashBackDetails()
                    }
                }
            }
            else -> {
                // Compared as a Float against the preset ranges below.
                val redeemAmount = (value as BigDecimal).toFloat()
                fragment.contentBinding.onDemandRedemptionBalance.text = fragment.model.formattedCashBackBalance
                val minimumRedeemAmount = fragment.minimumRedeemAmount
                // the button matching the current amount gets the current amount, the others keep their preset amounts
                when {
                    // The first matching branch wins. An amount equal to the minimum sets the
                    // model value, even if that amount lies inside one of the ranges below.
                    redeemAmount == minimumRedeemAmount.toFloat() -> {
                        fragment.model.redeemAmount.value = BigDecimal(minimumRedeemAmount)
                    }
                    redeemAmount in 11f..24f -> {
                        val amountButton1 = fragment.contentBinding.onDemandRedemptionAmountButton1
                        fragment.updateAmountButton(amountButton1, 2132021610, 2132021611, redeemAmount)
                    }
                    // E.g. 30: button 1 gets its preset amountOne back and button 2 shows 30.
                    redeemAmount in 25f..49f -> {
                        val amountButton1 = fragment.contentBinding.onDemandRedemptionAmountButton1
                        fragment.updateAmountButton(amountButton1, 2132021606, 2132021607, fragment.amountOne.toFloat())

                        val amountButton2 = fragment.contentBinding.onDemandRedemptionAmountButton2
                        fragment.updateAmountButton(amountButton2, 2132021610, 2132021611, redeemAmount)
                    }
                    // E.g. 60: buttons 1 and 2 show amountOne and amountTwo, and button 3 shows
                    // 60.
                    redeemAmount in 50f..99f -> {
                        val amountButton1 = fragment.contentBinding.onDemandRedemptionAmountButton1
                        fragment.updateAmountButton(amountButton1, 2132021606, 2132021607, fragment.amountOne.toFloat())

                        val amountButton2 = fragment.contentBinding.onDemandRedemptionAmountButton2
                        fragment.updateAmountButton(amountButton2, 2132021608, 2132021609, fragment.amountTwo.toFloat())

                        val amountButton3 = fragment.contentBinding.onDemandRedemptionAmountButton3
                        fragment.updateAmountButton(amountButton3, 2132021610, 2132021611, redeemAmount)
                    }
                    // Buttons 1 to 3 revert to their presets and button 4 carries the current
                    // amount.
                    redeemAmount >= fragment.amountThree -> {
                        val amountButton1 = fragment.contentBinding.onDemandRedemptionAmountButton1
                        fragment.updateAmountButton(amountButton1, 2132021606, 2132021607, fragment.amountOne.toFloat())

                        val amountButton2 = fragment.contentBinding.onDemandRedemptionAmountButton2
                        fragment.updateAmountButton(amountButton2, 2132021608, 2132021609, fragment.amountTwo.toFloat())

                        val amountButton3 = fragment.contentBinding.onDemandRedemptionAmountButton3
                        fragment.updateAmountButton(amountButton3, 2132021604, 2132021605, fragment.amountThree)

                        val amountButton4 = fragment.contentBinding.onDemandRedemptionAmountButton4
                        fragment.updateAmountButton(amountButton4, 2132021610, 2132021611, redeemAmount)
                    }
                }
            }
        }
    }
}
