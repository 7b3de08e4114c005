package com.norledex.otvc.analytics

import tracking.AnalyticsTracking

/** Analytics of registering this device for push verification (the security hub). */
class OtvcRegisterPushAnalyticsTracking : AnalyticsTracking() {

    /** The tooltip explaining the enrolled device was opened. */
    fun trackOtvcRegisterPushEnrolledDeviceToolTipAction() {
        trackAction("otvc:register-push:enrolled-device:tooltip")
    }
}

/** The OTVC push registration analytics package. */
val otvcRegisterPushAnalytics: OtvcRegisterPushAnalyticsTracking by lazy { OtvcRegisterPushAnalyticsTracking() }
