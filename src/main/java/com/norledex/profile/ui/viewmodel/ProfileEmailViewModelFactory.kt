/*
 * Supplies the repository and customer id to the e-mail view model when a ViewModelProvider asks
 * for one, which a no-argument factory cannot do.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.profile.data.ProfileRepository

/** Builds the [ProfileEmailViewModel] of the customer [customerId]. */
class ProfileEmailViewModelFactory(
    private val repository: ProfileRepository,
    private val customerId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for ProfileEmailViewModel or any supertype of it; any other class throws
        // IllegalArgumentException.
        require(modelClass.isAssignableFrom(ProfileEmailViewModel::class.java)) {
            "Unknown view model class ${modelClass.name}"
        }
        return ProfileEmailViewModel(repository, customerId) as T
    }
}
