package com.norledex.profile.ui.viewmodel

/** The e-mail screen's state: [loading] while the e-mail address is saved. */
data class ProfileEmailUiState(
    val loading: Boolean
) {
    companion object {
        val default: ProfileEmailUiState = ProfileEmailUiState(loading = false)
    }
}
