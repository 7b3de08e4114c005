package com.norledex.app.di.plugins

/**
 * Keeps the one-time verification code step of the shared services: the delivery the client
 * picked and how many tries are left before the bank blocks the code.
 */
class OtvcHelperImpl {

    /** The delivery (phone, email, push) the code was last sent by, if any. */
    var deliveryMethod: String? = null
        private set

    /** The tries left for the code sent last. */
    var remainingAttempts: Int = MAX_ATTEMPTS
        private set

    /** A new code was sent by [method]: its tries start over. */
    fun onCodeSent(method: String) {
        deliveryMethod = method
        remainingAttempts = MAX_ATTEMPTS
    }

    /** A wrong code was entered; returns true while tries remain. */
    fun onWrongCode(): Boolean {
        if (remainingAttempts > 0) remainingAttempts--
        return remainingAttempts > 0
    }

    /** The step ended (verified or abandoned). */
    fun reset() {
        deliveryMethod = null
        remainingAttempts = MAX_ATTEMPTS
    }

    companion object {
        const val MAX_ATTEMPTS = 3
    }
}
