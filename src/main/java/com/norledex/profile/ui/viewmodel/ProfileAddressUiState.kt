package com.norledex.profile.ui.viewmodel

import com.norledex.profile.data.models.CustomerAddresses

/**
 * The address screens' state: [loading] while the customer is read or an address saved;
 * [addresses] once the customer has been read.
 */
data class ProfileAddressUiState(
    val loading: Boolean,
    val addresses: CustomerAddresses? = null
) {
    companion object {
        /** Idle starting state, with no request in progress and nothing read yet. */
        val default: ProfileAddressUiState = ProfileAddressUiState(loading = false)
    }
}
