/*
 * Declares the Know Your Client Banner feature to the routing layer with a fixed domain key, an
 * authentication flag, an optional navigator and a parent application router.
 */
package com.norledex.knowyourclientbannerdomain.ui.router

import com.norledex.knowyourclientbannerdomain.annotations.OpenForMokkery
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureNavigator
import com.norledex.services.routing.router.FeatureRouter

@OpenForMokkery
class KnowYourClientBannerFeatureRouter(
    override val navigator: FeatureNavigator?,
    override val parent: ApplicationRouter
) : FeatureRouter {

    /**
     * Constant for every instance and not taken from the constructor.
     */
    override val domain: String = "knowyourclientbanner"

    override val requiresAuth: Boolean = true
}
