/*
 * Merges the Listener interfaces of four autodeposit settings fragments and the view provider into
 * one type. A single implementing object can then serve as the callback target for all of them.
 */
package com.norledex.rallaren.autodepositsettings.adapters.interfaces

import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsEditAutodepositFragment
import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsManageAutodepositsFragment
import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsRegisterAutodepositConfirmationFragment
import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsRegisterAutodepositFragment
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsViewProvider

/**
 * Adds no members of its own, and a method that appears with the same signature in several parent
 * interfaces needs only one implementation.
 */
internal interface RallarenAutodepositSettingsListeners :
    RallarenAutodepositSettingsRegisterAutodepositFragment.Listener,
    RallarenAutodepositSettingsManageAutodepositsFragment.Listener,
    RallarenAutodepositSettingsEditAutodepositFragment.Listener,
    RallarenAutodepositSettingsRegisterAutodepositConfirmationFragment.Listener,
    RallarenAutodepositSettingsViewProvider.Listener
