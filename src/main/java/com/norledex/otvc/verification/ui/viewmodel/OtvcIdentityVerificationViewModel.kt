package com.norledex.otvc.verification.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.norledex.otvc.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.norledex.otvc.verification.data.OtvcRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named

/**
 * The identity verification by one-time code: the SMS short code the codes come from, the device
 * name, the call-us number for error 5061 and whether codes may come by push notification.
 */
@HiltViewModel
class OtvcIdentityVerificationViewModel @Inject constructor(
    private val otvcRepository: OtvcRepository,
    @Named("smsShortCode") val smsShortCode: String,
    private val dispatcher: CoroutineDispatcherProvider,
    @Named("deviceName") val deviceName: String,
    @Named("callUs5061") val callUs5061: String,
    @Named("pushOtvcFeature") val pushOtvcFeature: Boolean,
) : ViewModel() {

    /**
     * Whether error 5061 (no contact method to send a code to) is handled on this screen with the
     * call-us prompt: only when there is a number to call.
     */
    val includesExtraErrorCode: Boolean
        get() = callUs5061.isNotBlank()

    private val _uiState = MutableStateFlow(OtvcIdentityVerificationUiState())

    /** What the push verification screen shows. */
    val uiState: StateFlow<OtvcIdentityVerificationUiState> = _uiState.asStateFlow()

    private val _codeError = MutableStateFlow<Int?>(null)

    /** The message under the code field, null while the entry is acceptable. */
    val codeError: StateFlow<Int?> = _codeError.asStateFlow()

    private val _enteredCode = MutableStateFlow<String?>(null)

    /** The code accepted for validation (digits only), null until one is entered. */
    val enteredCode: StateFlow<String?> = _enteredCode.asStateFlow()

    /**
     * A code is on its way: the code field is shown and the positive button now validates the
     * code entered.
     */
    fun sendCode() {
        _uiState.value = _uiState.value.copy(
            verificationFieldsVisible = true,
            sendCodeAction = false,
            positiveActionText = R.string.otvc_verification_validate_code,
        )
    }

    /** Takes the code typed by the user: an empty or non-numeric entry shows the required message. */
    fun validateCode(code: String) {
        val trimmed = code.trim()
        if (trimmed.isEmpty() || !trimmed.all(Char::isDigit)) {
            _codeError.value = R.string.otvc_push_code_required
            return
        }
        _codeError.value = null
        _enteredCode.value = trimmed
    }
}
