/*
 * Gives ViewModelProvider a way to build the phone view model with the repository and customer id
 * it needs at construction.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.profile.data.ProfileRepository

/** Builds the [ProfilePhoneViewModel] of the customer [customerId]. */
class ProfilePhoneViewModelFactory(
    private val repository: ProfileRepository,
    private val customerId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ProfilePhoneViewModel or a supertype passes; another class throws
        // IllegalArgumentException.
        require(modelClass.isAssignableFrom(ProfilePhoneViewModel::class.java)) {
            "Unknown view model class ${modelClass.name}"
        }
        return ProfilePhoneViewModel(repository, customerId) as T
    }
}
