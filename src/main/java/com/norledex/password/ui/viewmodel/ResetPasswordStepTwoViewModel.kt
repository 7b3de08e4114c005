package com.norledex.password.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.password.data.ResetPasswordRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.pcfinancial.mobile.R

/**
 * The second step of the password reset (the new password), with its content texts.
 */
@HiltViewModel
class ResetPasswordStepTwoViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcherProvider,
    private val resetPasswordRepository: ResetPasswordRepository,
    private val remoteContentRepository: RemoteContentRepository,
    private val localeProvider: () -> Locale,
) : ViewModel() {

    /** The passwords of one update request; [current] is null when the step does not ask for it. */
    data class PasswordUpdate(val current: String?, val new: String)

    private val _passwordError = MutableStateFlow<Int?>(null)

    /** The message of the first problem of the entered passwords, null when there is none. */
    val passwordError: StateFlow<Int?> = _passwordError.asStateFlow()

    private val _passwordUpdate = MutableStateFlow<PasswordUpdate?>(null)

    /** The last accepted password change, sent to the reset service. */
    val passwordUpdate: StateFlow<PasswordUpdate?> = _passwordUpdate.asStateFlow()

    /**
     * Checks the entered passwords: the current one when asked for ([currentPw] not null), a new
     * one, and the same new one entered twice. The first problem found is shown; without any the
     * change is accepted.
     */
    fun updatePassword(currentPw: String?, newPw: String, confirmedNewPw: String) {
        val error = when {
            currentPw != null && currentPw.isEmpty() -> R.string.reset_password_error_current_password_required
            newPw.isEmpty() -> R.string.reset_password_error_new_password_required
            newPw != confirmedNewPw -> R.string.reset_password_error_passwords_mismatch
            else -> null
        }
        _passwordError.value = error
        if (error == null) {
            _passwordUpdate.value = PasswordUpdate(currentPw, newPw)
        }
    }
}
