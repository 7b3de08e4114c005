/*
 * Carries the address screen's arguments through a Bundle, one string entry per property under the
 * property's own name. fromBundle reverses toBundle for any value that has a customerId.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of [ProfileAddressFragment], as [ProfileLandingToAddressAction] puts them. */
data class ProfileAddressFragmentArgs(
    val customerId: String,
    val street: String? = null,
    val city: String? = null,
    val province: String? = null,
    val postalCode: String? = null,
    val residentialStatus: String? = null
) : NavArgs {
    /**
     * Null optional fields are stored as null entries, which getString reads back as null, so a
     * round trip keeps them null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("customerId", customerId)
        putString("street", street)
        putString("city", city)
        putString("province", province)
        putString("postalCode", postalCode)
        putString("residentialStatus", residentialStatus)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileAddressFragmentArgs {
            // Sets the class loader before any entry is read from the bundle.
            bundle.classLoader = ProfileAddressFragmentArgs::class.java.classLoader
            // A missing or null customerId throws IllegalArgumentException with this message; the
            // five optional fields are read as they are, with no check.
            val customerId = requireNotNull(bundle.getString("customerId")) {
                "Argument \"customerId\" is missing and does not have an android:defaultValue"
            }
            return ProfileAddressFragmentArgs(
                customerId,
                bundle.getString("street"),
                bundle.getString("city"),
                bundle.getString("province"),
                bundle.getString("postalCode"),
                bundle.getString("residentialStatus")
            )
        }
    }
}
