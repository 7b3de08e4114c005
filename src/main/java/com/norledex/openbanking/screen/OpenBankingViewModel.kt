/*
 * Holds the open banking screen's state in one StateFlow and changes it only through handleEvent:
 * DismissError clears problems, and Close sets closed, which OpenBankingRoute answers by calling
 * onBack.
 */
package com.norledex.openbanking.screen

import androidx.lifecycle.ViewModel
import com.norledex.openbanking.domain.OpenBankingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The open banking screen: its error message and whether the client left it.
 */
@HiltViewModel
class OpenBankingViewModel @Inject constructor(
    private val openBankingRepository: OpenBankingRepository,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(OpenBankingUiState())
    /**
     * Exposed as the read-only type, so only handleEvent can write the state.
     */
    val uiState: StateFlow<OpenBankingUiState> = mutableUiState

    fun handleEvent(event: OpenBankingEvent) {
        when (event) {
            // update swaps in a copy of the current state, so clearing problems keeps closed as it
            // was, and the reverse.
            OpenBankingEvent.DismissError -> mutableUiState.update { it.copy(problems = null) }
            OpenBankingEvent.Close -> mutableUiState.update { it.copy(closed = true) }
        }
    }
}
