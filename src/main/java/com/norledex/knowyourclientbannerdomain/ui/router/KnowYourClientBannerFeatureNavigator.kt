package com.norledex.knowyourclientbannerdomain.ui.router

import com.norledex.services.routing.router.FeatureNavigator

/**
 * Feature navigator type for the Know Your Client Banner domain.
 */
interface KnowYourClientBannerFeatureNavigator : FeatureNavigator
