/*
 * Pairs a fixed register-screen action id with a header integer for the navigation controller. The
 * integer travels in a bundle under the key "header". Equals, hashCode and toString look only at
 * header, so instances built from the same value compare equal and are interchangeable.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

/**
 * Navigation action from the manage-autodeposits list to the register screen, carrying the header string resource.
 */
class ManageAutodepositsToRegisterAutodepositDirections(val header: Int) : NavDirections {
    override val actionId: Int = R.id.action_rallarenAutodepositSettingsManageAutodepositsFragment_to_rallarenAutodepositSettingsRegisterAutodepositFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each read of arguments returns a new bundle, so a caller changing one bundle does
            // not affect later reads.
            result.putInt("header", this.header)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ManageAutodepositsToRegisterAutodepositDirections) {
            return false
        }
        return header == other.header
    }

    override fun hashCode(): Int = header

    override fun toString(): String = "ActionRallarenAutodepositSettingsManageAutodepositsFragmentToRallarenAutodepositSettingsRegisterAutodepositFragment(header=" + header + ")"
}
