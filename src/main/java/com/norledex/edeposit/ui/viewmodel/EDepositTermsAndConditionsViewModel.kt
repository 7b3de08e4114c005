/*
 * Loads the e-deposit terms and conditions as HTML through the remote content repository and
 * exposes the outcome as one UiState flow. fetchTermsAndConditions marks loading, then on the IO
 * dispatcher asks for the document pair with the locale current at that call. It stores either the
 * text or the problems in the state. Problems stay there until consumeProblems clears them.
 */
package com.norledex.edeposit.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The terms and conditions of the e-deposit (an HTML content document in the app's language),
 * and the problems met while reading them.
 */
@HiltViewModel
class EDepositTermsAndConditionsViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val localeProvider: () -> Locale,
) : ViewModel() {

    data class UiState(
        val loading: Boolean = false,
        val termsAndConditions: String? = null,
        val problems: Problems? = null,
    )

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState

    /** Reads the terms and conditions for the current language. */
    fun fetchTermsAndConditions() {
        // Loading is set before the launch, so collectors see it before the IO call starts. A
        // failure keeps any terms already read, and a success leaves problems that were not yet
        // cleared in place.
        mutableUiState.update { it.copy(loading = true) }
        viewModelScope.launch(dispatcher.io) {
            when (val result = remoteContentRepository.getContent(TERMS_DOCUMENT, localeProvider())) {
                is Either.Right -> mutableUiState.update { it.copy(loading = false, termsAndConditions = result.value) }
                is Either.Left -> mutableUiState.update { it.copy(loading = false, problems = result.error) }
            }
        }
    }

    /** The screen showed the problems. */
    fun consumeProblems() {
        mutableUiState.update { it.copy(problems = null) }
    }

    companion object {
        val TERMS_DOCUMENT = ContentLocalization("edeposit_terms_and_conditions_en.html", "edeposit_terms_and_conditions_fr.html")
    }
}
