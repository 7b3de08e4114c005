@file:JvmName("ResponseExtensionsKt")

package com.norledex.framework.services.extensions

import com.norledex.framework.services.models.Response

/**
 * True when the request completed with status 200.
 */
fun Response.isSuccess(): Boolean = statusCode == Response.STATUS_SUCCESS

/**
 * The same check as [isSuccess], read as a property.
 */
@get:JvmName("isSuccessProperty")
val Response.isSuccess: Boolean
    get() = statusCode == Response.STATUS_SUCCESS
