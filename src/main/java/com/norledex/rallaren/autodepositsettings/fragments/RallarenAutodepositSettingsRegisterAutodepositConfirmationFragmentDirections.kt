/*
 * Offers the single navigation action from the confirmation screen back to the manage screen. It
 * wraps a header resource id in a NavDirections object, and the id defaults to the settings title.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import androidx.navigation.NavDirections
import com.norledex.rallaren.AppResources

class RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentDirections private
        constructor() {
    companion object {
        fun actionRallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentToRallarenAutodepositSettingsManageAutodepositsFragment(
            header: Int = AppResources.string.rallaren_autodeposit_settings_title
        ): NavDirections = RegisterConfirmationToManageAutodepositsDirections(header)
    }
}
