package com.norledex.analytics.integrations

import com.norledex.analytics.integrations.interfaces.AdobeLaunchIntegration

/** The tracking back ends the analytics layer sends to. */
class Tracking(val adobeLaunch: AdobeLaunchIntegration)
