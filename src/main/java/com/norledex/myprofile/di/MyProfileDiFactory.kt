package com.norledex.myprofile.di

import com.norledex.services.routing.router.FeatureNavigator

/**
 * What the app supplies to the My Profile feature: the navigator its router opens the feature's
 * screens with (none when the app gives none).
 */
interface MyProfileDiFactory {
    val navigator: FeatureNavigator?
}
