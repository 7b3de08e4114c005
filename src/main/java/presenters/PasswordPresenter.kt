package presenters

import androidx.databinding.BaseObservable
import viewmodels.PasswordChangeViewModel

/**
 * The new-password step's presenter: the flow it is in (launchModel, launchModeHolder: the flow's
 * view model) and the new password's hint and validation, which show while the field has focus.
 */
class PasswordPresenter(private val viewModel: PasswordChangeViewModel) : BaseObservable() {

    @JvmField
    val launchModel: PasswordChangeViewModel = viewModel

    @JvmField
    val launchModeHolder: PasswordChangeViewModel = viewModel

    /** Whether the new password's hint shows. */
    var passwordHintVisible: Boolean = false
        private set

    fun updatePasswordHint(hasFocus: Boolean, hideToolTip: Boolean) {
        passwordHintVisible = hasFocus && !hideToolTip
    }

    /** Shows the new password's errors once the field has an entry. */
    fun updatePasswordValidation(hasFocus: Boolean, hideToolTip: Boolean) {
        if (!viewModel.newPassword.value.isNullOrEmpty() || !hasFocus) {
            viewModel.validateNewPassword()
        }
    }
}
