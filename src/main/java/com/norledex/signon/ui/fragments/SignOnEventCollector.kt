/*
 * Handles the sign-on events emitted by the view model, updating session state and moving the
 * fragment on. On an authenticated event it stores the profile on the session user, registers the
 * Braze identity when one is present and syncs an analytics identifier. It then marks the session
 * logged in and either opens the nickname screen or opens the accounts, depending on the remember
 * flag. Network errors open a problem dialog, and downloaded feature flags are stored on the
 * activity's session. Every dependency is reached through the fragment, and requireContext and
 * requireActivity throw when the fragment is not attached.
 */
package com.norledex.signon.ui.fragments

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.braze.Braze
import com.norledex.android.mobi.banking.extensions.navigateLauncherActionIntent
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.signon.AppResources
import com.norledex.signon.NavigationSignonDirections
import com.norledex.signon.ui.viewmodels.SignOnEvent
import com.norledex.tools.basic.StringUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * [SignOnFragment]
 * Collector that handles the different events for the sign on state
 */
class SignOnEventCollector(private val fragment: SignOnFragment) : FlowCollector<SignOnEvent> {
    override suspend fun emit(value: SignOnEvent) {
        when (value) {
            is SignOnEvent.Authenticated -> {
                // If the session has no user, the profile is not stored, but the rest of the
                // sign-on still runs.
                fragment.sessionInfo.user?.apply {
                    value.profile.let { customerInfo = it }
                }
                // An empty id skips both the Braze user change and the preference write, so any
                // value stored earlier stays in place.
                if (value.profile.brazeId.isNotEmpty()) {
                    Braze.getInstance(fragment.requireContext()).changeUser(value.profile.brazeId)
                    // The preference holds the result of getSHA256HashString for the id, not the
                    // id itself.
                    fragment.requireBankingActivity().preferences.setString(
                        fragment.getString(AppResources.string.pushnotification_user_braze_id),
                        StringUtils.getSHA256HashString(value.profile.brazeId)
                    )
                }
                fragment.adobeLaunchIntegration.syncIdentifiers(
                    fragment.getString(AppResources.string.signon_uci_id),
                    fragment.signOnAnalytics.userId,
                )

                // This runs before either navigation branch, so the session is marked logged in
                // before the next screen is launched.
                fragment.requireBankingActivity().sessionInfo.onLogin()
                // With remember set, the nickname screen is launched with the accounts drawer as
                // its argument, and its result goes to the fragment's nicknameResult launcher.
                if (value.remember) {
                    fragment.nicknameResult.launch(
                        fragment.requireActivity().navigateLauncherActionIntent(
                            "com.norledex.mobi.android.NICKNAME",
                            bundleOf("drawer" to SidePanelDrawerType.MY_ACCOUNTS)
                        )
                    )
                } else {
                    fragment.openMyAccounts()
                }
            }
            is SignOnEvent.NetworkError -> {
                fragment.findNavController()
                    .navigate(NavigationSignonDirections.actionProblemDialog(value.problems))
            }

            is SignOnEvent.FeatureFlagsDownloaded -> {
                fragment.requireBankingActivity().sessionInfo.setFeatureFlags(value.featureFlags)
            }
        }
    }
}
