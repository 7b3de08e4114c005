/*
 * Puts Build.VERSION.SDK_INT behind an interface; AemConfigModelHelper compares it with the
 * configured minimum Android version.
 */
package com.norledex.android.mobi.banking.main.helpers

import android.os.Build

/**
 * The device's Android API level.
 */
interface VersionProvider {
    fun getSdkVersion(): Int
}

class VersionProviderImpl : VersionProvider {
    override fun getSdkVersion(): Int = Build.VERSION.SDK_INT
}
