/*
 * Creates a GooglePushPayManagerDelegate for a fragment, for use with "by" delegation.
 */
@file:JvmName("GooglePushPayManagerDelegateKt")

package com.norledex.googlepushpay.tools

import androidx.fragment.app.Fragment

fun Fragment.googlePushPayManager() = GooglePushPayManagerDelegate(this)
