package focus

import android.view.View
import com.norledex.password.fragments.PasswordBaseFragment

/** The new password field: leaving it shows its errors and reports them as a field error. */
class FocusChangeListener(private val fragment: PasswordBaseFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) return
        val viewModel = fragment.passwordViewModel
        if (viewModel.newPassword.value.isNullOrEmpty()) return
        viewModel.validateNewPassword()
        if (!viewModel.newPasswordState.value.isNullOrEmpty()) {
            fragment.listener?.onFieldChanged("new-password")
        }
    }
}
