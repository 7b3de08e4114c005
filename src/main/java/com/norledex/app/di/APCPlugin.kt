package com.norledex.app.di

/**
 * The app's per-process consent flags of the shared services: the analytics and personalisation
 * consents the client gave (both on until the client turns them off).
 */
interface APCPluginInterface {
    var analyticsConsent: Boolean
    var personalisationConsent: Boolean
}

class APCPlugin : APCPluginInterface {
    override var analyticsConsent: Boolean = true
    override var personalisationConsent: Boolean = true
}
