package com.norledex.tools.delegates

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An extra of the screen's intent read by key: for an activity its own intent, for a fragment the
 * intent of the activity it is attached to. The extra must be there: a missing or null extra fails
 * with IllegalStateException naming the key.
 */
class NonNullExtraDelegate<T : Any>(private val key: String) : ReadOnlyProperty<Any, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val extras = when (thisRef) {
            is Activity -> thisRef.intent?.extras
            is Fragment -> thisRef.requireActivity().intent?.extras
            else -> throw IllegalArgumentException("${thisRef::class.java.name} has no intent")
        }
        return extras?.get(key) as T? ?: throw IllegalStateException("Missing intent extra \"$key\"")
    }
}
