/*
 * Describes the navigation from the address screen to the other-address screen, and carries one
 * CustomerUpdateAddresses value. Each read of arguments builds a new Bundle. The value goes into
 * that Bundle as a Parcelable or a Serializable, depending on which interface its class implements
 * at runtime.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.profile.R
import com.norledex.profile.data.models.CustomerUpdateAddresses
import java.io.Serializable

data class ProfileAddressFragmentToProfileOtherAddressFragment(
    val customerUpdateAddresses: CustomerUpdateAddresses
) : NavDirections {
    override val actionId: Int get() = R.id.profileAddressFragment_to_profileOtherAddressFragment

    /**
     * An isAssignableFrom check guards each cast, so a cast runs only for an interface the class
     * really has. Parcelable wins when both apply; if neither applies, every read throws
     * UnsupportedOperationException.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CustomerUpdateAddresses::class.java)) {
            result.putParcelable("customerUpdateAddresses", this.customerUpdateAddresses as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerUpdateAddresses::class.java)) {
            result.putSerializable("customerUpdateAddresses", this.customerUpdateAddresses as Serializable)
        } else {
            throw UnsupportedOperationException(CustomerUpdateAddresses::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
