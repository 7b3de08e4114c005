package com.norledex.common

import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.config.RolloutServices

/**
 * Answers whether a feature may be offered in this session. A feature is off when the app
 * configuration or the AEM feature flags list its name as disabled (names compare ignoring case);
 * when a rollout feature is given, the rollout services fetched for the session must also show it.
 * Before the service layer is set up nothing is known to be disabled, but no rollout feature is
 * shown.
 */
class FeatureCheckerUseCase {

    operator fun invoke(featureName: String, rolloutFeature: RolloutServices.Feature? = null): Boolean {
        if (isDisabled(featureName)) return false
        if (rolloutFeature == null) return true
        if (!SERVICES.isInitialized) return false
        return SERVICES.sessionInfo.rolloutServices?.isFeatureShown(rolloutFeature) == true
    }

    private fun isDisabled(featureName: String): Boolean {
        if (!SERVICES.isInitialized) return false
        val session = SERVICES.sessionInfo
        val configDisabled = session.appConfig?.featuresDisabled.orEmpty()
        val flagsDisabled = session.featureFlags?.featuresDisabled.orEmpty()
        return (configDisabled + flagsDisabled).any { it.equals(featureName, ignoreCase = true) }
    }
}
