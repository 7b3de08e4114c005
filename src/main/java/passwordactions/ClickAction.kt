package passwordactions

import android.view.View
import com.norledex.password.fragments.PasswordBaseFragment

/**
 * A button of the new-password step: 0 cancel, 1 the main button (send the new password once the
 * fields pass their checks), 2 the password strength information.
 */
class ClickAction(private val fragment: PasswordBaseFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val listener = fragment.listener ?: return
        when (action) {
            0 -> listener.onCancelRequested()
            1 -> {
                val viewModel = fragment.passwordViewModel
                if (viewModel.validate()) {
                    viewModel.showError(null)
                    viewModel.loading.value = true
                    listener.sendChangePasswordRequest()
                }
            }
            2 -> listener.onInfoIconClicked()
        }
    }
}
