/*
 * Keeps the customer's phones for the phone screen and saves edits. It starts from the customer
 * the repository already holds for the session. refreshPhones reads the customer again, and
 * updatePhones turns the typed home, mobile and work numbers into phones, sends them only when
 * they differ and says whether the mobile now needs SMS confirmation. uiState holds loading and
 * the last phones; event carries one-shot outcomes.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.CustomerPhone
import com.norledex.profile.data.models.CustomerPhones
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The phones of the customer [customerId]: read ([refreshPhones]) and changed ([updatePhones]). */
class ProfilePhoneViewModel(
    private val repository: ProfileRepository,
    val customerId: String
) : ViewModel() {

    /**
     * Read once at construction; with no session customer, phones stays null until refreshPhones
     * succeeds, and updatePhones starts from an empty CustomerPhones meanwhile.
     */
    private val mutableUiState = MutableStateFlow(
        ProfilePhoneUiState(loading = false, phones = repository.sessionCustomer()?.phones)
    )
    val uiState: StateFlow<ProfilePhoneUiState> = mutableUiState

    private val mutableEvent = MutableSharedFlow<ProfilePhoneEvent>()
    val event: SharedFlow<ProfilePhoneEvent> = mutableEvent

    /** Reads the customer's phones again (after the SMS validation of a new mobile phone). */
    fun refreshPhones() {
        viewModelScope.launch {
            mutableUiState.value = mutableUiState.value.copy(loading = true)
            when (val result = repository.fetchCustomer()) {
                is Either.Right -> mutableUiState.value = ProfilePhoneUiState(loading = false, phones = result.value.phones)
                is Either.Left -> {
                    mutableUiState.value = mutableUiState.value.copy(loading = false)
                    mutableEvent.emit(ProfilePhoneEvent.PhonesUpdateFailed(result.error))
                }
            }
        }
    }

    /** Saves the typed numbers; a blank number removes that phone. */
    fun updatePhones(homePhone: String, mobilePhone: String, businessPhone: String) {
        val before = mutableUiState.value.phones ?: CustomerPhones()
        val after = CustomerPhones(
            mainHomePhone = phone(homePhone, before.mainHomePhone),
            mainMobilePhone = phone(mobilePhone, before.mainMobilePhone),
            mainWorkPhone = phone(businessPhone, before.mainWorkPhone),
        )
        viewModelScope.launch {
            // Phones kept by phone() are the saved objects themselves, so retyping the same
            // numbers can make after equal before and skip the request.
            if (after == before) {
                mutableEvent.emit(ProfilePhoneEvent.Unchanged)
                return@launch
            }
            mutableUiState.value = mutableUiState.value.copy(loading = true)
            when (val result = repository.updatePhones(after)) {
                is Either.Right -> {
                    mutableUiState.value = ProfilePhoneUiState(loading = false, phones = after)
                    // Only a mobile that is present and differs asks for SMS confirmation;
                    // clearing the mobile or changing only other phones gives PhonesUpdated.
                    val mobileChanged = after.mainMobilePhone != null && after.mainMobilePhone != before.mainMobilePhone
                    mutableEvent.emit(if (mobileChanged) ProfilePhoneEvent.MobilePhoneToValidate else ProfilePhoneEvent.PhonesUpdated)
                }
                is Either.Left -> {
                    mutableUiState.value = mutableUiState.value.copy(loading = false)
                    mutableEvent.emit(ProfilePhoneEvent.PhonesUpdateFailed(result.error))
                }
            }
        }
    }

    /** The number as typed (digits only), keeping the extension of an unchanged number. */
    private fun phone(typed: String, before: CustomerPhone?): CustomerPhone? {
        val digits = typed.filter { it.isDigit() }
        if (digits.isEmpty()) return null
        // Example: with 416-555-0100 saved, typing (416) 555 0100 gives the digits 4165550100,
        // which match, so the saved phone object is returned as is; 4165550199 makes a new
        // CustomerPhone with only the number set.
        return if (before != null && before.number.filter { it.isDigit() } == digits) before else CustomerPhone(number = digits)
    }
}
