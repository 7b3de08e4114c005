/*
 * Builds the two navigation actions that leave the manage screen, one to edit an autodeposit and
 * one to register one, each wrapping a header resource id in a NavDirections object. Edit defaults
 * to the edit title, and register defaults to the general settings title.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import androidx.navigation.NavDirections
import com.norledex.rallaren.AppResources

class RallarenAutodepositSettingsManageAutodepositsFragmentDirections private constructor() {
    companion object {
        fun actionRallarenAutodepositSettingsManageAutodepositsFragmentToRallarenAutodepositSettingsEditAutodepositFragment(
            header: Int = AppResources.string.rallaren_autodeposit_settings_edit_title
        ): NavDirections = ManageAutodepositsToEditAutodepositDirections(header)

        fun actionRallarenAutodepositSettingsManageAutodepositsFragmentToRallarenAutodepositSettingsRegisterAutodepositFragment(
            header: Int = AppResources.string.rallaren_autodeposit_settings_title
        ): NavDirections = ManageAutodepositsToRegisterAutodepositDirections(header)
    }
}
