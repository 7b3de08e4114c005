package com.norledex.rallaren.ui.screens.etransferdynamiclimits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.rallaren.domain.repositories.RallaRenRepository
import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The client's e-Transfer limits, read again each time they are [consume]d (a transfer changed them). */
class RallaRenDynamicLimitsViewModel(
    private val repository: RallaRenRepository
) : ViewModel() {

    private val uiStateFlow = MutableStateFlow(RallaRenDynamicLimitsUiState())
    val uiState: StateFlow<RallaRenDynamicLimitsUiState> = uiStateFlow

    private var loadJob: Job? = null

    /** Reads the limits (again); a read under way is replaced. */
    fun consume() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            repository.getDynamicLimits().collect { state ->
                uiStateFlow.value = when (state) {
                    is NetworkResultState.Loading -> uiStateFlow.value.copy(loading = true, hasError = false)
                    is NetworkResultState.Success -> RallaRenDynamicLimitsUiState(limits = state.data)
                    is NetworkResultState.Failure, is NetworkResultState.StepUpFailure ->
                        uiStateFlow.value.copy(loading = false, hasError = true)
                }
            }
        }
    }

    /** The error was seen: the limits are shown as they were before it. */
    fun dismissError() {
        uiStateFlow.value = uiStateFlow.value.copy(hasError = false)
    }
}
