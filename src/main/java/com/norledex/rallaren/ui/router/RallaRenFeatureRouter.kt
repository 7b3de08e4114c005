package com.norledex.rallaren.ui.router

import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureNavigator
import com.norledex.services.routing.router.FeatureRouter

/**
 * Feature router of the Interac e-Transfer screens, registered under the "rallaren" domain (its
 * "rallaren-router" definition) and requiring authentication.
 */
class RallaRenFeatureRouter(
    override val navigator: FeatureNavigator?,
    override val parent: ApplicationRouter
) : FeatureRouter {

    override val domain: String = "rallaren"

    override val requiresAuth: Boolean = true
}
