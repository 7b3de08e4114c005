package com.norledex.android.mobi.banking.base.data

/**
 * The outcome of reading a resource bundled with the app.
 */
sealed class ResourceResult<out T> {

    data class Success<out T>(val result: T) : ResourceResult<T>()

    /** The resource is missing or could not be read or parsed. */
    data class Error(val exception: Throwable) : ResourceResult<Nothing>()
}
