package com.norledex.data

import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.SimpliiBrandProviderUseCase

/**
 * Whether the help centre entry is offered: never for the Simplii brand, otherwise while the
 * "HelpCentre" feature is on.
 */
class HelpCentreDisplayUseCase(
    private val simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase,
    private val featureCheckerUseCase: FeatureCheckerUseCase,
) {
    operator fun invoke(): Boolean =
        !simpliiBrandProviderUseCase() && featureCheckerUseCase(FEATURE_HELP_CENTRE)

    private companion object {
        const val FEATURE_HELP_CENTRE = "HelpCentre"
    }
}
