package com.norledex.edeposit.ui.extensions

import android.app.Activity

/** Locks the activity to portrait on phones (see [Activity.lockPhoneOrientation]). */
fun lockPhoneOrientation(activity: Activity) = activity.lockPhoneOrientation()
