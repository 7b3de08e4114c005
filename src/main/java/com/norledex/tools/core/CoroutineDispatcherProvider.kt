package com.norledex.tools.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Supplies the coroutine dispatchers used by view models and repositories, so that tests can
 * replace them. The no-argument constructor gives the standard dispatchers.
 */
open class CoroutineDispatcherProvider @JvmOverloads constructor(
    open val main: CoroutineDispatcher = Dispatchers.Main,
    open val default: CoroutineDispatcher = Dispatchers.Default,
    open val io: CoroutineDispatcher = Dispatchers.IO,
)
