package com.norledex.password.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.norledex.password.data.ResetPasswordRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import javax.inject.Named
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The first step of the password reset, sent with the fraud-profiling page and session ids.
 */
@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcherProvider,
    private val resetPasswordRepository: ResetPasswordRepository,
    @Named("resetPasswordPageId") private val resetPasswordPageId: String,
    @Named("profilingId") private val profilingId: String,
) : ViewModel() {

    private val _internationalPhone = MutableStateFlow(false)

    /** Whether the phone number is entered as an international number (up to 16 characters). */
    val internationalPhone: StateFlow<Boolean> = _internationalPhone.asStateFlow()

    /** Records the state of the international phone switch. */
    fun updateInternationalPhone(isInternational: Boolean) {
        _internationalPhone.value = isInternational
    }
}
