package com.norledex.tools.delegates

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment argument read by key: the value stored under [key] in the fragment's arguments, or
 * [default] when there are no arguments, the key is missing, or its value is null or of another
 * type.
 */
class NonNullArgumentsDefaultDelegate<T : Any>(
    private val key: String,
    private val default: T
) : ReadOnlyProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = thisRef.arguments?.get(key) ?: return default
        return if (default::class.javaObjectType.isInstance(value) || default::class.isInstance(value)) value as T else default
    }
}
