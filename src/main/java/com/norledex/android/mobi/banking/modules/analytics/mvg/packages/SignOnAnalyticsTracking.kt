package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.android.mobi.banking.integration.BANKING
import tracking.AnalyticsTracking

/** Sign-on and sign-out hits: the welcome and sign-on screens, saved cards and biometrics. */
class SignOnAnalyticsTracking : AnalyticsTracking() {

    /**
     * The signed-on client's profile id, the identifier analytics ties hits to; empty before the
     * profile is loaded.
     */
    val userId: String
        get() = BANKING.getSessionInfo()?.user?.customerInfo?.id.orEmpty()

    /** The signed-out page is shown. */
    fun trackSignOutState() {
        trackState("sign-on:signed-out")
    }

    /** The sign-on page is shown. */
    fun trackSignonState() {
        trackState("sign-on")
    }

    /** The sign-on page is shown for the first time after the app was installed. */
    fun trackSignOnFirstTimeDownloadState() {
        trackState("sign-on:first-time-download")
    }

    /** The sign-on page for an existing client is shown from the welcome screen. */
    fun trackExistingClientLoginState() {
        trackState("welcome:existing-client")
    }

    /** The page for a new (non) client is shown from the welcome screen. */
    fun trackNonClientSignonState() {
        trackState("welcome:non-client")
    }

    /** The saved cards list is shown. */
    fun trackSavedCardState() {
        trackState("sign-on:saved-cards")
    }

    /** The remove-card confirmation is shown. */
    fun trackRemoveCardState() {
        trackState("sign-on:saved-cards:remove-card")
    }

    /** The nickname (customisation) page is shown after sign-on. */
    fun trackSignOnCustomizationState() {
        trackState("sign-on:customization")
    }

    /** The nickname page was opened without the client asking (after remembering a card). */
    fun trackSignOnNicknameCustomizationInjection() {
        trackAction("sign-on:customization:nickname-injection")
    }

    /** The client signed on. */
    fun trackSignonAction() {
        trackAction("sign-on:sign-on")
    }

    /** The client signed on with a biometric; type names it ("touch-id"). */
    fun trackFingerprintAction(type: String) {
        trackAction("sign-on:biometric", mapOf("digitaldata.interaction.type" to type))
    }

    fun trackRegisterAction() {
        trackAction("sign-on:register")
    }

    fun trackForgotPasswordAction() {
        trackAction("sign-on:forgot-password")
    }

    fun trackHelpAction() {
        trackAction("sign-on:help")
    }

    fun trackRememberPasswordAction() {
        trackAction("sign-on:remember-card")
    }

    /** The password was shown (isHidden false) or hidden again. */
    fun trackShowPasswordAction(isHidden: Boolean) {
        trackAction(if (isHidden) "sign-on:hide-password" else "sign-on:show-password")
    }

    fun trackUsePasswordAction() {
        trackAction("sign-on:use-password")
    }

    fun trackSwitchCardAction() {
        trackAction("sign-on:saved-cards:switch-card")
    }

    fun trackAddCardAction() {
        trackAction("sign-on:saved-cards:add-card")
    }

    fun trackRemoveCardAction() {
        trackAction("sign-on:saved-cards:remove-card")
    }

    /** The client kept the card on the remove-card confirmation. */
    fun trackRemovedNoAction() {
        trackAction("sign-on:saved-cards:remove-card:no")
    }

    /** The client confirmed removing the card on the remove-card confirmation. */
    fun trackRemovedYesAction() {
        trackAction("sign-on:saved-cards:remove-card:yes")
    }

    fun trackTourAppAction() {
        trackAction("welcome:tour-app")
    }

    fun trackWelcomeImageOpenAccount() {
        trackAction("welcome:open-account")
    }

    /** The nearest branch card on the sign-on page was tapped. */
    fun trackNearestBankAction() {
        trackAction("sign-on:nearest-branch")
    }

    /** The exchange rate card was shown for the currency the device's country uses. */
    fun trackForeignExchangeAction(currencyCode: String) {
        trackAction("sign-on:foreign-exchange", mapOf("digitaldata.interaction.currency" to currencyCode))
    }
}
