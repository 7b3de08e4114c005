package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.data.models.CustomerAddresses
import com.norledex.profile.data.models.CustomerUpdateAddresses
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The customer's addresses on the address screens: the main home address ([updateAddress] with
 * one address) and the other addresses ([updateAddress] replacing one of them). The form's text
 * goes through [matchAddressAndUpdate], which saves only a changed address.
 */
class ProfileAddressViewModel(
    private val repository: ProfileRepository,
    val customerId: String
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(ProfileAddressUiState.default)
    val uiState: StateFlow<ProfileAddressUiState> = mutableUiState

    private val mutableEvent = MutableSharedFlow<ProfileAddressEvent>()
    val event: SharedFlow<ProfileAddressEvent> = mutableEvent

    init {
        // The customer read by the profile landing is reused; otherwise it is read again.
        val known = repository.sessionCustomer()
        if (known != null) {
            mutableUiState.value = ProfileAddressUiState(loading = false, addresses = known.addresses)
        } else {
            viewModelScope.launch {
                mutableUiState.value = mutableUiState.value.copy(loading = true)
                when (val result = repository.fetchCustomer()) {
                    is Either.Right -> mutableUiState.value =
                        ProfileAddressUiState(loading = false, addresses = result.value.addresses)
                    is Either.Left -> {
                        mutableUiState.value = mutableUiState.value.copy(loading = false)
                        mutableEvent.emit(ProfileAddressEvent.AddressUpdateFailed(result.error))
                    }
                }
            }
        }
    }

    private fun currentAddresses(): CustomerAddresses =
        mutableUiState.value.addresses ?: CustomerAddresses()

    /**
     * Saves [address] as the main home address. Other addresses that were the same place as the
     * old main address are offered for update next.
     */
    fun updateAddress(address: CustomerAddress) {
        val before = currentAddresses()
        val old = before.mainHomeAddress
        save(before.copy(mainHomeAddress = address)) { saved ->
            val matching = old != null && saved.otherAddresses.any { samePlace(it, old) }
            if (matching) ProfileAddressEvent.OtherAddressesToUpdate(CustomerUpdateAddresses(customerId, saved))
            else ProfileAddressEvent.AddressUpdated(CustomerUpdateAddresses(customerId, saved))
        }
    }

    /** Replaces [otherAddress] among the other addresses by [address] (adds it when null). */
    fun updateAddress(otherAddress: CustomerAddress?, address: CustomerAddress) {
        val before = currentAddresses()
        val others = if (otherAddress != null && before.otherAddresses.contains(otherAddress)) {
            before.otherAddresses.map { if (it == otherAddress) address.copy(id = it.id, type = it.type) else it }
        } else {
            before.otherAddresses + address
        }
        save(before.copy(otherAddresses = others)) { saved ->
            ProfileAddressEvent.AddressUpdated(CustomerUpdateAddresses(customerId, saved))
        }
    }

    /**
     * Builds the address typed in the form and saves it once the postal records match it, unless
     * it is the address shown already (nothing to save) or the same place as [previousAddress]
     * (when given: an other address may not repeat the main one). With [previousAddress] the typed address replaces the first
     * other address; without it, it becomes the main home address.
     */
    fun matchAddressAndUpdate(
        street: String,
        city: String,
        province: String,
        postalCode: String,
        startDate: Date?,
        isTemporaryAddress: Boolean,
        endDate: Date?,
        residentialStatus: String?,
        previousAddress: CustomerAddress?,
    ) {
        val addresses = currentAddresses()
        val current = if (previousAddress == null) addresses.mainHomeAddress else addresses.otherAddresses.firstOrNull()
        val typed = (current ?: CustomerAddress()).copy(
            street = street.trim(),
            city = city.trim(),
            province = province.trim(),
            postalCode = postalCode.trim().uppercase(Locale.ROOT),
            residentialStatus = residentialStatus,
            effectiveDate = startDate?.let { isoDay(it) },
            temporaryAddress = isTemporaryAddress,
            endDate = if (isTemporaryAddress) endDate?.let { isoDay(it) } else null,
        )
        viewModelScope.launch {
            when {
                typed == current -> mutableEvent.emit(ProfileAddressEvent.Unchanged)
                previousAddress != null && samePlace(typed, previousAddress) ->
                    mutableEvent.emit(ProfileAddressEvent.SameAsPrevious(previousAddress))
                else -> validateAndUpdate(typed, current, isOther = previousAddress != null)
            }
        }
    }

    /**
     * Saves [typed] when the postal records know it (or know nothing close); otherwise the
     * customer picks among the addresses they propose.
     */
    private suspend fun validateAndUpdate(typed: CustomerAddress, current: CustomerAddress?, isOther: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(loading = true)
        val result = repository.validateAddress(typed)
        mutableUiState.value = mutableUiState.value.copy(loading = false)
        when (result) {
            is Either.Left -> mutableEvent.emit(ProfileAddressEvent.AddressUpdateFailed(result.error))
            is Either.Right -> {
                val known = result.value
                if (known.isEmpty() || known.any { samePlace(it, typed) }) {
                    if (isOther) updateAddress(current, typed) else updateAddress(typed)
                } else {
                    // The picked address keeps what the form gave beyond the postal fields.
                    val alternatives = known.map {
                        typed.copy(street = it.street, city = it.city, province = it.province, postalCode = it.postalCode)
                    }
                    mutableEvent.emit(ProfileAddressEvent.AlternativesFound(typed, alternatives, isOther))
                }
            }
        }
    }

    private fun save(addresses: CustomerAddresses, onSaved: (CustomerAddresses) -> ProfileAddressEvent) {
        viewModelScope.launch {
            mutableUiState.value = mutableUiState.value.copy(loading = true)
            when (val result = repository.updateAddresses(addresses)) {
                is Either.Right -> {
                    mutableUiState.value = ProfileAddressUiState(loading = false, addresses = addresses)
                    mutableEvent.emit(onSaved(addresses))
                }
                is Either.Left -> {
                    mutableUiState.value = mutableUiState.value.copy(loading = false)
                    mutableEvent.emit(ProfileAddressEvent.AddressUpdateFailed(result.error))
                }
            }
        }
    }

    private fun samePlace(a: CustomerAddress, b: CustomerAddress): Boolean =
        a.street.orEmpty().trim().equals(b.street.orEmpty().trim(), ignoreCase = true) &&
            a.city.orEmpty().trim().equals(b.city.orEmpty().trim(), ignoreCase = true) &&
            a.province.orEmpty().trim().equals(b.province.orEmpty().trim(), ignoreCase = true) &&
            a.postalCode.orEmpty().replace(" ", "").equals(b.postalCode.orEmpty().replace(" ", ""), ignoreCase = true)

    private fun isoDay(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date)
}
