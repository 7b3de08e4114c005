package com.norledex.otvc.verification.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.norledex.otvc.verification.data.OtvcRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.norledex.otvc.R
import androidx.annotation.StringRes

/**
 * The identity verification by temporary password of the one-time verification.
 */
@HiltViewModel
class OtvcIdentityVerificationTemporaryPasswordViewModel @Inject constructor(
    private val otvcRepository: OtvcRepository,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel() {

    private val _passwordError = MutableStateFlow<Int?>(null)

    /** The message shown under the password field, null while the entry is acceptable. */
    val passwordError: StateFlow<Int?> = _passwordError.asStateFlow()

    private val _submittedPassword = MutableStateFlow<String?>(null)

    /**
     * The temporary password accepted for authentication (trimmed), null until one is entered;
     * the authentication request is sent with it.
     */
    val submittedPassword: StateFlow<String?> = _submittedPassword.asStateFlow()

    /**
     * Takes the temporary password typed by the user: a blank entry shows the required-field
     * message, any other entry clears it and becomes the password to authenticate with.
     */
    fun authenticateWithTemporaryPassword(temporaryPassword: String) {
        val password = temporaryPassword.trim()
        if (password.isEmpty()) {
            _passwordError.value = requiredMessage()
            return
        }
        _passwordError.value = null
        _submittedPassword.value = password
    }

    @StringRes
    private fun requiredMessage(): Int = R.string.otvc_temporary_password_required
}
