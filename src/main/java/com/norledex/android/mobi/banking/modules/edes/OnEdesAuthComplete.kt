/*
 * Finishes an external authentication flow by exchanging its authentication code for a session,
 * then routes the outcome to the view model. The sessions call runs on the view model's IO
 * dispatcher. A success is sent as a SessionsCallSuccess UI event, and a failure becomes a forced
 * error screen, both on the main dispatcher. The sensor data string is passed to the sessions call
 * as is.
 */
package com.norledex.android.mobi.banking.modules.edes

import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.data.EdesAuthCompleteData
import com.norledex.edesauthmobile.data.ForcedErrorScreen
import com.norledex.ebanking.types.Entitlements
import com.norledex.tools.core.Either

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnEdesAuthComplete(
    private val authenticationType: AuthenticationType,
    private val model: EdesViewModel,
    private val edesAuthCompleteData: EdesAuthCompleteData,
    private val sensorData: String,
) {

    suspend operator fun invoke() {
        val isFastApp = authenticationType == AuthenticationType.FastApp

        // This keeps the repository call off the main thread, and its Either result picks the
        // branch below.
        val authStatus = withContext(model.dispatcherProvider.io) {
            val authCode = edesAuthCompleteData.authenticationCode
            val entitlements =
                if (isFastApp) listOf(Entitlements.APPLY_FOR_PRODUCT.code) else null
            val cahSessionId = edesAuthCompleteData.cahSessionId
            model.sessionsRepository.sessions(authCode, entitlements, cahSessionId, sensorData)
        }

        when (authStatus) {
            is Either.Right -> {
                // Main.immediate skips the redispatch when already on main, and send suspends
                // while the channel has no room.
                withContext(Dispatchers.Main.immediate) {
                    model.uiEventChannel.send(
                        EdesViewModel.UiEvent.SessionsCallSuccess(
                            authStatus.value.sessionsV3Response,
                            authStatus.value.xAuthToken,
                            edesAuthCompleteData.signOnType
                        )
                    )
                }
            }
            is Either.Left -> {
                withContext(Dispatchers.Main.immediate) {
                    // First problem with a non-blank code, defaulting to the generic full-screen error
                    val errorCode = authStatus.error.problems
                        .find { !it.code.isNullOrBlank() }
                        ?.code
                        ?: "0001"

                    // For example, problem codes null and "1234" give a Dialog with 1234, while no
                    // usable code gives a FullScreen with 0001.
                    val forcedErrorScreen = if (errorCode == "0001") {
                        ForcedErrorScreen.FullScreen(
                            code = errorCode
                        )
                    } else {
                        ForcedErrorScreen.Dialog(
                            code = errorCode
                        )
                    }
                    model.updateForceErrorState(forcedErrorScreen)
                }
            }
        }
    }
}
