package com.norledex.password.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.OnClickDispatcher
import com.norledex.password.databinding.FragmentResetPasswordStepTwoBinding
import com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel
import com.norledex.tools.ui.viewBinding
import com.pcfinancial.mobile.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The second step of the password reset: the new password entered twice, and the current one
 * when the step was opened asking for it.
 */
@AndroidEntryPoint
class ResetPasswordStepTwoFragment :
    Hilt_ResetPasswordStepTwoFragment(R.layout.fragment_reset_password_step_two) {

    val binding: FragmentResetPasswordStepTwoBinding by viewBinding(FragmentResetPasswordStepTwoBinding::bind)

    val viewModel: ResetPasswordStepTwoViewModel by viewModels()

    /** Whether the current password must be entered too (argument [ARG_CURRENT_PASSWORD_REQUIRED]). */
    fun isCurrentPasswordRequired(): Boolean =
        arguments?.getBoolean(ARG_CURRENT_PASSWORD_REQUIRED, false) ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.currentPassword.visibility = if (isCurrentPasswordRequired()) View.VISIBLE else View.GONE
        binding.continueButton.setOnClickListener(OnClickDispatcher(12, binding, this))
    }

    companion object {
        const val ARG_CURRENT_PASSWORD_REQUIRED = "currentPasswordRequired"
    }
}
