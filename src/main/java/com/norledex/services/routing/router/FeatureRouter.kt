package com.norledex.services.routing.router

/**
 * The router of one feature: the [domain] its routes live under, whether they need a signed-on
 * client, the feature's own navigator (null when the app supplies none) and the app router above.
 */
interface FeatureRouter {
    val navigator: FeatureNavigator?
    val parent: ApplicationRouter
    val domain: String
    val requiresAuth: Boolean
}
