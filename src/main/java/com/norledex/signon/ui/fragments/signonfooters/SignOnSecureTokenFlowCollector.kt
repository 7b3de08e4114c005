/*
 * Collects flow values for the secure token form by caseIndex. Case 0 takes a String and shows the
 * clear-text button only when it is non-empty. Case 1 reports a reset, and any other case reports
 * authentication, each as a fragment result.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.FlowCollector

class SignOnSecureTokenFlowCollector(val fragment: SignOnSecureTokenFormFragment, val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> fragment.binding.passwordField.clearTextButton.visibility = if ((value as String).isNotEmpty()) View.VISIBLE else View.GONE
            1 -> {
                // Only true posts a result, and its bundle always carries true; false posts
                // nothing.
                if(value as Boolean) {
                    val authResult = Bundle().apply { putBoolean("signOnReset", true) }
                    with(fragment) { setFragmentResult("signOnReset", authResult) }
                }
            }
            else -> {
                if(value as Boolean) {
                    val authResult = Bundle().apply { putBoolean("signOnAuthenticated", true) }
                    with(fragment) { setFragmentResult("signOnAuthenticated", authResult) }
                }
            }
        }
    }
}
