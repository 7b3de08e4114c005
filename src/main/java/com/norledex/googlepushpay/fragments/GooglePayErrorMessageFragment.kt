/*
 * Shows a full-screen error message under a masthead with an empty title and a close button; the
 * action button and the close both lead back through the activity's back handling.
 */
package com.norledex.googlepushpay.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.googlepushpay.R as ResourceIds
import com.norledex.googlepushpay.databinding.FragmentGooglePayErrorMessageBinding
import com.norledex.tools.ui.viewBinding

class GooglePayErrorMessageFragment: Fragment(ResourceIds.layout.fragment_google_pay_error_message) {

    /**
     * Bound from this fragment's view, so it is only valid between view creation and view
     * destruction.
     */
    val binding: FragmentGooglePayErrorMessageBinding by viewBinding(FragmentGooglePayErrorMessageBinding::bind)
    /**
     * Read once and then cached; the first read needs the fragment attached, since getString uses
     * its context.
     */
    val errorMessage: String by lazy { getString(ResourceIds.string.layouts_full_screen_error_message) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBankingActivity().setupSupportActionbar("", MastheadNavigationType.CLOSE)

        binding.apply {

            message.text = errorMessage

            action.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

}
