package passwordactions

import androidx.lifecycle.Observer
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.services.models.Response
import com.norledex.password.fragments.PasswordBaseFragment

/**
 * Follows the new-password step's view model: 0 the refusal's code (reported as a field error),
 * 1 its text (shown over the form), 2 the call in progress, 3 the bank's answer to the new
 * password (accepted: on to the confirmation).
 */
class ObserverAction(private val fragment: PasswordBaseFragment, private val action: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (action) {
            0 -> (value as? String)?.let { fragment.listener?.onFieldChanged(it) }
            1 -> fragment.passwordViewModel.showError(value as? String)
            2 -> {
                val activity = fragment.activity as? FrameworkActivity ?: return
                if (value == true) activity.showProgress() else activity.hideProgress()
            }
            3 -> if (value is Response && value.isSuccessful) {
                val viewModel = fragment.passwordViewModel
                // Answered once: a step shown again later must not move on by itself.
                viewModel.changePasswordServiceResponse.value = null
                fragment.listener?.onNewPasswordEntered(viewModel.newPassword.value)
            }
        }
    }
}
