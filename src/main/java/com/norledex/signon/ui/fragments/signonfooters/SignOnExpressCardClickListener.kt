/*
 * Handles two click actions on the express card form, chosen by caseIndex: 0 refetches
 * configuration for the device locale, and any other value toggles password visibility.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.view.View
import java.util.Locale

class SignOnExpressCardClickListener(val fragment: SignOnExpressCardFormFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> fragment.configViewModel.value.fetchData(Locale.getDefault(), true, true)
            else -> fragment.cardViewModel.value.togglePasswordVisible()
        }
    }
}
