package com.norledex.edesauthmobile.manager

import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.data.UiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Runs one CAH flow for the EDES screens: starts it, completes its steps with the screens' input,
 * cancels it, and publishes where it stands.
 */
interface AuthenticationManager {

    /** Every successful answer of a complete call, as it arrives. */
    val completeApiCallSuccessResponse: SharedFlow<CompleteCallResponse>

    /** The last answer of the current flow (start or complete), null before the first. */
    val currentStep: StateFlow<CompleteCallResponse?>

    /** The error of the last call that failed, until it is cleared. */
    val uiError: StateFlow<UiError?>

    /** True while a call is on its way. */
    val isLoading: StateFlow<Boolean>

    /** Emits each time the flow was cancelled, so the screens drop what was typed. */
    fun resetData(): Flow<Unit>

    /** Starts the flow named [screenName] (see FlowName) with [body]. */
    suspend fun makeStartApiCall(screenName: String, body: StartLoginRequest)

    /** Completes the current step with [input]. */
    suspend fun makeCompleteApiCall(input: CompleteCallRequest)

    /** Cancels the current step; the flow is then over. */
    suspend fun makeCancelApiCall()

    /** Forgets the error shown. */
    fun clearError()

    /** The card number typed on sign-on, handed to the registration or reset flow it starts. */
    fun setCardNumber(cardNumber: String)

    fun getCardNumber(): String

    /** The app's CAH entry point (client id). */
    fun getEntryPointID(): Int

    /** The banking session token of a client already signed on (GIC, FastApp), else null. */
    fun getSessionToken(): String?
}
