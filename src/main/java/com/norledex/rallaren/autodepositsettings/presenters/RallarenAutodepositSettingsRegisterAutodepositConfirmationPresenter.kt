package com.norledex.rallaren.autodepositsettings.presenters

import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel

/** What the confirmation page shows of the registration just sent: its contact method and account. */
class RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter(
    private val viewModel: RallarenAutodepositSettingsViewModel
) {

    val handle: String
        get() = viewModel.activeRegistration.value?.handle.orEmpty()

    val accountDescription: String
        get() = viewModel.activeRegistration.value?.account?.let { "${it.displayName} ${it.accountNumber}" }.orEmpty()
}
