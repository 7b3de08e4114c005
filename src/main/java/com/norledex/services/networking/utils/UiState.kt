package com.norledex.services.networking.utils

/**
 * A screen state that network calls can update: [loading] when a call with [id] starts or
 * ends, [error] when it fails. Implementations return the state to publish, which may be the
 * receiver itself changed in place or a copy.
 */
interface UiState<T> {
    fun loading(id: String, loading: Boolean): T

    fun error(id: String, error: Throwable?): T
}
