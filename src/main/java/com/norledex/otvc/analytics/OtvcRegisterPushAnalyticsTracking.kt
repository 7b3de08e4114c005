package com.norledex.otvc.analytics

import tracking.AnalyticsTracking

/** Analytics of registering this device for push verification (the security hub). */
class OtvcRegisterPushAnalyticsTracking : AnalyticsTracking() {

    /** The tooltip explaining the enrolled device was opened. */
    fun trackOtvcRegisterPushEnrolledDeviceToolTipAction() {
        trackAction("otvc:register-push:enrolled-device:tooltip")
    }

    /** The register button was tapped: the device's details are confirmed in a dialog. */
    fun trackOtvcRegisterPushDeviceInfo() {
        trackAction("otvc:register-push:device-info")
    }

    /** This device replaced the client's other device for push codes. */
    fun trackOtvcRegisterPushReplaceDeviceConfirmation() {
        trackAction("otvc:register-push:replace-device:confirmation")
    }

    /** This device was enrolled for push codes. */
    fun trackOtvcRegisterPushEnrollDeviceConfirmationState() {
        trackAction("otvc:register-push:enroll-device:confirmation")
    }

    /** The registered device was removed from push codes. */
    fun trackOtvcRegisterPushRemoveDeviceConfirmationState() {
        trackAction("otvc:register-push:remove-device:confirmation")
    }

    /** The security hub's delete button of the registered device was tapped. */
    fun trackOtvcNicknameSecurityhubRegisteredDeviceDeleteDeviceClicked() {
        trackAction("otvc:register-push:securityhub:registered-device:delete")
    }

    /** The security hub's button removing the existing device was tapped. */
    fun trackOtvcNicknameSecurityhubDeleteExistingDeviceButtonClicked() {
        trackAction("otvc:register-push:securityhub:existing-device:delete")
    }

    /** The security hub's enroll button was tapped. */
    fun trackOtvcNicknameSecurityhubConfirmEnrollButtonClicked() {
        trackAction("otvc:register-push:securityhub:enroll")
    }

    /** The security hub's replace button was tapped. */
    fun trackOtvcNicknameSecurityhubConfirmReplaceButtonClicked() {
        trackAction("otvc:register-push:securityhub:replace")
    }
}

/** The OTVC push registration analytics package. */
val otvcRegisterPushAnalytics: OtvcRegisterPushAnalyticsTracking by lazy { OtvcRegisterPushAnalyticsTracking() }
