/*
 * Loads the e-statements HTML for the current locale as soon as the view model is created and
 * reports progress through one StateFlow of UiState. loadContent marks LOADING, reads the
 * localized document on the IO dispatcher, then moves to LOADED with the content or to ERROR with
 * the dialog flag raised. The screen drives retries and dialog dismissal through onEvent.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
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
 * The view e-statements screen: its text, read from a content document in the client's language,
 * and the error dialog shown when it can't be read.
 */
@HiltViewModel
class ViewEStatementsViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcherProvider,
    private val remoteContentRepository: RemoteContentRepository,
    private val localeProvider: () -> Locale,
) : ViewModel() {

    /**
     * LOADING is also the initial value, so the first frame shows progress before init's load
     * finishes.
     */
    enum class CurrentState { LOADING, LOADED, ERROR }

    /** The text of the screen (HTML). */
    data class EStatementsUI(val content: String)

    /**
     * eStatementsUI keeps the last loaded content; a failed retry changes currentState and the
     * dialog flag but leaves it in place.
     */
    data class UiState(
        val currentState: CurrentState = CurrentState.LOADING,
        val eStatementsUI: EStatementsUI? = null,
        val showErrorDialog: Boolean = false,
    )

    sealed class Event {
        /** Read the text again. */
        object Retry : Event()

        /** The client closed the error dialog. */
        object DismissErrorDialog : Event()
    }

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Loading starts at construction, so the screen never has to ask for the first load.
     */
    init {
        loadContent()
    }

    fun onEvent(event: Event) {
        when (event) {
            Event.Retry -> loadContent()
            // Only hides the dialog; currentState stays ERROR until a Retry succeeds.
            Event.DismissErrorDialog -> mutableUiState.update { it.copy(showErrorDialog = false) }
        }
    }

    private fun loadContent() {
        mutableUiState.update { it.copy(currentState = CurrentState.LOADING) }
        viewModelScope.launch(dispatcher.io) {
            // localeProvider is called on each load, so a retry picks up a language change made
            // since the last attempt.
            when (val result = remoteContentRepository.getContent(CONTENT_DOCUMENT, localeProvider())) {
                is Either.Right -> mutableUiState.update {
                    it.copy(currentState = CurrentState.LOADED, eStatementsUI = EStatementsUI(result.value))
                }
                is Either.Left -> mutableUiState.update { it.copy(currentState = CurrentState.ERROR, showErrorDialog = true) }
            }
        }
    }

    companion object {
        /**
         * An English and a French file name; which one getContent reads depends on the locale
         * passed in.
         */
        val CONTENT_DOCUMENT = ContentLocalization("view_estatements_en.html", "view_estatements_fr.html")
    }
}
