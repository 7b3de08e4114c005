/*
 * Holds only a loading flag, and default starts with loading off.
 */
package com.norledex.profile.ui.viewmodel

data class ProfileOccupationUiState(
    val loading: Boolean
) {
    companion object {
        val default: ProfileOccupationUiState = ProfileOccupationUiState(loading = false)
    }
}
