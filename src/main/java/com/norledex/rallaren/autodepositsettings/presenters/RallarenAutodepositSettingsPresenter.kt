package com.norledex.rallaren.autodepositsettings.presenters

import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration

/**
 * What the autodeposit settings page shows, read once from its view model: the chosen account,
 * the accounts to choose from, the registration and the client's own contact methods.
 */
class RallarenAutodepositSettingsPresenter(
    val account: Account?,
    val accounts: List<Account>?,
    val registration: EmtAutodepositRegistration?,
    val mobilePhoneNumber: String?,
    val customerEmailAddress: String?
)
