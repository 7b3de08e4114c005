/*
 * Carries the phone screen's customer id and three optional phones through a Bundle. toBundle and
 * fromBundle use the same key names, and only customerId is required.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.norledex.profile.data.models.CustomerPhone

/** The arguments of [ProfilePhoneFragment]: the customer and the phones the landing shows. */
data class ProfilePhoneFragmentArgs(
    val customerId: String,
    val homePhone: CustomerPhone? = null,
    val mobilePhone: CustomerPhone? = null,
    val businessPhone: CustomerPhone? = null
) : NavArgs {
    /**
     * Null phones are stored as null entries and read back as null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("customerId", customerId)
        putSerializable("homePhone", homePhone)
        putSerializable("mobilePhone", mobilePhone)
        putSerializable("businessPhone", businessPhone)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ProfilePhoneFragmentArgs {
            // Set before reading so the serialized CustomerPhone values resolve.
            bundle.classLoader = ProfilePhoneFragmentArgs::class.java.classLoader
            // A missing customerId fails with IllegalArgumentException. Absent or wrongly typed
            // phones become null, and the phone screen then shows those fields empty.
            val customerId = requireNotNull(bundle.getString("customerId")) {
                "Argument \"customerId\" is missing and does not have an android:defaultValue"
            }
            return ProfilePhoneFragmentArgs(
                customerId,
                bundle.getSerializable("homePhone") as? CustomerPhone,
                bundle.getSerializable("mobilePhone") as? CustomerPhone,
                bundle.getSerializable("businessPhone") as? CustomerPhone
            )
        }
    }
}
