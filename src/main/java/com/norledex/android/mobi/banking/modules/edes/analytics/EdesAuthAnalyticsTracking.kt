package com.norledex.android.mobi.banking.modules.edes.analytics

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.norledex.android.mobi.banking.R
import com.norledex.edesauthmobile.AuthenticationType
import tracking.AnalyticsTracking

/**
 * Hits of the EDES authentication screens (sign-on, saved cards and customization, OTVC, reset
 * password, registration). The sign-on and customization hits take their page and interaction
 * names from the raw analytics JSON (see [EdesAuthSignOnAnalyticsData]); an entry missing there is
 * not tracked. The other flows are named here, "auth-trans:<flow>:<step>".
 */
class EdesAuthAnalyticsTracking : AnalyticsTracking() {

    /**
     * Lazy, so the raw resource is read and parsed only on first access, then reused.
     */
    val analyticsData: EdesAuthSignOnAnalyticsData? by lazy {
        loadAnalyticsData(R.raw.analytics_edes_auth_signon, EdesAuthSignOnAnalyticsData::class.java)
    }

    // region Sign-on

    /** The sign-on screen was shown for [authenticationType] (the app's own, GIC or FastApp). */
    fun trackSignOnState(authenticationType: AuthenticationType) {
        trackState(analyticsData?.signOn, mapOf(KEY_FLOW to authenticationType.name.lowercase()))
    }

    /**
     * The client signed on; [options] says how (the SignOnType's analytics value) and
     * [primaryBrand] whether the app runs as the primary brand.
     */
    fun trackActionSuccessfulSignOn(options: String, primaryBrand: Boolean) {
        trackAction(
            analyticsData?.successfulSignOn,
            mapOf(KEY_SIGN_ON_OPTION to options, KEY_BRAND to if (primaryBrand) BRAND_PRIMARY else BRAND_SECONDARY)
        )
    }

    fun trackActionContactUs() = trackAction(analyticsData?.contactUs)

    fun trackActionPrivacyLegal() = trackAction(analyticsData?.privacyLegal)

    fun trackActionRegister() = trackAction(analyticsData?.register)

    fun trackActionUseDifferentId() = trackAction(analyticsData?.useDifferentId)

    fun trackActionUsePasswordInstead() = trackAction(analyticsData?.usePasswordInstead)

    fun trackActionResetPassword() = trackAction(analyticsData?.resetPassword)

    /** The password was shown ([showPassword] true) or hidden again. */
    fun trackActionShowPassword(showPassword: Boolean) {
        trackAction(analyticsData?.showPassword, mapOf(KEY_STATE to if (showPassword) "show" else "hide"))
    }

    /** A carousel card's call to action was tapped; [link] is where it leads. */
    fun trackActionCarouselCta(link: String) {
        trackAction(analyticsData?.carouselCTA, mapOf(KEY_LINK to link))
    }

    // endregion

    // region Saved cards and customization

    fun trackActionEditSavedCard() = trackAction(analyticsData?.editSavedcard)

    fun trackActionRemoveSavedCard() = trackAction(analyticsData?.removeSavedCard)

    fun trackActionRemoveSavedCardCancel() = trackAction(analyticsData?.removeSavedCardCancel)

    fun trackActionRemoveSavedCardDelete() = trackAction(analyticsData?.removeSavedCardDelete)

    fun trackActionSaveCardList() = trackAction(analyticsData?.saveCardList)

    fun trackActionSaveCardSelection() = trackAction(analyticsData?.saveCardSelection)

    fun trackCustomizationState() = trackState(analyticsData?.customization)

    fun trackActionCustomizationBiometrics() = trackAction(analyticsData?.customizationBiometrics)

    fun trackActionCustomizationPushOtvc() = trackAction(analyticsData?.customizationPushOtvc)

    // endregion

    // region OTVC

    fun trackActionOtvcDisplay() = trackAction("$OTVC:display")

    fun trackActionOtvcCancel() = trackAction("$OTVC:cancel")

    fun trackActionOtvcCancelConfirm() = trackAction("$OTVC:cancel:confirm")

    fun trackActionOtvcCancelStay() = trackAction("$OTVC:cancel:stay")

    fun trackActionOtvcCodeNotReceived() = trackAction("$OTVC:code-not-received")

    fun trackActionOtvcCodeNotReceivedResendCode() = trackAction("$OTVC:code-not-received:resend-code")

