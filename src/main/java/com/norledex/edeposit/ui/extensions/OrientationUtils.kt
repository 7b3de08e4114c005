package com.norledex.edeposit.ui.extensions

import android.app.Activity
import android.content.pm.ActivityInfo
import com.norledex.android.mobi.banking.tools.util.DisplayUtils

// Lock the orientation on phones only.  Any rotation is fine on tablets.
fun Activity.lockPhoneOrientation() {
    // Sensor portrait still allows both upright and upside-down portrait, following the device
    // sensor.
    requestedOrientation = when (DisplayUtils(this).isTabletOrLarger()) {
        true -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        false -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }
}
