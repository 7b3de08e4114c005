/*
 * Carries the occupation list, the customer's current category, description and detailed
 * description, and the customer id from the landing screen to the occupation-edit screen. Each
 * read of arguments builds a new Bundle. Every occupation value goes in as a Parcelable or a
 * Serializable, chosen at runtime from the interfaces its class implements. customerId is added
 * last as a string.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.profile.R
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations
import java.io.Serializable

data class ProfileLandingToOccupationAction(
    val occupations: Occupations,
    val occupationCategory: OccupationCategory?,
    val occupationDescription: OccupationDescription?,
    val occupationDetailedDescription: OccupationDetailedDescription?,
    val customerId: String
) : NavDirections {

    override val actionId: Int get() = R.id.profileLandingFragment_to_profileOccupationFragment

    /**
     * An isAssignableFrom check precedes each cast, so a cast runs only when its class has that
     * interface. Parcelable is tried first, and the nullable casts let a missing current value be
     * stored as null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Unlike the three current values, occupations is non-null, so it is stored as a real
        // value whenever this branch runs.
        if (Parcelable::class.java.isAssignableFrom(Occupations::class.java)) {
            result.putParcelable("occupations", this.occupations as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Occupations::class.java)) {
            result.putSerializable("occupations", this.occupations as Serializable)
        } else {
            // A class implementing neither interface throws on every read of arguments. The checks
            // run in order, so nothing after an earlier throw is ever stored.
            throw UnsupportedOperationException(Occupations::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each occupationX property is stored under a defaultX key, the name the destination must
        // read; for example, occupationCategory goes in defaultCategory.
        if (Parcelable::class.java.isAssignableFrom(OccupationCategory::class.java)) {
            result.putParcelable("defaultCategory", this.occupationCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OccupationCategory::class.java)) {
            result.putSerializable("defaultCategory", this.occupationCategory as Serializable?)
        } else {
            throw UnsupportedOperationException(OccupationCategory::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OccupationDescription::class.java)) {
            result.putParcelable("defaultDescription", this.occupationDescription as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OccupationDescription::class.java)) {
            result.putSerializable("defaultDescription", this.occupationDescription as Serializable?)
        } else {
            throw UnsupportedOperationException(OccupationDescription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OccupationDetailedDescription::class.java)) {
            result.putParcelable("defaultDetailedDescription",
                this.occupationDetailedDescription as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OccupationDetailedDescription::class.java)) {
            result.putSerializable("defaultDetailedDescription",
                this.occupationDetailedDescription as Serializable?)
        } else {
            throw UnsupportedOperationException(OccupationDetailedDescription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("customerId", this.customerId)
        return result
    }

    /**
     * Uses the argument key names rather than the property names, so a log shows defaultCategory
     * where the code holds occupationCategory.
     */
    override fun toString(): String =
        "ProfileLandingFragmentToProfileOccupationFragment(occupations=$occupations, " +
                "defaultCategory=$occupationCategory, defaultDescription=$occupationDescription, " +
                "defaultDetailedDescription=$occupationDetailedDescription, customerId=$customerId)"
}
