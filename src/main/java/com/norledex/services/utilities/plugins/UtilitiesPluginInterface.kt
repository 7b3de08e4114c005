package com.norledex.services.utilities.plugins

/** Small platform services the shared code needs: device facts and logging. */
interface UtilitiesPluginInterface {
    /** The device model, as sent in analytics and user agents. */
    fun getDeviceModel(): String

    /** The operating system version. */
    fun getOsVersion(): String

    /** Whether a screen reader is running. */
    fun isAccessibilityEnabled(): Boolean

    /** Writes a line to the platform log. */
    fun log(tag: String, message: String)
}
