/*
 * Drives a sign-on screen where the user enters a password to go with a secure token supplied at
 * construction, exposing every piece of state as a read-only Flow over a private MutableStateFlow.
 * fetchInlineErrors loads inline content to fill the UI state's banner warning or its problems,
 * and consumeProblems clears those problems afterwards. updatePassword stores the typed text, and
 * login sends it with the token to the authentication service. A successful login fills
 * SessionInfo with the user and a new card profile, then sets authenticated. A failure whose code
 * matches the expired-token constant sets expiredSecureToken instead.
 */
package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.signon.AppResources
import com.norledex.signon.data.model.VCIErrorList
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SignOnSecureTokenViewModel(
    val dispatcherProvider: CoroutineDispatcherProvider,
    val remoteContentRepository: RemoteContentRepository,
    val signOnAuthenticationService: SignOnAuthenticationService,
    val sessionInfo: SessionInfo,
    val secureToken: String,
) : ViewModel() {
    /**
     * Every update copies the current value, so fields that one method does not touch keep what
     * earlier calls set.
     */
    private val mutableUiState = MutableStateFlow(UiState.default)

    val uiState: Flow<UiState>
        get() = mutableUiState

    private val mutablePassword: MutableStateFlow<String> = MutableStateFlow("")

    val password: Flow<String> get() = mutablePassword

    private val mutablePasswordVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val passwordVisible: Flow<Boolean> get() = mutablePasswordVisible

    private val mutableAuthenticated: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val authenticated: Flow<Boolean> get() = mutableAuthenticated

    private val mutableExpiredSecureToken: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val expiredSecureToken: Flow<Boolean> get() = mutableExpiredSecureToken

    /**
     * Clears problems once the UI has shown them; an unchanged problem value would otherwise stay
     * in the state.
     */
    fun consumeProblems() {
        viewModelScope.launch {
            mutableUiState.emit(
                mutableUiState.value.copy(problems = null)
            )
        }
    }

    fun fetchInlineErrors() {
        viewModelScope.launch {
            // Loading is emitted before the fetch starts, so the UI can show progress while the
            // repository call is suspended.
            mutableUiState.emit(
                mutableUiState.value.copy(
                    loading = true,
                )
            )
            // Passes both the JSON file name and a bundled raw resource, and branches on whether
            // the Either is Right or Left.
            when (
                val response = remoteContentRepository.getResourceOrDefault(
                    VCIErrorList::class.java,
                    "vci_inline_content.json",
                    AppResources.raw.vci_inline_content
                )
            ) {
                is Either.Right -> {
                    // Success keeps only the banner warning from the inline content and turns
                    // loading off.
                    mutableUiState.emit(
                        mutableUiState.value.copy(
                            loading = false,
                            bannerWarning = response.value.inlineContent.bannerWarning,
                        )
                    )
                }

                is Either.Left -> {
                    // Failure turns loading off and leaves the problems set until consumeProblems
                    // is called.
                    mutableUiState.emit(
                        mutableUiState.value.copy(
                            loading = false,
                            problems = response.error as Problems,
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs on the default dispatcher and returns the Job, so the caller can join or cancel it; the
     * password is read when the coroutine runs, not when login is called.
     */
    fun login(profilingId: String, pageId: String, sensorData: String): Job =
        viewModelScope.launch(dispatcherProvider.default) {
            when (
                val response = signOnAuthenticationService.loginWithSecureToken(
                    secureToken = secureToken,
                    password = mutablePassword.value,
                    profilingId = profilingId,
                    pageId = pageId,
                    sensorData = sensorData,
                )
            ) {
                is Either.Right -> {
                    // The session gets its user and a card profile with a generated id before
                    // authenticated is emitted, so anything reacting to that flag finds the
                    // session filled.
                    sessionInfo.user = response.value
                    val cardProfile = CardProfile()
                    cardProfile.generateId()
                    sessionInfo.cardProfile = cardProfile
                    mutableAuthenticated.emit(true)
                }

                is Either.Left -> {
                    // Only the expired-token code changes state; any other error code emits
                    // nothing on any of these flows.
                    when (((response.error) as com.norledex.framework.services.models.Problems).code) {
                        secure_token_expired_error -> {
                            mutableExpiredSecureToken.emit(true)
                        }
                    }
                }
            }
        }

    fun updatePassword(pass: String) {
        // Emits on the default dispatcher, which sets the value that a later login reads.
        viewModelScope.launch(dispatcherProvider.default) {
            mutablePassword.emit(pass)
        }
    }

    fun togglePasswordVisible() {
        // The new value is taken from the current state at call time, before the coroutine
        // launches.
        val newValue = !mutablePasswordVisible.value
        viewModelScope.launch(dispatcherProvider.default) {
            mutablePasswordVisible.emit(newValue)
        }
    }
}
