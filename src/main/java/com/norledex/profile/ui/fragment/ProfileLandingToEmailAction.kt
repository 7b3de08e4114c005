/*
 * Navigation from the landing screen to the email-edit screen. It passes the current email, which
 * may be null, and the customer id as strings under the keys email and customerId.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.profile.R

data class ProfileLandingToEmailAction(
    val email: String?,
    val customerId: String
) : NavDirections {
    override val actionId: Int get() = R.id.profileLandingFragment_to_profileEmailFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("customerId", this.customerId)
        return result
    }

    override fun toString(): String =
        "ProfileLandingFragmentToProfileEmailFragment(email=$email, customerId=$customerId)"
}
