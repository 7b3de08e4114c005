/*
 * Turns the landing view model's navigation events into screen changes. Each edit event opens its
 * edit screen with the event's current values as arguments. An error shows the problems dialog,
 * and the KYC event records an analytics click before opening a deep link. Events are handled one
 * at a time as the flow emits them. Each needs the fragment attached, for findNavController and
 * requireActivity.
 */
package com.norledex.profile.ui.fragment

import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.profile.R
import com.norledex.profile.ui.viewmodel.ProfileLandingNavigationEvent
import kotlinx.coroutines.flow.FlowCollector

class ProfileLandingNavigationCollector(
    private val fragment: ProfileLandingFragment
) : FlowCollector<ProfileLandingNavigationEvent> {
    override suspend fun emit(value: ProfileLandingNavigationEvent) {
        when (value) {
            is ProfileLandingNavigationEvent.EditProfileAddress -> {
                // The address, email, occupation and phone edits all follow one pattern: navigate
                // from the landing destination, with arguments taken straight from the event,
                // customer id included.
                fragment.findNavController().navigate(
                    ProfileLandingFragmentDirections.profileLandingFragmentToProfileAddressFragment(
                        customerId = value.customerId,
                        street = value.street,
                        city = value.city,
                        province = value.province,
                        postalCode = value.postalCode,
                        residentialStatus = value.residentialStatus
                    )
                )
            }

            is ProfileLandingNavigationEvent.EditProfileEmail -> {
                fragment.findNavController().navigate(
                    ProfileLandingFragmentDirections.profileLandingFragmentToProfileEmailFragment(
                        email = value.email,
                        customerId = value.customerId
                    )
                )
            }

            is ProfileLandingNavigationEvent.EditProfileOccupation -> {
                // The occupation fields are renamed on the way. occupationCategory,
                // occupationDescription and occupationDetailedDescription become the
                // defaultCategory, defaultDescription and defaultDetailedDescription arguments.
                fragment.findNavController().navigate(
                    ProfileLandingFragmentDirections.profileLandingFragmentToProfileOccupationFragment(
                        occupations = value.occupations,
                        defaultCategory = value.occupationCategory,
                        defaultDescription = value.occupationDescription,
                        defaultDetailedDescription = value.occupationDetailedDescription,
                        customerId = value.customerId
                    )
                )
            }

            is ProfileLandingNavigationEvent.EditProfilePhone -> {
                fragment.findNavController().navigate(
                    ProfileLandingFragmentDirections.profileLandingFragmentToProfilePhoneFragment(
                        customerId = value.customerId,
                        homePhone = value.homePhone,
                        mobilePhone = value.mobilePhone,
                        businessPhone = value.businessPhone
                    )
                )
            }

            is ProfileLandingNavigationEvent.Error -> {
                // Problems are converted to the legacy form the shared dialog takes and shown on
                // this fragment's child fragment manager. No navigation happens, so the landing
                // screen stays.
                val legacyProblems = value.problems.asLegacyProblems()
                ProblemsErrorDialogFragment.show(legacyProblems, fragment.childFragmentManager)
            }

            // Both fetches have ended (the screen shows what arrived); nothing to open.
            ProfileLandingNavigationEvent.Initialized -> Unit

            is ProfileLandingNavigationEvent.KYC -> {
                // The banner click is tracked before the deep link opens. The link is the string
                // resource prefix followed by kyc, and the cast throws ClassCastException unless
                // the host activity is a ParityActivity.
                BANKING.utilities.analyticsTrackingManager.kycAnalyticsTracking.trackGetStartedBannerClicked()
                (fragment.requireActivity() as ParityActivity).launchInternalDeepLink(
                    fragment.getString(R.string.myaccounts_consolidated_deeplink_prefix) + "kyc"
                )
            }
        }
    }
}
