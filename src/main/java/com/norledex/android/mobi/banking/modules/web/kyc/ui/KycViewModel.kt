package com.norledex.android.mobi.banking.modules.web.kyc.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The "know your client" review: its content (the settings row that opens it, the title and the
 * address of its web page), read from the content server with the bundled copy as fallback, and
 * the error to show when it can't be read. A session that ended meanwhile signs the client off.
 */
@HiltViewModel
class KycViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val logout: () -> Unit,
    private val sessionInfo: SessionInfo
) : ViewModel() {

    /** The content of the review. */
    data class KycContent(
        val settingsRowTitle: String? = null,
        val webviewTitle: String? = null,
        val url: String? = null
    )

    data class UiState(
        val kycContent: KycContent? = null,
        val isLoading: Boolean = false,
        /** The message of a failure, until the screen consumed it. */
        val errorMessage: String? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        loadContent()
    }

    fun getUiStateAsLiveData(): LiveData<UiState> = uiState.asLiveData()

    /** Reads the content again. */
    fun loadContent() {
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch(dispatcher.io) {
            val fileName = CONTENT.getContent(Locale.getDefault())
            when (val result = remoteContentRepository.getResourceOrDefault(KycContent::class.java, fileName, R.raw.kyc_content)) {
                is Either.Right -> _uiState.update { it.copy(kycContent = result.value, isLoading = false) }
                is Either.Left -> {
                    val problems = result.error
                    if (sessionInfo.isUserLoggedIn && problems.hasErrorCode(SESSION_EXPIRED_CODE)) {
                        launch(dispatcher.main) { logout() }
                    }
                    val message = apiErrorsRepository.getErrorMessage(problems.code ?: GENERIC_ERROR_CODE)
                    _uiState.update { it.copy(isLoading = false, errorMessage = message) }
                }
            }
        }
    }

    /** The screen showed the error message. */
    fun consumeErrorMessage() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    companion object {
        val CONTENT = ContentLocalization(en = "kyc-review-en.json", fr = "kyc-review-fr.json")

        /** The code of a session that timed out. */
        const val SESSION_EXPIRED_CODE = "0003"
        const val GENERIC_ERROR_CODE = "0001"
    }
}
