/*
 * Declares the navigation callbacks for the autodeposit settings screens, mostly one move from one
 * named screen to another.
 */
package com.norledex.rallaren.autodepositsettings.adapters.interfaces

internal interface RallarenAutodepositSettingsEventListener {
    /**
     * navigateBack is the only method here that names no source or target screen.
     */
    fun navigateBack()
    fun navigateManageAutodepositsToRegisterAutodeposit()
    fun navigateManageAutodepositsToEditAutodeposit()
    fun navigateRegisterAutodepositToManageAutodeposits()
    fun navigateRegisterAutodepositToSelectAccount()
    fun navigateRegisterAutodepositToContactMethodBottomSheet()
    fun navigateEditAutodepositToManageAutodeposits()
    fun navigateEditAutodepositToSelectAccount()
    fun navigateRegisterAutodepositToRegisterAutodepositConfirmation()
    fun navigateRegisterAutodepositConfirmationToManageAutodeposits()
}
