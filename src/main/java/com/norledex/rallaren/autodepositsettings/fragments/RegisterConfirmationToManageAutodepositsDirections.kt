/*
 * Describes, for the navigation controller, the step from the registration confirmation back to
 * the list. A fixed action id goes with a single integer, header, sent under the key "header". The
 * bundle is rebuilt on each read. Equality, hashing and the text form depend only on header.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

/**
 * Navigation action from the registration confirmation back to the manage-autodeposits list, carrying the header string resource.
 */
class RegisterConfirmationToManageAutodepositsDirections(val header: Int) : NavDirections {
    override val actionId: Int = R.id.action_rallarenAutodepositSettingsRegisterAutodepositConfirmationFragment_to_rallarenAutodepositSettingsManageAutodepositsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegisterConfirmationToManageAutodepositsDirections) {
            return false
        }
        return header == other.header
    }

    /**
     * Matches equals, which compares header alone; two instances with header 5 both hash to 5.
     */
    override fun hashCode(): Int = header

    override fun toString(): String = "ActionRallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentToRallarenAutodepositSettingsManageAutodepositsFragment(header=" + header + ")"
}
