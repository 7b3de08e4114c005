/*
 * Holds the SMS validation screen's loading flag, and default starts with loading off.
 */
package com.norledex.profile.ui.viewmodel

data class ProfilePhoneSmsValidationUiState(
    val loading: Boolean
) {
    companion object {
        val default: ProfilePhoneSmsValidationUiState = ProfilePhoneSmsValidationUiState(loading = false)
    }
}
