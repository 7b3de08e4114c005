package com.norledex.transferfunds.analytics

import tracking.AnalyticsTracking

/** Transfer between own accounts hits: the steps of the transfer form and its bottom sheets. */
class TransferFundsAnalyticsTracking : AnalyticsTracking() {

    /** A step of the transfer flow (hierarchy "transfers>new", step "exchange-rate"). */
    fun trackTransferFundsState(hierarchy: String, step: String) {
        val page = if (step.isEmpty()) PAGE else "$PAGE:$step"
        trackState(page, buildMap {
            put(HIERARCHY_KEY, hierarchy)
            put(FORM_NAME_KEY, FORM_NAME)
            if (step.isNotEmpty()) put(FORM_STEP_KEY, step)
        })
    }

    /** The details or verification step of the form: whether the form is shown, its step name and number. */
    fun trackTransferFundsDetailsVerificationState(formView: Boolean, step: String, stepNumber: Int) {
        trackState("$PAGE:$step", buildMap {
            put(HIERARCHY_KEY, HIERARCHY)
            put(FORM_NAME_KEY, FORM_NAME)
            put(FORM_STEP_KEY, step)
            put("digitaldata.form.stepNumber", stepNumber.toString())
            if (formView) put("digitaldata.events.formView", "true") else put("digitaldata.events.formSubmit", "true")
        })
    }

    /** The answer to the cash advance fee bottom sheet ("yes" or "no"). */
    fun trackTransferFundsCashAdvanceBottomSheetAction(answer: String) {
        trackAction("$PAGE:cash-advance-fee:$answer", mapOf(HIERARCHY_KEY to HIERARCHY))
    }

    private companion object {
        const val PAGE = "transfer-funds"
        const val HIERARCHY = "transfers>new"
        const val HIERARCHY_KEY = "digitaldata.page.hierarchy"
        const val FORM_NAME_KEY = "digitaldata.form.name"
        const val FORM_STEP_KEY = "digitaldata.form.step"
        const val FORM_NAME = "transfer-funds"
    }
}
