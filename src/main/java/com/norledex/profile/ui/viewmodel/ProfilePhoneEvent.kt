package com.norledex.profile.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems

/** What the phone screen does after a request of [ProfilePhoneViewModel]. */
sealed class ProfilePhoneEvent {
    /** Nothing differs from the phones shown. */
    object Unchanged : ProfilePhoneEvent()
    object PhonesUpdated : ProfilePhoneEvent()
    /** The mobile phone changed: the customer confirms it with the code sent to it by SMS. */
    object MobilePhoneToValidate : ProfilePhoneEvent()
    class PhonesUpdateFailed(val problems: Problems) : ProfilePhoneEvent()
}
