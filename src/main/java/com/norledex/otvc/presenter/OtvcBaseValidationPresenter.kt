package com.norledex.otvc.presenter

import com.norledex.ebanking.models.nga.NgaResponse

/**
 * Base of the presenters of the code validation screens: [authenticationSource] holds the
 * authentication response that lists the channels a code can be sent to.
 */
open class OtvcBaseValidationPresenter(val authenticationSource: AuthenticationSource) {

    /** Holder of the response of the authentication that asked for a code. */
    fun interface AuthenticationSource {
        fun getAuthenticationResponse(): NgaResponse
    }
}
