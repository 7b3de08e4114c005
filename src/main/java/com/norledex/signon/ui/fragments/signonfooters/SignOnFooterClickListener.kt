/*
 * One click listener for two controls on the card-and-password form. Action 0 fetches the
 * configuration again for the default locale, and any other action toggles password visibility.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.view.View
import java.util.Locale

class SignOnFooterClickListener(
    private val fragment: SignOnCardAndPasswordFormFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.configViewModelDelegate.value.fetchData(Locale.getDefault(), true, true)
            }
            else -> {
                fragment.viewModel.togglePasswordVisible()
            }
        }
    }

}
