/*
 * Carries the customer id and the current address fields from the landing screen to the
 * address-edit screen as string arguments.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.profile.R

data class ProfileLandingToAddressAction(
    val customerId: String,
    val street: String?,
    val city: String?,
    val province: String?,
    val postalCode: String?,
    val residentialStatus: String?
) : NavDirections {
    override val actionId: Int get() = R.id.profileLandingFragment_to_profileAddressFragment

    /**
     * Builds a new Bundle on each read, and null fields are stored as null strings. The keys must
     * match the argument names the address screen reads.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("customerId", this.customerId)
        result.putString("street", this.street)
        result.putString("city", this.city)
        result.putString("province", this.province)
        result.putString("postalCode", this.postalCode)
        result.putString("residentialStatus", this.residentialStatus)
        return result
    }

    /**
     * The name shown here differs from the class name, but equals and hashCode still come from the
     * six constructor fields.
     */
    override fun toString(): String =
        "ProfileLandingFragmentToProfileAddressFragment(customerId=$customerId, street=$street, city=$city, " +
                "province=$province, postalCode=$postalCode, residentialStatus=$residentialStatus)"
}
