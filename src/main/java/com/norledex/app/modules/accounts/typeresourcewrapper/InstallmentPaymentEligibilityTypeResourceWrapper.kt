/*
 * Links each installment payment eligibility type to the text, text color and icon resources used
 * for a transaction row. The finder resolves entries by their type field, and UNKNOWN is the
 * result when no type matches.
 */
package com.norledex.app.modules.accounts.typeresourcewrapper

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType

/**
 * Helper class that combines InstallmentPaymentEligibilityTypes
 * with string and colors resources
 * @see [InstallmentPaymentEligibilityType]
 * @see [R.string]
 * @see [R.color]
 *
 */
internal enum class InstallmentPaymentEligibilityTypeResourceWrapper(
    val type: InstallmentPaymentEligibilityType,
    @param:StringRes @field:StringRes val transactionRowTextRes: Int,
    @param:ColorRes @field:ColorRes val transactionRowTextColorRes: Int,
    @param:DrawableRes @field:DrawableRes val transactionRowDrawableRes: Int
) {
    CONVERTED(
        InstallmentPaymentEligibilityType.CONVERTED,
        R.string.base_yes,
        R.color.turquoise,
        R.drawable.ic_mypayments_default
    ),
    ELIGIBLE(
        InstallmentPaymentEligibilityType.ELIGIBLE,
        R.string.base_check,
        R.color.text_muted,
        R.drawable.ic_category_transfer
    ),
    /**
     * These rows use 0 as the drawable id. Android never assigns 0 to a resource, so a consumer
     * has to check for 0 before loading the icon.
     */
    INELIGIBLE(InstallmentPaymentEligibilityType.INELIGIBLE, R.string.base_no, R.color.color_text, 0),
    /**
     * Uses the same text and color as INELIGIBLE and is what the finder returns for an unmatched
     * type.
     */
    UNKNOWN(InstallmentPaymentEligibilityType.UNKNOWN, R.string.base_no, R.color.color_text, 0)
}
