package com.norledex.services.utilities.kotlin

import kotlinx.coroutines.flow.Flow

/**
 * A flow handed to callers that can't use Kotlin flows' generic types directly; it emits what the
 * wrapped flow emits.
 */
class FlowWrapper<T>(private val origin: Flow<T>) : Flow<T> by origin

fun <T> Flow<T>.asFlowWrapper(): FlowWrapper<T> = FlowWrapper(this)
