package com.norledex.edesauthmobile.screens.edesmanager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.core.models.request.FlowName
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.data.EdesAuthCompleteData
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.data.UiError
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.manager.ScreenName
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the EDES screens: starts the CAH flow for [clientId], follows the [authenticationManager]'s
 * steps to pick the screen, shows its errors and hands the finished sign-on to the host.
 *
 * @param sessionToken the banking session of a client already signed on (GIC, FastApp), else null.
 * @param errorCodeKnown whether the host has a message of its own for an error code; a code it does
 * not know is shown as a full-page error rather than a pop-up.
 * @param localeProvider the app's current locale.
 */
class EdesManagerViewModel(
    private val clientId: String,
    val authenticationManager: AuthenticationManager,
    private val sessionToken: String?,
    private val errorCodeKnown: suspend (String) -> Boolean,
    private val localeProvider: () -> Locale,
) : ViewModel() {

    /** The screen of the current step and the error shown over it. */
    data class EdesManagerUiState(
        val screenName: ScreenName = ScreenName.None,
        val uiError: UiError? = null,
    )

    /** What the host hears of: analytics to track, events to act on, the finished sign-on. */
    sealed class UiEvent {
        data class Analytics(val analytics: EdesAuthAnalytics) : UiEvent()
        data class Event(val event: EdesAuthEvent) : UiEvent()
        data class Complete(val data: EdesAuthCompleteData) : UiEvent()
    }

    private val mutableUiState = MutableStateFlow(EdesManagerUiState())
    val uiState: StateFlow<EdesManagerUiState> = mutableUiState.asStateFlow()

    private val uiEvents = Channel<UiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<UiEvent> = uiEvents.receiveAsFlow()

    private var analyticsHandler: ((EdesAuthAnalytics) -> Unit)? = null

    /** Host events (leaving the flow) go here once the content has set it, else through [uiEvent]. */
    var allLocalNavigationCallback: ((EdesAuthEvent) -> Unit)? = null

    /** The finished sign-on goes here once the content has set it, else through [uiEvent]. */
    var validateFinishedCallback: ((EdesAuthCompleteData) -> Unit)? = null

    private var signOnType: SignOnType = SignOnType.Unsaved
    private var collecting = false

    fun setAnalyticsHandler(handler: (EdesAuthAnalytics) -> Unit) {
        analyticsHandler = handler
    }

    /** Recorded by the sign-on screen when the client signs on; reported with the result. */
    fun setSignOnType(type: SignOnType) {
        signOnType = type
    }

    /** Follows the manager's steps and errors (once per view model). */
    fun startCollectingFlow() {
        if (collecting) return
        collecting = true
        viewModelScope.launch {
            authenticationManager.currentStep.collect { step -> if (step != null) onStep(step) }
        }
        viewModelScope.launch {
            authenticationManager.uiError.collect { error -> onError(error) }
        }
        viewModelScope.launch {
            // A cancelled flow starts over at sign-on.
            authenticationManager.resetData().collect { startFlow() }
        }
    }

    /** Starts the sign-on flow of the app's entry point. */
    suspend fun startFlow() {
        startFlow(FlowName.LOGIN)
    }

    /** Starts [flowName] afresh, with the card number typed so far. */
    suspend fun startFlow(flowName: FlowName) {
        mutableUiState.update { it.copy(uiError = null) }
        authenticationManager.makeStartApiCall(
            screenName = flowName.value,
            body = StartLoginRequest(entryPointId(), sessionToken),
        )
    }

    fun launchFlow(flowName: FlowName) {
        viewModelScope.launch { startFlow(flowName) }
    }

    /** Cancels the current flow; sign-on then starts again. */
    fun cancelFlow() {
        viewModelScope.launch { authenticationManager.makeCancelApiCall() }
    }

    /** Shows the full-page error for [code] instead of the current step. */
    fun navigateToFullPageError(code: String) {
        mutableUiState.value = EdesManagerUiState(ScreenName.ErrorScreen, UiError(code, isActive = false))
    }

    /** The error page offers a way back unless the error ended a flow started from mobile banking. */
    fun getNavigationIconType(errorCode: String): NavigationIconType =
        if (errorCode.isEmpty()) NavigationIconType.NONE else NavigationIconType.BACK

    /** Closes the error; an error that ended the flow cancels it, which starts sign-on again. */
    fun dismissError(uiError: UiError?) {
        authenticationManager.clearError()
        mutableUiState.update { it.copy(uiError = null) }
        if (uiError != null && !uiError.isActive) {
            viewModelScope.launch { authenticationManager.makeCancelApiCall() }
        }
    }

    fun trackAnalytics(analytics: EdesAuthAnalytics) {
        val handler = analyticsHandler
        if (handler != null) handler(analytics) else uiEvents.trySend(UiEvent.Analytics(analytics))
    }

    fun sendEvent(event: EdesAuthEvent) {
        val callback = allLocalNavigationCallback
        if (callback != null) callback(event) else uiEvents.trySend(UiEvent.Event(event))
    }

    private fun onStep(step: CompleteCallResponse) {
        val authenticationCode = step.authenticationCode
        if (step.taskName == null && authenticationCode != null) {
            trackAnalytics(EdesAuthAnalytics.CardNumberPasswordAnalytics.SUCCESSFUL_SIGN_ON(signOnType.analytics))
            val data = EdesAuthCompleteData(authenticationCode, step.cahSessionId.orEmpty(), signOnType)
            val callback = validateFinishedCallback
            if (callback != null) callback(data) else uiEvents.trySend(UiEvent.Complete(data))
            return
        }
        val screen = TaskName.fromScreenName(step.taskName)?.screen
        if (screen != null) {
            mutableUiState.update { it.copy(screenName = screen) }
        } else {
            // A step this app has no screen for cannot be completed here.
            navigateToFullPageError(step.taskParameters?.uiError ?: UNKNOWN_STEP)
        }
    }

    private suspend fun onError(error: UiError?) {
        if (error == null) {
            mutableUiState.update { if (it.screenName == ScreenName.ErrorScreen) it else it.copy(uiError = null) }
            return
        }
        if (mutableUiState.value.screenName == ScreenName.None || !errorCodeKnown(error.errorCode)) {
            // Nothing on screen yet, or a code the host has no message for: a full page tells.
            mutableUiState.value = EdesManagerUiState(ScreenName.ErrorScreen, error)
        } else {
            mutableUiState.update { it.copy(uiError = error) }
        }
    }

    private fun entryPointId(): Int = authenticationManager.getEntryPointID()

    /** The locale the screens format with. */
    fun locale(): Locale = localeProvider()

    /** The CAH client id the flow runs for. */
    fun clientId(): String = clientId

    companion object {
        /** The code shown for a step the app cannot serve. */
        const val UNKNOWN_STEP = "9999"

        fun factory(
            clientId: String,
            authenticationManager: AuthenticationManager,
            sessionToken: String?,
            errorCodeKnown: suspend (String) -> Boolean,
            localeProvider: () -> Locale,
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                EdesManagerViewModel(clientId, authenticationManager, sessionToken, errorCodeKnown, localeProvider)
            }
        }
    }
}
