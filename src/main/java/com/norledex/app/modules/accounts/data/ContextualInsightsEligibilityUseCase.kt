package com.norledex.app.modules.accounts.data

import com.norledex.common.FeatureCheckerUseCase

/**
 * Decides whether contextual insights may be shown, from the features the session has enabled.
 */
class ContextualInsightsEligibilityUseCase(
    private val featureCheckerUseCase: FeatureCheckerUseCase
)
