/*
 * Moves the e-mail screen's two arguments through a Bundle under their property names; only
 * customerId is required.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of [ProfileEmailFragment], as [ProfileLandingToEmailAction] puts them. */
data class ProfileEmailFragmentArgs(
    val email: String?,
    val customerId: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("email", email)
        putString("customerId", customerId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileEmailFragmentArgs {
            bundle.classLoader = ProfileEmailFragmentArgs::class.java.classLoader
            // A missing customerId throws. A missing e-mail is null, which the fragment's
            // comparison treats as "".
            val customerId = requireNotNull(bundle.getString("customerId")) {
                "Argument \"customerId\" is missing and does not have an android:defaultValue"
            }
            return ProfileEmailFragmentArgs(bundle.getString("email"), customerId)
        }
    }
}
