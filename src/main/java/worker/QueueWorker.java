package worker;

import com.bumptech.glide.DeferredAction;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Processes queued items one at a time on its own thread, until stopped.
 *
 * @param <T> the type of the queued items
 */
public abstract class QueueWorker<T> {

    /** Items waiting to be processed. */
    public final WorkQueue<T> queue = new WorkQueue<>();

    /** Set once the worker must take no more items. */
    public volatile boolean stopped;

    private Thread thread;

    /** Handles one item, on the worker's thread. */
    public abstract void process(T item);

    /** Starts the worker's thread; does nothing when it already runs. */
    public synchronized void start() {
        if (thread == null) {
            stopped = false;
            thread = new Thread(new DeferredAction(this, 27), getClass().getSimpleName());
            thread.start();
        }
    }

    /** Stops the worker after the item it is processing, if any. */
    public synchronized void stop() {
        stopped = true;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    /** A queue whose {@link #remove()} waits for the next item. */
    public static final class WorkQueue<T> {
        private final LinkedBlockingQueue<T> items = new LinkedBlockingQueue<>();

        public void add(T item) {
            items.add(item);
        }

        /** The next item, waiting until there is one. */
        public T remove() throws InterruptedException {
            return items.take();
        }
    }
}
