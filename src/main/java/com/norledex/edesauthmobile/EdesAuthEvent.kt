package com.norledex.edesauthmobile

import com.norledex.edesauthmobile.data.NavigationDrawerItem
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData
import com.norledex.edesauthmobile.data.OtvcError
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo

/**
 * Events the EDES screens hand to the host app or to their own view models. Families are open
 * interfaces: each receiver handles the events meant for it.
 */
interface EdesAuthEvent {

    /** Events of the sign-on screen. */
    interface LoginScreenEvent : EdesAuthEvent {
        object OnSignOnClickEvent : LoginScreenEvent
        object OnBiometricConsumed : LoginScreenEvent

        /** Sign on with biometrics for [card]. */
        data class OnBiometricSignOn(val card: SavedCardInfo) : LoginScreenEvent

        /** The saved card with [id] became the last used one. */
        data class OnUpdateLastUsedCard(val id: String) : LoginScreenEvent

        /** [card] was edited (nickname, biometrics). */
        data class OnUpdateProfileCard(val card: SavedCardInfo) : LoginScreenEvent

        /** The saved card with [id] was removed. */
        data class OnRemoveProfileCard(val id: String) : LoginScreenEvent

        /** Asks for the current device-profiling session id, handed to [id]. */
        data class GetProfileSessionId(val id: (String) -> Unit) : LoginScreenEvent
    }

    /** Title bar buttons. */
    interface TitleBarEvent : EdesAuthEvent {
        object OnBackButtonClick : TitleBarEvent
        object OnContactUsClick : TitleBarEvent
        object OnHamburgerClick : TitleBarEvent
        object OnShowPrivacyAndLegalClick : TitleBarEvent
    }

    /** The forced full-screen error. */
    interface ForcedFullScreenErrorEvent : EdesAuthEvent {
        object OnDismiss : ForcedFullScreenErrorEvent
    }

    /** Card details screen. */
    interface CardDetailsScreenEvent : EdesAuthEvent {
        object OnContinueClickEvent : CardDetailsScreenEvent
    }

    /** Open [url] in the app's web view. */
    data class LaunchWebView(val url: String) : EdesAuthEvent

    object GoBack : EdesAuthEvent
    object GoBackFromCardDetailsToOnBoardingFlow : EdesAuthEvent
    object FetchAppConfig : EdesAuthEvent
    object ResetOtvcCode : EdesAuthEvent
    object LogOutApp : EdesAuthEvent
    object SignOn : EdesAuthEvent
    object NotRegisterYetTappedEvent : EdesAuthEvent
    object DismissDeleteCardPopup : EdesAuthEvent
    object ShowLearnMoreOverlayEvent : EdesAuthEvent
    object DismissOverlayEvent : EdesAuthEvent
    object UserGoBackToMobileBankingLoginEvent : EdesAuthEvent

    /** Select [item] in the side panel. */
    data class OnNavigationDrawerItemUpdate(val item: NavigationDrawerItem) : EdesAuthEvent

    /** Start device profiling with these settings. */
    data class InitTMXSdk(
        val orgId: String,
        val tmxProfilingDomain: String,
        val pageId: String,
        val sessionId: String,
        val isBehavioSecDisabled: Boolean,
    ) : EdesAuthEvent

    /** Show or hide the hamburger menu. */
    data class HamburgerMenu(val enabled: Boolean) : EdesAuthEvent

    /** A watched text field changed from [oldValue] to [newValue]; [tmxFieldID] names the field. */
    data class BehaviourSecFields(
        val oldValue: String,
        val newValue: String,
        val tmxFieldID: String,
    ) : EdesAuthEvent

    /** Send the verification code by the method chosen in [otvcDeliveryMethodData]. */
    data class UserRequestedSendOtvcCodeEvent(
        val otvcDeliveryMethodData: OtvcDeliveryMethodData?,
    ) : EdesAuthEvent

    /** The client confirmed leaving the flow named [flowName]. */
    data class UserRequestedToCloseAuthenticationFlowEvent(val flowName: String) : EdesAuthEvent

    /** The client closed the pop-up of [error]. */
    data class UserGenericErrorPopupConfirmationEvent(
        val error: OtvcError,
    ) : EdesAuthEvent

    /** The client picked the verification-code delivery method [deliveryMethodId]. */
    data class OtvcDeliveryMethodSelected(val deliveryMethodId: Int) : EdesAuthEvent
}
