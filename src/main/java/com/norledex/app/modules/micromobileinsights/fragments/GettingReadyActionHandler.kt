/*
 * Routes the getting-ready screen's events by action code: 0 opens a fixed internal deep link, 1
 * takes the opted-out flag and builds the button bar, 2 handles the positive button click, and any
 * other code takes the contextual-transition flag. Code 1 wires the rest by giving the button a
 * debounced handler with code 2 and by observing the transition state with a code 3 handler, which
 * writes fragment.defaultEnabled.
 */
package com.norledex.app.modules.micromobileinsights.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.app.R
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder

/**
 * View action handler for MicroMobileInsightsGettingReadyFragment
 *
 */
class GettingReadyActionHandler(
    val fragment: MicroMobileInsightsGettingReadyFragment,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {

        when (action) {
            0 -> {
                value as View
                with(fragment.requireParityActivity()) {
                    this.launchInternalDeepLink("cibcbanking://managealerts?alertType=insights")
                }
            }
            1 -> {
                val isOptedOut = value as Boolean
                // A true flag (opted out) picks the opting-in text and false picks the opting-out
                // text; the label is stored on the view model and read back below as the button
                // text.
                val label = if (isOptedOut) {
                    fragment.getString(R.string.micro_mobile_insights_opting_in)
                } else {
                    fragment.getString(R.string.micro_mobile_insights_opting_out)
                }
                fragment.getViewModel().setGettingReadyPositiveButtonLabel(label)
                val positiveListener = DebouncedOnClickListener(
                    GettingReadyActionHandler(
                        fragment,
                        2
                    )
                )

                fragment.getViewModel().isContextualInsightsTransitionState()
                    .observe(
                        fragment.viewLifecycleOwner,
                        Observer(GettingReadyActionHandler(fragment, 3))
                    )
                // defaultEnabled is read only once, when the bar is built; code 3 changes just the
                // field, so the bar's visibility follows it only when code 1 runs again.
                val model = BindingButtonbarModelBuilder()
                    .setLayoutType(8)
                    .setIsVisible(fragment.defaultEnabled)
                    .setRightButtonModel(
                        BindingButtonModelBuilder()
                            .setText(fragment.getViewModel().gettingReadyPositiveButtonLabel.value as String?)
                            .setClickListener(positiveListener)
                            .create()
                    )
                    .create()
                fragment.contentBinding.buttonBarModel = model
            }
            2 -> {
                value as View
                // A null or false flag goes to launchAccounts; with no listener attached, nothing
                // is called.
                if (fragment.getViewModel().showInsightAlertsCustomization.value == true) {
                    fragment.listener?.close()
                } else {
                    fragment.listener?.launchAccounts()
                }
            }
            else -> {
                // Both null and false set defaultEnabled to true; only true turns it off.
                val isContextual = value as Boolean?
                fragment.defaultEnabled = isContextual != true
            }
        }
    }
}
