package com.norledex.android.mobi.banking.extensions

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.config.RolloutServices

/**
 * Whether the feature is switched on in the client's configuration; with a rollout feature given,
 * the rollout service must also show that feature to this client. False before the banking
 * integration is set up.
 */
fun hasFeature(feature: String, rolloutFeature: RolloutServices.Feature? = null): Boolean {
    if (!BANKING.isInitialized() || !BANKING.getRules().hasFeature(feature)) {
        return false
    }
    if (rolloutFeature == null) {
        return true
    }
    return BANKING.getSessionInfo().getRolloutServices()?.isFeatureShown(rolloutFeature) == true
}

/** The string as a feature name: whether that feature is switched on (see [hasFeature]). */
fun String.hasFeature(): Boolean = hasFeature(this, null)
