package com.norledex.profile.ui.accessibility

import android.view.View

/**
 * The groups inside a profile row (each label with its value, read as one by accessibility) press
 * the row itself: pressing any of [views] does what pressing the row does.
 */
fun View.applyLinkedListeners(vararg views: View) {
    views.forEach { linked -> linked.setOnClickListener { performClick() } }
}
