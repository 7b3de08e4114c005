package com.norledex.data

import com.norledex.common.FeatureCheckerUseCase

/**
 * Whether the client survey entry is offered: while the "Survey" feature is on.
 */
class SurveyDisplayUseCase(
    private val featureCheckerUseCase: FeatureCheckerUseCase,
) {
    operator fun invoke(): Boolean = featureCheckerUseCase(FEATURE_SURVEY)

    private companion object {
        const val FEATURE_SURVEY = "Survey"
    }
}
