package com.norledex.profile.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems

/** The outcome of validating the SMS code of a phone change. */
sealed class ProfilePhoneSmsValidationEvent {

    /** The code was accepted: the new phone is confirmed. */
    data object Validated : ProfilePhoneSmsValidationEvent()

    /** The code was refused or the call failed. */
    data class Failed(val problems: Problems) : ProfilePhoneSmsValidationEvent()
}
