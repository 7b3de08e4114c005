package com.norledex.app.modules.micromobileinsights.listeners

/**
 * Opt-in, opt-out and sign-up callbacks are abstract. The rest default to doing nothing, so an
 * implementer that does not override them silently ignores those actions.
 */
interface MicroMobileInsightsViewProviderListener {
    fun onMicroMobileInsightsOptInConfirm()

    fun onCancelOptInDialog()

    fun onMicroMobileInsightsOptOutConfirm()

    fun onCancelOptOutDialog()

    fun onMicroMobileInsightsSignUpForInsights()

    fun onOptionsManageMyAlerts() {
        // no-op, needs to be implemented in appropriate fragments.
    }

    fun onOptionsAboutInsights() {
        // no-op, needs to be implemented in appropriate fragments.
    }

    fun onClickLearnMoreMicroMobileInsights() {

    }

    fun onCancelMicroMobileInsights() {

    }

    fun onClickLegalDisclaimerMicroMobileInsights() {

    }

    fun onOptionsMicroMobileInsightsSettings() {
        // no-op, needs to be implemented in appropriate fragments.
    }
}
