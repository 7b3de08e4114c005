package com.norledex.android.mobi.banking.main.helpers

import com.norledex.ebanking.models.AppConfig

/**
 * The content-managed (AEM) configuration downloaded at start: which app versions are disabled and
 * on which OS versions the new sign-on is switched on.
 */
object AemConfigModelHelper {

    @Volatile
    private var aemConfigModel: AppConfig? = null

    @JvmStatic
    fun setAemConfigModel(model: AppConfig?) {
        aemConfigModel = model
    }

    fun getAemConfigModel(): AppConfig? = aemConfigModel

    fun isAemConfigDownloaded(): Boolean = aemConfigModel != null

    /**
     * True when this app version is listed as disabled. Versions compare on their numeric parts,
     * so "5.2" and "5.2.0" are the same version.
     */
    fun isAppBlockedVersion(appVersion: String?): Boolean {
        if (appVersion.isNullOrEmpty()) return false
        val disabled = aemConfigModel?.getDisabledAppVersions() ?: return false
        return disabled.any { it.version != null && sameVersion(it.version, appVersion) }
    }

    /**
     * True when the new sign-on is switched on and this Android version is at least the minimum
     * configured for Android.
     */
    fun isCahLoginEnabledForOsAndroid(versionProvider: VersionProvider): Boolean {
        val model = aemConfigModel ?: return false
        if (!model.getCAHLoginEnabled()) return false
        val android = model.getCAHLoginOSVersions()?.firstOrNull { "android".equals(it.os, ignoreCase = true) }
            ?: return false
        return android.isEnabled && versionProvider.getSdkVersion() >= android.minVersion
    }

    private fun sameVersion(first: String, second: String): Boolean {
        val a = first.trim().split(".").map { it.toIntOrNull() ?: 0 }
        val b = second.trim().split(".").map { it.toIntOrNull() ?: 0 }
        val length = maxOf(a.size, b.size)
        return (0 until length).all { a.getOrElse(it) { 0 } == b.getOrElse(it) { 0 } }
    }
}
