/*
 * Moves the validation screen's arguments through a Bundle: the typed address and the alternatives
 * as Serializable entries, and the other-address flag as a boolean. fromBundle reverses toBundle
 * and fills in defaults for absent optional entries.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.norledex.profile.data.models.CustomerAddress

/**
 * The arguments of [ProfileAddressValidationFragment]: the address as typed, the addresses the
 * validation proposes instead, and whether it is an other address (not the home address).
 */
data class ProfileAddressValidationFragmentArgs(
    val typedAddress: CustomerAddress,
    val alternatives: ArrayList<CustomerAddress>,
    val otherAddress: Boolean
) : NavArgs {
    /**
     * Both addresses travel as Serializable, so CustomerAddress must be Serializable. The
     * alternatives are stored as the ArrayList itself.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("typedAddress", typedAddress)
        putSerializable("alternatives", alternatives)
        putBoolean("otherAddress", otherAddress)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ProfileAddressValidationFragmentArgs {
            bundle.classLoader = ProfileAddressValidationFragmentArgs::class.java.classLoader
            // A missing entry, or one that is not a CustomerAddress, throws
            // IllegalArgumentException.
            val typed = requireNotNull(bundle.getSerializable("typedAddress") as? CustomerAddress) {
                "Argument \"typedAddress\" is missing and does not have an android:defaultValue"
            }
            // The cast checks only that the entry is an ArrayList, not its elements. A missing
            // entry gives an empty list, which leaves the validation screen's confirm button
            // disabled.
            val alternatives = (bundle.getSerializable("alternatives") as? ArrayList<CustomerAddress>) ?: arrayListOf()
            // An absent flag reads as false.
            return ProfileAddressValidationFragmentArgs(typed, alternatives, bundle.getBoolean("otherAddress", false))
        }
    }
}
