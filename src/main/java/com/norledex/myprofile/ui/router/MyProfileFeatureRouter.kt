package com.norledex.myprofile.ui.router

import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureNavigator
import com.norledex.services.routing.router.FeatureRouter

/**
 * Feature router of the shared profile feature, registered under the "myprofile" domain (the
 * Koin module also binds it as "myprofile-router") and requiring a signed-on client.
 */
class MyProfileFeatureRouter(
    override val navigator: FeatureNavigator?,
    override val parent: ApplicationRouter
) : FeatureRouter {

    override val domain: String = "myprofile"

    override val requiresAuth: Boolean = true
}
