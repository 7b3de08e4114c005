/*
 * Saves the occupation a customer picks, identified by the code of the chosen detailed
 * description. The occupation list and starting choice come in through the constructor for the
 * screen to read. updateOccupation compares the pick with the starting code, and only when they
 * differ sends it to the repository as an Employment, with loading on in uiState during the call.
 * Either way the outcome goes out once on event.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.Employment
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The occupation of the customer [customerId], picked in three levels from [occupations]:
 * category, description, detailed description (which carries the code). The screen starts on the
 * customer's current choice ([defaultCategory]...).
 */
class ProfileOccupationViewModel(
    private val repository: ProfileRepository,
    val customerId: String,
    val occupations: Occupations,
    val defaultCategory: OccupationCategory?,
    val defaultDescription: OccupationDescription?,
    val defaultDetailedDescription: OccupationDetailedDescription?
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(ProfileOccupationUiState.default)
    val uiState: StateFlow<ProfileOccupationUiState> = mutableUiState

    /**
     * No replay: an outcome emitted while nobody collects is lost.
     */
    private val mutableEvent = MutableSharedFlow<ProfileOccupationEvent>()
    val event: SharedFlow<ProfileOccupationEvent> = mutableEvent

    /** Saves the occupation of [detailed]; the current one is not saved again. */
    fun updateOccupation(detailed: OccupationDetailedDescription) {
        viewModelScope.launch {
            // A pick equal to the starting code still emits OccupationUpdated, so the caller sees
            // the same outcome as after a save, with no request made; with no starting choice the
            // right side is null.
            if (detailed.occupationCode == defaultDetailedDescription?.occupationCode) {
                mutableEvent.emit(ProfileOccupationEvent.OccupationUpdated(detailed.occupationCode))
                return@launch
            }
            mutableUiState.value = ProfileOccupationUiState(loading = true)
            val result = repository.updateEmployment(Employment(occupationCode = detailed.occupationCode))
            mutableUiState.value = ProfileOccupationUiState(loading = false)
            when (result) {
                is Either.Right -> mutableEvent.emit(ProfileOccupationEvent.OccupationUpdated(detailed.occupationCode))
                is Either.Left -> mutableEvent.emit(ProfileOccupationEvent.OccupationUpdateFailed(result.error))
            }
        }
    }
}
