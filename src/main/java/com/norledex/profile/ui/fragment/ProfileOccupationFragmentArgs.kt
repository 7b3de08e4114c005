/*
 * Carries the occupation screen's inputs through a Bundle. toBundle writes each field under its
 * property name and fromBundle reads the same names back, so the key strings in the two methods
 * must stay in step.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations

/** The arguments of [ProfileOccupationFragment], as [ProfileLandingToOccupationAction] puts them. */
data class ProfileOccupationFragmentArgs(
    val occupations: Occupations,
    val defaultCategory: OccupationCategory?,
    val defaultDescription: OccupationDescription?,
    val defaultDetailedDescription: OccupationDetailedDescription?,
    val customerId: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // The model values travel as Serializable; the three defaults may be null and come back as
        // null.
        putSerializable("occupations", occupations)
        putSerializable("defaultCategory", defaultCategory)
        putSerializable("defaultDescription", defaultDescription)
        putSerializable("defaultDetailedDescription", defaultDetailedDescription)
        putString("customerId", customerId)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ProfileOccupationFragmentArgs {
            // Setting the class loader first lets the bundle resolve the serialized model classes
            // when it is unpacked.
            bundle.classLoader = ProfileOccupationFragmentArgs::class.java.classLoader
            // A missing occupations value stops here with IllegalArgumentException, as does one of
            // another type, since as? gives null for it. The optional defaults get no such check
            // and silently become null.
            val occupations = requireNotNull(bundle.getSerializable("occupations") as? Occupations) {
                "Argument \"occupations\" is missing and does not have an android:defaultValue"
            }
            val customerId = requireNotNull(bundle.getString("customerId")) {
                "Argument \"customerId\" is missing and does not have an android:defaultValue"
            }
            return ProfileOccupationFragmentArgs(
                occupations,
                bundle.getSerializable("defaultCategory") as? OccupationCategory,
                bundle.getSerializable("defaultDescription") as? OccupationDescription,
                bundle.getSerializable("defaultDetailedDescription") as? OccupationDetailedDescription,
                customerId
            )
        }
    }
}
