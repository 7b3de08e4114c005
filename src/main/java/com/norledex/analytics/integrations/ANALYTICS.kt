package com.norledex.analytics.integrations

import android.content.Context

/**
 * Entry point of the analytics layer. The application hands in its context once at start; the
 * tracking back ends and the session's analytics identifiers are read from here.
 */
object ANALYTICS {

    private var context: Context? = null

    @JvmStatic
    val tracking: Tracking = Tracking(AdobeLaunch())

    private val sessionInfo = AnalyticsSessionInfo()

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    val applicationContext: Context
        get() = context ?: throw IllegalStateException("ANALYTICS.initialize was not called")

    @JvmStatic
    fun getSessionInfo(): AnalyticsSessionInfo = sessionInfo
}
