package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The state of a thread context switch for [context] with [size] thread context elements: each
 * element updated so far, at [index], and the value it replaced, so they can be restored in
 * reverse order.
 */
class ThreadContextState(@JvmField val context: CoroutineContext, size: Int) {
    @JvmField
    val values: Array<Any?> = arrayOfNulls(size)

    @JvmField
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)

    @JvmField
    var index: Int = 0

    /** Restores every updated element, the last one first. */
    fun restore(context: CoroutineContext) {
        for (i in elements.indices.reversed()) {
            elements[i]?.restoreThreadContext(context, values[i])
        }
    }
}
