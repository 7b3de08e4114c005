package com.welrolix.sdkcore.utils

/** This value as a [T], or null when it is none. */
inline fun <reified T> Any?.castOrNull(): T? = this as? T

/** The value [getValue] gives, when it differs from [value]; else null. */
inline fun <T> getValueIfChanged(value: T, getValue: () -> T): T? = value.getValueIfChanged(getValue)
