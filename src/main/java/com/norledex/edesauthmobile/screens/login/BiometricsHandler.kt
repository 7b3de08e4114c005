package com.norledex.edesauthmobile.screens.login

import com.norledex.edesauthmobile.EdesAuthEvent

/** Biometric sign-on from the sign-on screen's buttons. */
object BiometricsHandler {

    /**
     * Signs on with the saved card [cardId] by biometrics: the card becomes the last used one and
     * the host is told of the sign-on tap, which prompts for the fingerprint.
     * [fromPasswordInstead] is set when the client had chosen the password for this card before.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onSignOnClicked(onEvent: (EdesAuthEvent) -> Unit, cardId: String?, fromPasswordInstead: Boolean) {
        if (cardId != null) {
            onEvent(EdesAuthEvent.LoginScreenEvent.OnUpdateLastUsedCard(cardId))
        }
        onEvent(EdesAuthEvent.LoginScreenEvent.OnSignOnClickEvent)
    }
}
