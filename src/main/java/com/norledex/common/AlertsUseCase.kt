package com.norledex.common

/**
 * Decides which alert settings the client may manage, from the features the session has enabled.
 */
class AlertsUseCase(
    private val featureCheckerUseCase: FeatureCheckerUseCase
)
