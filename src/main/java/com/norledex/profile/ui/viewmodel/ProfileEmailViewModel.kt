/*
 * Saves a new main e-mail address for the customer and reports how it went. updateEmail trims the
 * text into a CustomerEmails with only the main home e-mail set, then in viewModelScope turns
 * loading on, awaits the repository and emits Updated or UpdateFailed.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.CustomerEmail
import com.norledex.profile.data.models.CustomerEmails
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The main e-mail address of the customer [customerId]. */
class ProfileEmailViewModel(
    private val repository: ProfileRepository,
    val customerId: String
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(ProfileEmailUiState.default)
    val uiState: StateFlow<ProfileEmailUiState> = mutableUiState

    /**
     * Has no replay or buffer: an event emitted while nothing collects it is dropped, not kept for
     * a later collector.
     */
    private val mutableEvent = MutableSharedFlow<ProfileEmailEvent>()
    val event: SharedFlow<ProfileEmailEvent> = mutableEvent

    /** Saves [email] (checked by the screen) as the main e-mail address. */
    fun updateEmail(email: String) {
        val emails = CustomerEmails(mainHomeEmail = CustomerEmail(emailAddress = email.trim()))
        viewModelScope.launch {
            mutableUiState.value = ProfileEmailUiState(loading = true)
            val result = repository.updateEmails(emails)
            // Loading clears before the result is examined, so both outcomes end with it off.
            mutableUiState.value = ProfileEmailUiState(loading = false)
            when (result) {
                is Either.Right -> mutableEvent.emit(ProfileEmailEvent.Updated(emails))
                is Either.Left -> mutableEvent.emit(ProfileEmailEvent.UpdateFailed(result.error))
            }
        }
    }
}