    fun trackActionOtvcCodeNotReceivedUseDifferentMethod() =
        trackAction("$OTVC:code-not-received:use-different-method")

    fun trackActionOtvcMoreInfo() = trackAction("$OTVC:more-info")

    /** A code was sent by [method] (the delivery type, such as "sms"). */
    fun trackActionOtvcSend(method: String) = trackAction("$OTVC:send", mapOf(KEY_OTVC_METHOD to method))

    /** The code sent by [method] was accepted. */
    fun trackActionOtvcSuccess(method: String) = trackAction("$OTVC:success", mapOf(KEY_OTVC_METHOD to method))

    // endregion

    // region Reset password

    fun trackResetPasswordDetailsState() = trackState("$RESET:details")

    fun trackResetPasswordOtvcState() = trackState("$RESET:otvc")

    fun trackResetPasswordCreatePasswordState() = trackState("$RESET:create-password")

    fun trackResetPasswordConfirmationState() = trackState("$RESET:confirmation")

    fun trackActionResetPasswordCancelOverlay() = trackAction("$RESET:cancel-overlay")

    fun trackActionResetPasswordCancelOverlayConfirm() = trackAction("$RESET:cancel-overlay:confirm")

    fun trackActionResetPasswordCancelOverlayStay() = trackAction("$RESET:cancel-overlay:stay")

    fun trackActionPasswordResetRequired() = trackAction("$RESET:password-reset-required")

    fun trackActionPasswordResetRequiredGoBack() = trackAction("$RESET:password-reset-required:go-back")

    fun trackActionNotRegisteredCardGoBack() = trackAction("$RESET:not-registered-card:go-back")

    fun trackActionNotRegisteredCardStartRegistration() =
        trackAction("$RESET:not-registered-card:start-registration")

    // endregion

    // region Registration

    fun trackRegisterDetailsState() = trackState("$REGISTER:details")

    fun trackRegisterOtvcState() = trackState("$REGISTER:otvc")

    fun trackRegisterTermsConditionsState() = trackState("$REGISTER:terms-conditions")

    fun trackRegisterCreatePasswordState() = trackState("$REGISTER:create-password")

    fun trackRegisterConfirmationState() = trackState("$REGISTER:confirmation")

    fun trackActionRegisterCancelOverlay() = trackAction("$REGISTER:cancel-overlay")

    fun trackActionRegisterCancelOverlayConfirm() = trackAction("$REGISTER:cancel-overlay:confirm")

    fun trackActionRegisterCancelOverlayStay() = trackAction("$REGISTER:cancel-overlay:stay")

    fun trackActionAlreadyRegisteredGoBack() = trackAction("$REGISTER:already-registered:go-back")

    fun trackActionAlreadyRegisteredSignOn() = trackAction("$REGISTER:already-registered:sign-on")

    fun trackActionNotRegisteredGoBack() = trackAction("$REGISTER:not-registered:go-back")

    fun trackActionNotRegisteredStartRegistration() = trackAction("$REGISTER:not-registered:start-registration")

    // endregion

    /** A state from the JSON, with [extra] context data; nothing when the entry is missing. */
    private fun trackState(data: TrackStateAnalyticsData?, extra: Map<String, String> = emptyMap()) {
        val pageName = data?.page?.name ?: return
        trackState(pageName, data.toContextData() + extra)
    }

    /** An action from the JSON, with [extra] context data; nothing when the entry is missing. */
    private fun trackAction(data: TrackActionAnalyticsData?, extra: Map<String, String> = emptyMap()) {
        val actionName = data?.interactionAnalyticsData?.name ?: return
        trackAction(actionName, data.toContextData() + extra)
    }

    private companion object {
        const val OTVC = "auth-trans:otvc"
        const val RESET = "auth-trans:reset-password"
        const val REGISTER = "auth-trans:register"

        const val KEY_FLOW = "digitaldata.page.flow"
        const val KEY_STATE = "digitaldata.interaction.state"
        const val KEY_LINK = "digitaldata.interaction.link"
        const val KEY_SIGN_ON_OPTION = "digitaldata.user.signonoption"
        const val KEY_BRAND = "digitaldata.page.brand"
        const val KEY_OTVC_METHOD = "digitaldata.otvc.method"

        const val BRAND_PRIMARY = "primary"
        const val BRAND_SECONDARY = "secondary"
    }
}
