package com.norledex.digitalpresentment.di

import com.norledex.services.routing.router.FeatureNavigator

/** What the app supplies to the digital presentment feature: its navigator (none when absent). */
interface DigitalPresentmentDiFactory {
    val navigator: FeatureNavigator?
}
