package com.norledex.app.modules.micromobileinsights.fragments

import android.view.View

/**
 * Actions 0 and 2 both cancel, 1 signs up and 3 opens the legal disclaimer. Any other value,
 * including 4, opens learn more.
 */
class RegistrationClickListener(val fragment: MicroMobileInsightsRegistrationFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.listener?.onCancelMicroMobileInsights()
            }
            1 -> {
                // Reading the button fails fast if it was never bound
                fragment.signUpForInsightsButton
                fragment.listener?.onMicroMobileInsightsSignUpForInsights()
            }
            2 -> {
                // Reading the button fails fast if it was never bound
                fragment.transparentButtonComponent
                fragment.listener?.onCancelMicroMobileInsights()
            }
            3 -> {
                fragment.listener?.onClickLegalDisclaimerMicroMobileInsights()
            }
            else -> fragment.listener?.onClickLearnMoreMicroMobileInsights()
        }
    }
}
