package com.garrilio.async

import core.MessageKey
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * The sending manager's queued jobs, sent one at a time in the order they were added: the head
 * job runs (is posted and waits for its ack) while the others wait; the head is polled when it
 * completes and the next one starts. A paused queue starts nothing and gives nothing to poll.
 */
internal class MessageJobQueue(private val scope: CoroutineScope) {

    private val jobs = ConcurrentLinkedDeque<MessageJobData>()

    @Volatile
    private var paused = true

    val isEmpty: Boolean get() = jobs.isEmpty()

    /** Adds a job at the end and starts it if it is the only one and the queue runs. */
    fun add(job: MessageJobData) {
        jobs.add(job)
        processNext()
    }

    /** The head job, or null when the queue is empty. */
    fun peek(): MessageJobData? = jobs.peekFirst()

    /** The first job whose message has the key's type. */
    fun get(key: MessageKey): MessageJobData? = jobs.firstOrNull { it.message.envelope.type() == key.type }

    /** Takes the head job off the queue; null when the queue is paused or empty. */
    fun poll(): MessageJobData? = if (paused) null else jobs.pollFirst()

    /** Starts the head job unless the queue is paused or the job already runs. */
    fun processNext() {
        if (paused) return
        jobs.peekFirst()?.takeIf { it.status == 0 }?.send(scope)
    }

    /** Stops the running head job; it is sent again on resume. */
    fun pause() {
        paused = true
        jobs.peekFirst()?.takeIf { it.status == 1 }?.let {
            it.cancel(0)
        }
    }

    fun resume() {
        paused = false
        processNext()
    }

    /** Stops the running job and forgets every queued one. */
    fun clear() {
        jobs.forEach { it.cancel(null) }
        jobs.clear()
    }
}
