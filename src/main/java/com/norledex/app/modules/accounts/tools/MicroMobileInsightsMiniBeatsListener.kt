/*
 * Single callback a listener implements to launch micro mobile insights.
 */
package com.norledex.app.modules.accounts.tools

interface MicroMobileInsightsMiniBeatsListener {
    fun launchMicroMobileInsights()
}
