/*
 * Links each installment precheck status to a row text, text color and icon resource. The finder
 * in the separate file resolves entries by status.
 */
package com.norledex.app.modules.accounts.typeresourcewrapper

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus

/**
 * Helper class that combines [PrecheckStatus]
 * with string and colors resources
 * @see [R.string]
 * @see [R.color]
 *
 */
internal enum class InstallmentPrecheckEligibilityTypeResourceWrapper(
    val type: PrecheckStatus,
    @param:StringRes @field:StringRes val transactionRowTextRes: Int,
    @param:ColorRes @field:ColorRes val transactionRowTextColorRes: Int,
    @param:DrawableRes @field:DrawableRes val transactionRowDrawableRes: Int
) {
    /**
     * This entry is called ELIGIBLE, but it matches PrecheckStatus.CHECK, so lookups must use
     * CHECK.
     */
    ELIGIBLE(PrecheckStatus.CHECK, R.string.base_check, R.color.text_muted, R.drawable.ic_category_transfer),
    /**
     * Uses 0 as the drawable id, a value Android never assigns to a resource, so consumers must
     * check for 0 before loading the icon.
     */
    INELIGIBLE(PrecheckStatus.INELIGIBLE, R.string.base_no, R.color.color_text, 0),
    UNKNOWN(PrecheckStatus.UNKNOWN, R.string.base_no, R.color.color_text, 0),
}
