/*
 * Carries the repository, customer id, occupation list and the three starting choices into the
 * occupation view model, which has no no-argument constructor and so cannot come from
 * ViewModelProvider's default factory.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations

/** Builds the [ProfileOccupationViewModel] of the customer [customerId]. */
class ProfileOccupationViewModelFactory(
    private val repository: ProfileRepository,
    private val customerId: String,
    private val occupations: Occupations,
    private val defaultCategory: OccupationCategory?,
    private val defaultDescription: OccupationDescription?,
    private val defaultDetailedDescription: OccupationDetailedDescription?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts ProfileOccupationViewModel or a supertype; other classes throw
        // IllegalArgumentException, so the cast below holds.
        require(modelClass.isAssignableFrom(ProfileOccupationViewModel::class.java)) {
            "Unknown view model class ${modelClass.name}"
        }
        // Arguments follow the view model's parameter order; the three starting choices may be
        // null.
        return ProfileOccupationViewModel(
            repository, customerId, occupations, defaultCategory, defaultDescription, defaultDetailedDescription
        ) as T
    }
}
