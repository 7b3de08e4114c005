package com.norledex.accounttiersdomain.di

import com.norledex.services.routing.router.FeatureNavigator

/**
 * What the app supplies to the account tiers feature: the navigator its router opens the feature's
 * screens with (none when the app gives none).
 */
interface MiraTorDiFactory {
    val navigator: FeatureNavigator?
}
