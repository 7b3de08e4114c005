/*
 * Adapts a Java Stream into a Flow that can be collected only once, emitting each element in order
 * and closing the stream afterwards, whether iteration succeeds or fails.
 */
package kotlinx.coroutines.stream

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.stream.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreamFlow<T>(val stream: Stream<T>) : Flow<T> {
    @Volatile
    private var consumed = 0

    override suspend fun collect(collector: FlowCollector<T>) {
        // The atomic swap from 0 to 1 lets only the first collect call proceed; any later or
        // concurrent call throws IllegalStateException.
        if (!consumedUpdater.compareAndSet(this, 0, 1)) {
            error("Stream.consumeAsFlow can be collected only once")
        }
        val iterator = try {
            stream.iterator()
        } catch (e: Throwable) {
            // iterator() failed -- close the stream and rethrow
            stream.close()
            throw e
        }
        // Iterator was created successfully -- close the stream when iteration finishes
        try {
            while (iterator.hasNext()) {
                val e = iterator.next()
                collector.emit(e)
            }
        } catch (e: Throwable) {
            // Closes the stream when the source throws or when emit throws, including on
            // cancellation, and then rethrows.
            stream.close()
            throw e
        }
        stream.close()
    }

    companion object {
        private val consumedUpdater = AtomicIntegerFieldUpdater.newUpdater(StreamFlow::class.java, "consumed")
    }
}
