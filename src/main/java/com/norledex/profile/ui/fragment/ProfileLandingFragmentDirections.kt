/*
 * Builds the NavDirections that the profile landing hands to the nav controller, one function per
 * destination. The address, e-mail and occupation ones delegate to action classes, while the phone
 * one is built inline here. Each carries its destination's arguments as a Bundle.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.profile.R
import com.norledex.profile.data.models.CustomerPhone
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations

/** The profile landing's actions in the profile graph (navigation_profile), with their arguments. */
class ProfileLandingFragmentDirections private constructor() {
    /**
     * The private constructor leaves the companion functions as the only way to get directions.
     */
    companion object {
        fun profileLandingFragmentToProfileAddressFragment(
            customerId: String,
            street: String?,
            city: String?,
            province: String?,
            postalCode: String?,
            residentialStatus: String?
        ): NavDirections = ProfileLandingToAddressAction(customerId, street, city, province, postalCode, residentialStatus)

        /**
         * Argument order is email, then customerId, the reverse of the address action's leading
         * customerId.
         */
        fun profileLandingFragmentToProfileEmailFragment(email: String?, customerId: String): NavDirections =
            ProfileLandingToEmailAction(email, customerId)

        fun profileLandingFragmentToProfileOccupationFragment(
            occupations: Occupations,
            defaultCategory: OccupationCategory?,
            defaultDescription: OccupationDescription?,
            defaultDetailedDescription: OccupationDetailedDescription?,
            customerId: String
        ): NavDirections = ProfileLandingToOccupationAction(
            occupations, defaultCategory, defaultDescription, defaultDetailedDescription, customerId
        )

        /**
         * Any of the three phones may be null; they are passed on as they are.
         */
        fun profileLandingFragmentToProfilePhoneFragment(
            customerId: String,
            homePhone: CustomerPhone?,
            mobilePhone: CustomerPhone?,
            businessPhone: CustomerPhone?
        ): NavDirections = object : NavDirections {
            // The action must match an action defined in the navigation graph, or navigating with
            // it fails.
            override val actionId: Int get() = R.id.profileLandingFragment_to_profilePhoneFragment
            // The getter builds a new Bundle from the captured values on each read, so its keys
            // are whatever ProfilePhoneFragmentArgs.toBundle writes.
            override val arguments: Bundle
                get() = ProfilePhoneFragmentArgs(customerId, homePhone, mobilePhone, businessPhone).toBundle()
        }
    }
}
