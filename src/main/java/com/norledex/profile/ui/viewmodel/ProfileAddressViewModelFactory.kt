/*
 * Hands the repository and customer id to the address view model when a ViewModelProvider creates
 * it, since that view model has no no-argument constructor.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.profile.data.ProfileRepository

/** Builds the [ProfileAddressViewModel] of the customer [customerId]. */
class ProfileAddressViewModelFactory(
    private val repository: ProfileRepository,
    private val customerId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for ProfileAddressViewModel or any supertype of it; any other class fails with
        // IllegalArgumentException before the cast is reached.
        require(modelClass.isAssignableFrom(ProfileAddressViewModel::class.java)) {
            "Unknown view model class ${modelClass.name}"
        }
        return ProfileAddressViewModel(repository, customerId) as T
    }
}
