package com.norledex.android.mobi.banking.extensions

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The object in Java serialized form, to pass it in a bundle as bytes.
 */
fun Serializable.asBytes(): ByteArray =
    ByteArrayOutputStream().use { bytes ->
        ObjectOutputStream(bytes).use { it.writeObject(this) }
        bytes.toByteArray()
    }

/**
 * The object read back from [asBytes]; null for null or unreadable bytes.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> ByteArray?.asSerializable(): T? {
    if (this == null) return null
    return try {
        ObjectInputStream(ByteArrayInputStream(this)).use { it.readObject() as T }
    } catch (e: Exception) {
        null
    }
}
