package com.norledex.ebanking.models.rallaren

import com.norledex.ebanking.models.EmtProfile
import java.io.Serializable

/**
 * The Interac e-Transfer profile as edited on the registration and settings form: the name shown
 * to recipients, the email address notifications go to, and the mobile number used when text
 * message notifications are on ([mobileActive]).
 */
data class EmtRegistrationProfile(
    var emailNickName: String? = null,
    var emailAddress: String? = null,
    var phoneNumber: String? = null,
    var mobileActive: Boolean? = null
) : Serializable {

    /** The profile as the server holds it. */
    fun toEmtProfile(registered: Boolean): EmtProfile = EmtProfile().also {
        it.name = emailNickName
        it.email = emailAddress
        it.mobileNumber = if (mobileActive == true) phoneNumber else null
        it.isRegistered = registered
    }

    companion object {
        private const val serialVersionUID = 1L

        fun from(profile: EmtProfile?): EmtRegistrationProfile = EmtRegistrationProfile(
            emailNickName = profile?.name,
            emailAddress = profile?.email,
            phoneNumber = profile?.mobileNumber,
            mobileActive = profile?.hasMobileNumber() ?: false
        )
    }
}
