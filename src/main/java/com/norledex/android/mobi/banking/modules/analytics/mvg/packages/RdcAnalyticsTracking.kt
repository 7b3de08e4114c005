package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Remote deposit capture (e-deposit) hits: the deposit form, the verification and confirmation
 * steps, and the photo tips shown before each side of the cheque is captured.
 */
class RdcAnalyticsTracking : AnalyticsTracking() {

    /** The deposit form (account, amount and both cheque photos) is shown. */
    fun trackRdcDetailsState() {
        trackState(PAGE_DETAILS, depositStep(STEP_DETAILS, 1, formView = true))
    }

    /** The deposit is shown for verification before it is sent. */
    fun trackRdcVerificationState() {
        trackState(PAGE_VERIFICATION, depositStep(STEP_VERIFICATION, 2, formSubmit = true))
    }

    /**
     * The deposit went through: the account it went to (its id and sub-category) and the amount.
     */
    fun trackRdcConfirmationState(accountId: String, accountSubCategory: String?, amount: Double) {
        val data = depositStep(STEP_CONFIRMATION, 3, formSubmit = true).toMutableMap()
        data["digitaldata.transaction.id"] = accountId
        accountSubCategory?.let { data["digitaldata.transaction.to"] = it }
        data["digitaldata.transaction.amount"] = amount.toString()
        data["digitaldata.events.newTransaction"] = "true"
        trackState(PAGE_CONFIRMATION, data)
    }

    fun trackRdcFrontChequePhotoTipsAction() = trackAction(ACTION_FRONT_TIPS)

    fun trackRdcBackChequePhotoTipsAction() = trackAction(ACTION_BACK_TIPS)

    fun trackRdcFrontChequeTipsOkAction() = trackAction(ACTION_FRONT_TIPS_OK)

    fun trackRdcBackChequeTipsOkAction() = trackAction(ACTION_BACK_TIPS_OK)

    fun trackRdcFrontChequeTipsDontShowAction() = trackAction(ACTION_FRONT_TIPS_DONT_SHOW)

    fun trackRdcBackChequeTipsDontShowAction() = trackAction(ACTION_BACK_TIPS_DONT_SHOW)

    /** From the confirmation: another deposit, the accounts, the mobile wallet, the hold policy. */
    fun trackRdcDepositAnotherAction() = trackAction(ACTION_DEPOSIT_ANOTHER)

    fun trackRdcDisplayAccountsAction() = trackAction(ACTION_VIEW_ACCOUNTS)

    fun trackRdcOpenMobiWalletAction() = trackAction(ACTION_MOBILE_WALLET)

    fun trackRdcOpenPolicyAction() = trackAction(ACTION_HOLD_POLICY)

    private fun depositStep(
        step: String,
        stepNumber: Int,
        formView: Boolean = false,
        formSubmit: Boolean = false
    ): Map<String, String> = buildMap {
        put("digitaldata.page.hierarchy", HIERARCHY)
        put("digitaldata.form.name", FORM_NAME)
        put("digitaldata.form.step", step)
        put("digitaldata.form.stepNumber", stepNumber.toString())
        if (formView) put("digitaldata.events.formView", "true")
        if (formSubmit) put("digitaldata.events.formSubmit", "true")
    }

    private companion object {
        const val HIERARCHY = "move-money>deposit-cheque"
        const val FORM_NAME = "deposit-cheque"
        const val STEP_DETAILS = "details"
        const val STEP_VERIFICATION = "verification"
        const val STEP_CONFIRMATION = "confirmation"
        const val PAGE_DETAILS = "deposit-cheque:details"
        const val PAGE_VERIFICATION = "deposit-cheque:verification"
        const val PAGE_CONFIRMATION = "deposit-cheque:confirmation"
        const val ACTION_DEPOSIT_ANOTHER = "deposit-cheque:confirmation:deposit-another"
        const val ACTION_VIEW_ACCOUNTS = "deposit-cheque:confirmation:view-accounts"
        const val ACTION_MOBILE_WALLET = "deposit-cheque:confirmation:mobile-wallet"
        const val ACTION_HOLD_POLICY = "deposit-cheque:confirmation:hold-policy"
        const val ACTION_FRONT_TIPS = "deposit-cheque:front-photo-tips"
        const val ACTION_BACK_TIPS = "deposit-cheque:back-photo-tips"
        const val ACTION_FRONT_TIPS_OK = "deposit-cheque:front-photo-tips:ok"
        const val ACTION_BACK_TIPS_OK = "deposit-cheque:back-photo-tips:ok"
        const val ACTION_FRONT_TIPS_DONT_SHOW = "deposit-cheque:front-photo-tips:dont-show-again"
        const val ACTION_BACK_TIPS_DONT_SHOW = "deposit-cheque:back-photo-tips:dont-show-again"
    }
}
