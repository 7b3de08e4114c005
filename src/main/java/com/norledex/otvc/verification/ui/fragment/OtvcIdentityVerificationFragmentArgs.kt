/*
 * Carries the screen's arguments through a Bundle: toBundle writes both values under their
 * property names, and fromBundle reads them back, requiring the challenge and defaulting the flag
 * to false.
 */
package com.norledex.otvc.verification.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.norledex.ebanking.models.nga.NgaResponse

/**
 * The arguments of [OtvcIdentityVerificationFragment]: the verification challenge (with the
 * client's segment) and whether the screen runs inside the password reset flow.
 */
data class OtvcIdentityVerificationFragmentArgs(
    val otvcData: NgaResponse,
    val passwordResetFlow: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("otvcData", this.otvcData)
        result.putBoolean("passwordResetFlow", this.passwordResetFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtvcIdentityVerificationFragmentArgs {
            // Lets deserialization of NgaResponse find the app's classes.
            bundle.setClassLoader(OtvcIdentityVerificationFragmentArgs::class.java.classLoader)
            // A missing key and a value of another type both reach this exception through the safe
            // cast.
            val otvcData = bundle.getSerializable("otvcData") as? NgaResponse
                ?: throw IllegalArgumentException("Required argument \"otvcData\" is missing and does not have an android:defaultValue")
            // An absent key reads as false, the same default as the constructor.
            val passwordResetFlow = bundle.getBoolean("passwordResetFlow", false)
            return OtvcIdentityVerificationFragmentArgs(otvcData, passwordResetFlow)
        }
    }
}
