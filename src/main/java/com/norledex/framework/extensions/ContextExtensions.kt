package com.norledex.framework.extensions

import android.content.Context
import com.norledex.tools.system.AccessibilityUtils

/** Has the accessibility service (when on) read the text out. */
fun Context.makeAccessibilityAnnouncement(text: CharSequence?) {
    AccessibilityUtils.makeAccessibilityAnnouncement(this, text)
}
