package com.norledex.android.mobi.banking.integration

/**
 * The signed-in session's lifetime: the inactivity timers (warning, then expiry), their extension
 * by network calls and web pages, and leaving the session.
 */
interface SessionIntegration {

    /**
     * True while the inactivity timers are counting.
     */
    fun isTimerActive(): Boolean

    /**
     * Restarts the inactivity timers when the app comes back to the foreground.
     */
    fun onResumeTimers()

    /**
     * Stops the inactivity timers while no screen of the app is visible.
     */
    fun pauseTimers()

    /**
     * A request reached the server, which extends its session; the local timers restart.
     */
    fun onSuccessNetworkCall()

    /**
     * Called when a screen with a web view opens, so pages the user reads count as activity.
     */
    fun setupWebview()

    /**
     * A web page was shown. When extendSession is true the visit restarts the inactivity timers.
     */
    fun launchWebviewUrl(url: String, extendSession: Boolean = true)

    /**
     * The investing site was opened, which allows the longer time-out of that site.
     */
    fun launchInvestorsEdge()

    /**
     * Checks, when a web screen closes, whether the session ran out meanwhile; if so the app exits
     * to the sign-on screen.
     */
    fun checkSession()

    /**
     * Drops the session (timers, tokens, cookies and user data) without navigating.
     */
    fun clearSession()

    /**
     * Ends the session and sends the user to the screen of the given launcher action. exitMessage
     * is an error code shown there (for example "0003" after a time-out), or null.
     */
    fun exitApp(exitMessage: String?, destinationAction: String)
}
