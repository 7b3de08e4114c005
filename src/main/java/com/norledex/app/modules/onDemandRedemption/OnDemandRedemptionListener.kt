/*
 * Callbacks a host implements for the redemption flow's validate, confirm, cancel, done and terms
 * actions.
 */
package com.norledex.app.modules.onDemandRedemption

interface OnDemandRedemptionListener {
    fun validateRedeemCashBackDetails()
    fun redeemCashBackConfirmClicked()
    fun redeemCashBackCancelClicked()
    fun redeemCashBackConfirmationDoneClicked()
    fun launchRedeemCashBackTermsAndConditions()
}
