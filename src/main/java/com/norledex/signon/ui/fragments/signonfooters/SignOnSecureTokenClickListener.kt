/*
 * Handles two click actions on the secure token form, chosen by caseIndex: 0 refetches
 * configuration for the device locale, and any other value toggles password visibility.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.view.View
import java.util.Locale

class SignOnSecureTokenClickListener(
    val fragment: SignOnSecureTokenFormFragment, val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> fragment.configViewModelLazy.value.fetchData(Locale.getDefault(), true, true)
            else -> fragment.viewModel.togglePasswordVisible()
        }
    }
}
