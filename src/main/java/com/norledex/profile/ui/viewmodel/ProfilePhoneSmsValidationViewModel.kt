/*
 * Checks an SMS code through ProfileRepository and reports on two flows. validateSmsCode runs on
 * the default dispatcher in viewModelScope, turns loading on, asks the repository, sends Validated
 * or Failed on event, and then turns loading off. uiState keeps the latest loading value for
 * observers, while event carries one-off outcomes.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.SmsPin
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfilePhoneSmsValidationViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val dispatchers: CoroutineDispatcherProvider
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(ProfilePhoneSmsValidationUiState.default)
    val uiState: StateFlow<ProfilePhoneSmsValidationUiState> = mutableUiState

    /**
     * With no replay or buffer, emit waits until current collectors take each event, and an event
     * sent while nothing collects is dropped.
     */
    private val mutableEvent = MutableSharedFlow<ProfilePhoneSmsValidationEvent>()
    val event: SharedFlow<ProfilePhoneSmsValidationEvent> = mutableEvent

    fun validateSmsCode(smsCode: String) {
        viewModelScope.launch(dispatchers.default) {
            mutableUiState.emit(ProfilePhoneSmsValidationUiState.default.copy(loading = true))
            // Right means the code was accepted, and Left's error is passed on inside Failed.
            when (val result = profileRepository.validatePhoneSms(SmsPin((smsCode)))) {
                is Either.Right -> {
                    mutableEvent.emit(ProfilePhoneSmsValidationEvent.Validated)
                }
                is Either.Left -> {
                    mutableEvent.emit(ProfilePhoneSmsValidationEvent.Failed(result.error))
                }
            }
            // Runs after either branch, so loading stays on until the outcome event has been
            // emitted.
            mutableUiState.emit(ProfilePhoneSmsValidationUiState.default.copy(loading = false))
        }
    }
}
