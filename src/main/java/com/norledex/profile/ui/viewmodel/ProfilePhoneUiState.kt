package com.norledex.profile.ui.viewmodel

import com.norledex.profile.data.models.CustomerPhones

/** The phone screen's state: [loading] while phones are read or saved; [phones] as last read. */
data class ProfilePhoneUiState(
    val loading: Boolean,
    val phones: CustomerPhones? = null
) {
    companion object {
        val default: ProfilePhoneUiState = ProfilePhoneUiState(loading = false)
    }
}
