package com.norledex.linkaccount.ui.analytics

/**
 * The analytics of the link-account screens.
 */
class LinkedAccountAnalyticsTracking
