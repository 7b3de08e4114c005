/*
 * Maps each UiEvent from the view model onto a single side effect, so the view model never touches
 * the activity directly. emit dispatches on the event type: most events become calls on the
 * activity cast to EdesFragment.Callback, biometric sign-on, privacy display and TMX SDK setup go
 * to fragment methods, and behaviour tracking goes straight to METRIX. Collection must only run
 * while the fragment is attached, because the activity casts and the require calls throw
 * otherwise.
 */
package com.norledex.android.mobi.banking.modules.edes

import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.edes.EdesViewModel.UiEvent
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.edesauthmobile.data.NavigationDrawerItem

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [EdesViewModel.UiEvent]s and performs each one-off action on the hosting
 * [fragment] (callbacks, navigation-drawer updates, metrics, biometric sign-on).
 */
class EdesUiEventCollector(private val fragment: EdesFragment) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        when (value) {
            // Every activity cast here uses as, not as?, so a detached fragment or a host activity
            // that does not implement EdesFragment.Callback throws instead of dropping the event.
            UiEvent.OnHamburger -> (fragment.activity as EdesFragment.Callback).onHamBurgerClick()
            is UiEvent.SessionsCallSuccess -> {
                (fragment.activity as EdesFragment.Callback).onEdesLoginSuccess(
                    value.response,
                    value.xAuthToken,
                    value.signOnType
                )
            }

            UiEvent.OnContactUs -> (fragment.activity as EdesFragment.Callback).onContactUsClick()
            UiEvent.OnBackButton -> (fragment.activity as EdesFragment.Callback).onBackButton()
            UiEvent.OnBackButtonForFreshInstall -> (fragment.activity as EdesFragment.Callback).onBackButtonForFreshInstall()
            is UiEvent.OnBiometricSignOn -> fragment.signOnWithBiometric(value.savedCardInfo)
            UiEvent.OnShowPrivacyAndLegal -> fragment.showPrivacyAndLegal()
            is UiEvent.OnInitTmxSdk -> {
                // requireContext throws IllegalStateException when the fragment is not attached;
                // the context is taken once and passed to the SDK setup.
                val context = fragment.requireContext()
                fragment.initTMXSDK(
                    context,
                    value.orgId,
                    value.tmxProfilingDomain,
                    value.pageId,
                )
                // The SDK is set up for every OnInitTmxSdk event, but the CAH profile with the
                // session id runs only while BANKING.sessionInfo reports no signed-in user, and
                // always after initTMXSDK.
                if (!BANKING.sessionInfo.isUserLoggedIn) {
                    METRIX.doTMXProfileForCah(
                        value.sessionId,
                        fragment.requireActivity(),
                        value.isBehavioSecDisabled,
                    )
                }
            }
            is UiEvent.LaunchWebView -> (fragment.activity as EdesFragment.Callback).launchWebView(
                value.url
            )
            is UiEvent.FetchAppConfig -> (fragment.activity as EdesFragment.Callback).fetchAppConfig()
            is UiEvent.OnNavigationDrawerItemUpdate -> when (val item = value.item) {
                is NavigationDrawerItem.ResetPassword -> (fragment.activity as EdesFragment.Callback)
                    .updateNavigationDrawerSelectedItem(SidePanelDrawerType.RESET_PASSWORD.id)

                is NavigationDrawerItem.Register -> (fragment.activity as EdesFragment.Callback)
                    .updateNavigationDrawerSelectedItem(SidePanelDrawerType.REGISTER.id)

                is NavigationDrawerItem.SingOn -> (fragment.activity as EdesFragment.Callback)
                    .updateNavigationDrawerSelectedItem(SidePanelDrawerType.WELCOME.id)
            }

            is UiEvent.HamburgerMenu -> (fragment.activity as EdesFragment.Callback).hamburgerMenu(
                value.enabled
            )
            is UiEvent.BehaviourSecTextFields -> METRIX.trackBehaviourSecData(
                value.tmxFieldID,
                value.oldValue,
                value.newValue,
                fragment.requireActivity(),
            )

            is UiEvent.SignOnClickEvent -> METRIX.callSendBehaviourSecData()
            // Sign-on and continue clicks share one action: both only flush the collected
            // behaviour data through METRIX.
            UiEvent.ContinueClickEvent -> METRIX.callSendBehaviourSecData()
        }
    }
}
