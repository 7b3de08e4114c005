/*
 * Moves focus to the details fragment's dynamic-limit alert and then launches a feature highlight
 * on it, and expects a non-null activity.
 */
package com.norledex.rallaren.sendmoney.fragments

import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight

class DynamicLimitHighlightRunnable(
    private val fragment: RallarenSendMoneyDetailsFragment,
    private val activity: FragmentActivity?): Runnable {
    override fun run() {
        fragment.contentBinding.rallarenDynamicLimitAlert.requestFocus()
        // The `!!` throws if the activity passed in was null.
        activity!!.launchFeatureHighlight(fragment.contentBinding.rallarenDynamicLimitAlert)
    }
}
