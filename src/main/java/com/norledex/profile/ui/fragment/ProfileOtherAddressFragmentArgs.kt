/*
 * Wraps the other address screen's single argument, the CustomerUpdateAddresses payload, and moves
 * it into and out of a Bundle under the key customerUpdateAddresses.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.norledex.profile.data.models.CustomerUpdateAddresses

/** The arguments of [ProfileOtherAddressFragment], as [ProfileAddressFragmentToProfileOtherAddressFragment] puts them. */
data class ProfileOtherAddressFragmentArgs(
    val customerUpdateAddresses: CustomerUpdateAddresses
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putSerializable("customerUpdateAddresses", customerUpdateAddresses) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileOtherAddressFragmentArgs {
            // The class loader is set first so the serialized payload classes resolve.
            bundle.classLoader = ProfileOtherAddressFragmentArgs::class.java.classLoader
            // A missing payload fails here with IllegalArgumentException, as does one of another
            // type, which as? turns into null.
            @Suppress("DEPRECATION")
            val addresses = requireNotNull(bundle.getSerializable("customerUpdateAddresses") as? CustomerUpdateAddresses) {
                "Argument \"customerUpdateAddresses\" is missing and does not have an android:defaultValue"
            }
            return ProfileOtherAddressFragmentArgs(addresses)
        }
    }
}
