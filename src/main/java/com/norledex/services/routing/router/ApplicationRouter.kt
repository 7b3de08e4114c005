package com.norledex.services.routing.router

/**
 * The app's router that feature routers hang from: the app's [navigator], and the browser
 * launcher, looked up each time it is used.
 */
class ApplicationRouter(
    val navigator: ApplicationNavigator,
    private val browserLauncherProvider: () -> BrowserLauncher,
) {
    val browserLauncher: BrowserLauncher
        get() = browserLauncherProvider()
}
