package com.norledex.accounttiersdomain.ui.router

import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureNavigator
import com.norledex.services.routing.router.FeatureRouter

/**
 * Feature router of the account tiers screens, registered under a fixed domain and requiring
 * authentication.
 */
class MiraTorFeatureRouter(
    override val navigator: FeatureNavigator?,
    override val parent: ApplicationRouter
) : FeatureRouter {

    /** Domain key for this feature's routes. */
    override val domain: String = "mirator"

    override val requiresAuth: Boolean = true
}
