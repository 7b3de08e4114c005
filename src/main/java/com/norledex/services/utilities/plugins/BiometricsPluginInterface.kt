package com.norledex.services.utilities.plugins

/** What the device offers for biometric sign-on. */
interface BiometricsPluginInterface {
    /** Whether the hardware exists and a biometric is enrolled. */
    fun isBiometricsAvailable(): Boolean

    /** Whether the enrolled biometrics changed since the credential was saved. */
    fun hasBiometricsChanged(): Boolean
}
