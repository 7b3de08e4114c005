/*
 * Links a coroutine to a CompletableFuture in both directions. The coroutine's result or
 * cancellation completes the future. When this object is passed to the future as a completion
 * callback, the future's completion cancels the coroutine.
 */
package futures

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class FutureCoroutine<T> : AbstractCoroutine<T>, BiFunction<T?, Throwable?, Unit> {
    val future: CompletableFuture<T>

    /**
     * The two true flags make the coroutine initialise its parent job and start active.
     */
    constructor(context: CoroutineContext, future: CompletableFuture<T>) : super(context, true, true) {
        this.future = future
    }

    override fun onCompleted(value: T) {
        future.complete(value)
    }

    /**
     * Failures and cancellations both arrive here, so the future completes exceptionally with the
     * same cause.
     */
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }

    // Any completion of the future, normal or exceptional, cancels the coroutine.
    override fun apply(t: T?, u: Throwable?) {
        // If the coroutine has already finished, this cancel has no effect.
        cancel()
    }

}
