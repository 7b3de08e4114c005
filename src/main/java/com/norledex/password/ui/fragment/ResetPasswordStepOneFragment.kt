/*
 * Shows the first reset step's layout and sets its international phone switch from
 * ResetPasswordViewModel; the Hilt base class injects on attach and supplies the factory that
 * viewModels() uses, and switch clicks go to OnClickDispatcher.
 */
package com.norledex.password.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.OnClickDispatcher
import com.norledex.password.databinding.FragmentResetPasswordStepOneBinding
import com.norledex.password.ui.viewmodel.ResetPasswordViewModel
import com.norledex.tools.ui.viewBinding
import com.pcfinancial.mobile.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first step of the password reset: the phone number (domestic or international) to identify
 * the client with.
 */
@AndroidEntryPoint
class ResetPasswordStepOneFragment :
    Hilt_ResetPasswordStepOneFragment(R.layout.fragment_reset_password_step_one) {

    val binding: FragmentResetPasswordStepOneBinding by viewBinding(FragmentResetPasswordStepOneBinding::bind)

    /**
     * Scoped to this fragment and built by the Hilt-wrapped factory that
     * getDefaultViewModelProviderFactory returns in the base class.
     */
    val viewModel: ResetPasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the click listener is attached, so a recreated view starts from the view
        // model's stored value.
        binding.internationPhoneSwitch.isChecked = viewModel.internationalPhone.value
        binding.internationPhoneSwitch.setOnClickListener(OnClickDispatcher(11, this, binding))
    }
}
