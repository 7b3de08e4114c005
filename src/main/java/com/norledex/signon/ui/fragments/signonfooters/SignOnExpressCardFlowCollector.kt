/*
 * Collects flow values for the express card form by caseIndex: 0 expects a String and shows the
 * clear-text button only when it is non-empty; otherwise it expects a Boolean and posts it as a
 * fragment result.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.FlowCollector

class SignOnExpressCardFlowCollector(val fragment: SignOnExpressCardFormFragment, val caseIndex: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (caseIndex) {
            0 -> fragment.binding.passwordField.clearTextButton.visibility = if ((value as String).isNotEmpty()) View.VISIBLE else View.GONE
            else -> with(fragment) {
                // The Boolean is passed through unchanged, so a false value is also posted under
                // the same key.
                val authResult = Bundle().apply { putBoolean("signOnAuthenticated", value as Boolean) }
                setFragmentResult("signOnAuthenticated", authResult)
            }
        }
    }
}
