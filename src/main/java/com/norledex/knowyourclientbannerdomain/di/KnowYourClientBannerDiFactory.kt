package com.norledex.knowyourclientbannerdomain.di

import com.norledex.services.routing.router.FeatureNavigator

/**
 * What the app supplies to the KYC banner feature: the navigator its router opens the
 * feature's screens with (none when the app gives none).
 */
interface KnowYourClientBannerDiFactory {
    val navigator: FeatureNavigator?
}
