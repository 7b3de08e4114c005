package com.norledex.android.mobi.banking.main.helpers

/**
 * Features switched off remotely, from the configuration's "featuresDisabled" list.
 */
object FeatureFlagsHelper {

    @JvmStatic
    fun getFeaturesDisabled(): List<String> = AppConfigHelper.getAppConfig()?.getFeaturesDisabled() ?: emptyList()
}
