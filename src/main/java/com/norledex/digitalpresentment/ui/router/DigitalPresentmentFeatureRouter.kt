package com.norledex.digitalpresentment.ui.router

import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureNavigator
import com.norledex.services.routing.router.FeatureRouter

/** The router of the digital presentment feature; its routes need a signed-on client. */
class DigitalPresentmentFeatureRouter(
    override val navigator: FeatureNavigator?,
    override val parent: ApplicationRouter,
) : FeatureRouter {
    override val domain: String = "digitalpresentment"

    override val requiresAuth: Boolean = true

    /** Opens a presentment's link in the browser. */
    fun openLink(url: String) {
        parent.browserLauncher.openInExternalBrowser(url)
    }
}
