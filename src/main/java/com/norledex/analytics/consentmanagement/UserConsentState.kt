/*
 * Maps consent states to integer values, with -1 meaning consent is not yet known.
 */
package com.norledex.analytics.consentmanagement

enum class UserConsentState(val consent: Int) {
    Granted(1),
    Revoked(0),
    Unknown(-1)
}
