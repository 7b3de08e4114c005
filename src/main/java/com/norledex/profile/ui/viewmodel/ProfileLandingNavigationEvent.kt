/*
 * Declares the closed set of outcomes a profile landing screen's logic can emit: a failure
 * carrying Problems, two states with no payload, and four edit destinations that each carry a
 * required customer id plus nullable field values. Because the class is sealed, a `when` over it
 * can be exhaustive without an else branch.
 */
package com.norledex.profile.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.profile.data.models.CustomerPhone
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations

sealed class ProfileLandingNavigationEvent {

    data class Error(
        val problems: Problems
    ) : ProfileLandingNavigationEvent()

    /**
     * Initialized is a plain object while KYC is a data object, so only KYC gets a generated
     * toString that prints its name.
     */
    object Initialized : ProfileLandingNavigationEvent()

    data object KYC : ProfileLandingNavigationEvent()

    /**
     * Every address field is nullable, so receivers must handle any part being absent.
     */
    data class EditProfileAddress(
        val customerId: String,
        val street: String?,
        val city: String?,
        val province: String?,
        val postalCode: String?,
        val residentialStatus: String?
    ) : ProfileLandingNavigationEvent()

    data class EditProfileEmail(
        val customerId: String,
        val email: String?
    ) : ProfileLandingNavigationEvent()

    /**
     * The occupations value is required, while each of the three current selections may be null.
     */
    data class EditProfileOccupation(
        val customerId: String,
        val occupations: Occupations,
        val occupationCategory: OccupationCategory?,
        val occupationDescription: OccupationDescription?,
        val occupationDetailedDescription: OccupationDetailedDescription?
    ) : ProfileLandingNavigationEvent()

    /**
     * Each phone kind may be null independently of the others.
     */
    data class EditProfilePhone(
        val customerId: String,
        val homePhone: CustomerPhone?,
        val mobilePhone: CustomerPhone?,
        val businessPhone: CustomerPhone?
    ) : ProfileLandingNavigationEvent()
}
