@file:JvmName("ResourceExtensionsKt")

package com.norledex.tools.basic.resources

import android.content.Context
import androidx.fragment.app.Fragment

/** Resolves the text for this context. */
fun Context.getString(resource: StringResource): String = resource.getString(this)

/** Resolves the text for the fragment's context. */
fun Fragment.getString(resource: StringResource): String = resource.getString(requireContext())

/** Resolves the text for this context. */
fun Context.getString(resource: TextResource): String = resource.getText(this).toString()

/** Resolves the text for the fragment's context. */
fun Fragment.getString(resource: TextResource): String = resource.getText(requireContext()).toString()
