package com.norledex.services.routing.router

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's router that feature routers hang from: the app's [navigator], and the browser
 * launcher, looked up each time it is used. It also tracks the calls that block the screen:
 * [blockingLoading] is true while at least one call reported by [trackBlockingLoading] runs.
 */
class ApplicationRouter(
    val navigator: ApplicationNavigator,
    private val browserLauncherProvider: () -> BrowserLauncher,
) {
    val browserLauncher: BrowserLauncher
        get() = browserLauncherProvider()

    private val loadingIds = LinkedHashSet<String>()
    private val _blockingLoading = MutableStateFlow(false)

    /** True while any blocking call runs; the app shows its full-screen loader meanwhile. */
    val blockingLoading: StateFlow<Boolean> = _blockingLoading.asStateFlow()

    /** Marks the call [id] as running ([loading] true) or finished (false). */
    fun trackBlockingLoading(id: String, loading: Boolean) {
        synchronized(loadingIds) {
            if (loading) loadingIds.add(id) else loadingIds.remove(id)
            _blockingLoading.value = loadingIds.isNotEmpty()
        }
    }
}
