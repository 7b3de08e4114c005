package com.norledex.rallaren.autodepositsettings.models

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The autodeposit settings being viewed or edited: the client's deposit accounts, the registration
 * in hand, the account its money goes to and the client's own contact methods.
 */
@HiltViewModel
class RallarenAutodepositSettingsViewModel @Inject constructor() : ViewModel() {

    /** The account deposits go to, as chosen in the accounts sheet. */
    val activeAccount = MutableLiveData<Account?>()

    /** The same account as [activeAccount], read-only. */
    val account: LiveData<Account?>
        get() = activeAccount

    /** The accounts autodeposits can go to. */
    val accounts = MutableLiveData<List<Account>?>()

    /** The autodeposit registration being viewed, edited or set up. */
    val registration = MutableLiveData<EmtAutodepositRegistration?>()

    /** The client's mobile phone number, offered as a registration's contact method. */
    var mobilePhoneNumber: String? = null

    /** The client's email address, offered as a registration's contact method. */
    var customerEmailAddress: String? = null

    /**
     * Starts a new registration keyed by the contact method the client picked in the contact
     * method sheet: the client's own email address or mobile number, into the account chosen so
     * far. The host's extras carry no registration defaults in this build (the settings screen
     * opens the host with its drawer selection only), so the client's own details are used.
     */
    fun setDefaultActiveRegistration(
        extras: Bundle?,
        type: EmtAutodepositRegistration.EmtDirectDepositRegistrationType
    ) {
        registration.value = EmtAutodepositRegistration().apply {
            registrationType = type
            if (type == EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE) {
                mobileNumber = mobilePhoneNumber
            } else {
                emailAddress = customerEmailAddress
            }
            account = activeAccount.value
        }
    }
}
