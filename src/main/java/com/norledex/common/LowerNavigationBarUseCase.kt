package com.norledex.common

import com.norledex.android.mobi.banking.integration.BANKING
import javax.inject.Inject

/**
 * Answers whether the app navigates with the lower navigation bar (the LowerNavigationBar
 * feature). With it, screens close back to the bar instead of opening the side drawer.
 */
class LowerNavigationBarUseCase @Inject constructor() {

    operator fun invoke(): Boolean = BANKING.getRules().hasFeature(FEATURE_LOWER_NAVIGATION_BAR)

    companion object {
        const val FEATURE_LOWER_NAVIGATION_BAR = "LowerNavigationBar"
    }
}
