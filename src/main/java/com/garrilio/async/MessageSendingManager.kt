package com.garrilio.async

import android.util.Log
import asyncchat.MessageType as IncomingMessage
import asyncchat.Envelope as Message
import core.MessageKey
import core.MessageTypeResolver
import asyncchat.Message as OutgoingMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.garrilio.async.JobTracker as TabSwitcher
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This class implements the logic responsible to send messages on the channel.
 * We can have two groups of messages: messages which are "queued" and "parallel".
 * Parallel jobs are tracked by the message type they expect as response.
 *
 * Ack messages are not "typed", so, if we have a queued/parallel message awaiting a "ack response", then
 * that job will be fired.
 */
class MessageSendingManager {

    private val lock = Any()
    private var running = AtomicBoolean(false)

    /**
     * SupervisorJob keeps one failing launched callback from cancelling the scope and every later
     * launch.
     */
    internal val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    internal val queue = MessageJobQueue(scope)
    private val parallel = ConcurrentHashMap<MessageKey, MessageJobData>()

    private val tracker = TabSwitcher()

    /** Holds received messages back while a START or history is pending (AsyncSession). */
    val flow = AutoMessageHandler()

    var post: (OutgoingMessage<*>, String?) -> Unit = { m, t ->
        Log.v(TAG, "Dummy post impl, sending message: $m ")
    }

    var onMessageRemove: (Message<*>, IncomingMessage?, String?) -> Unit =
        { sent, incoming, reason ->
            Log.v(
                TAG,
                "Dummy onMessageRemoved impl, removed ${sent.type} from queue due to: ${reason
                    ?: incoming?.type
                    ?: "unknown"}"
            )
        }

    /**
     * Returns the inbound message when no job claims it, so the caller can pass it on; null means
     * it was consumed as a response.
     */
    fun onMessageReceived(inbound: IncomingMessage): IncomingMessage? {
        Log.d(
            TAG,
            "$this: Received message [${inbound.type}] responses to type:" +
                    "${MessageTypeResolver.resolve(inbound.type)?.let { MessageKey(it) }} id:${inbound.id}"
        )

        // peek corresponding job to the response type
        val found = MessageTypeResolver.resolve(inbound.type)?.let {
            // message expects a specific response, find in queued and parallel jobs
            val type = it
            // Parallel jobs are keyed by their expected response type, so a typed response checks
            // that map first, then the queue head.
            val job = parallel[MessageKey(type)]
                ?: peekQueueTop()
            return@let job
        } ?: peekQueueTop()

        // A job found by type or position counts only if its message id equals the inbound id;
        // otherwise any parallel job with that id is used, so an untyped ack still reaches its
        // sender.
        val correspondingJob =
            found?.takeIf { it.message.id() == inbound.id } ?: parallel.values.firstOrNull {
                it.message.id() == inbound.id
            }


        // do nothing if we don't have what to process
        if (correspondingJob == null) {
            Log.i(TAG, "$this: ack, do not match parallel executed nor queue top")
            // nothing to do, just ack
            return inbound
        }

        // The job is cancelled before its callback runs; the callback gets the sent envelope, the
        // response and no reason.
        correspondingJob.cancel(2)
        correspondingJob.onTimeout?.invoke(correspondingJob.message.envelope, inbound, null)

        // this is the response itself, don't forward it elsewhere
        return null
    }

    private fun peekQueueTop(): MessageJobData? = queue.peek()

    /**
     * Queues a job: it is posted once the jobs before it are done and the queue runs (the queue
     * runs from the start-chat ack on); its ack or failure completes it through
     * queuedJobCompletion.
     */
    fun add(job: MessageJobData) {
        job.post = post
        job.onTimeout = ::queuedJobCompletion
        queue.add(job)
    }

    /**
     * Posts a job at once, beside the queue, tracked by its message type until its ack or
     * failure completes it through parallelJobCompletion.
     */
    fun send(job: MessageJobData) {
        job.post = post
        job.onTimeout = ::parallelJobCompletion
        parallel[MessageKey(job.message.envelope.type())] = job
        tracker.current = job
        job.send(scope)
    }

    /** The channel is up: jobs may be sent (the queue itself waits for the chat to start). */
    fun activate() {
        Log.v(TAG, "$this: activate")
        running.set(true)
    }

    /** The channel is gone: every pending job is stopped and forgotten. */
    fun cancel() {
        Log.v(TAG, "$this: cancel: dropping all pending messages")
        running.set(false)
        queue.pause()
        queue.clear()
        parallel.values.forEach { it.cancel(null) }
        parallel.clear()
        tracker.current = null
    }

    fun onPause() {
        Log.v(TAG, "$this: pause: pausing all messages queues.")
        running.set(false)
        queue.pause()
        tracker.current = null

        // Only parallel jobs with status 1 are cancelled here, while the queue is paused instead.
        parallel.values.filter { it.status == 1 }
            .forEach {
                it.cancel(null)
            }
    }

    /**
     * A parallel job wins over a queued one of the same type.
     */
    fun findJobByType(messageType: String): MessageJobData? =
        parallel[MessageKey(messageType)] ?: queue.get(MessageKey(messageType))

    internal fun queuedJobCompletion(
        message: Message<*>,
        response: IncomingMessage?,
        reason: String?
    ) {
        // The lock makes concurrent completions poll and advance the queue one at a time; only a
        // completion for the job still at the head polls it.
        synchronized(lock) {
            if (queue.peek()?.message?.envelope !== message) return
            queue.poll()?.let {
                Log.i(
                    TAG,
                    "Removing message ${it.message.envelope.type} from queue due to: " +
                            (reason ?: response?.type ?: "unknown")
                )

                // Runs on the IO scope, so it may still be running after processNext starts the
                // next job.
                scope.launch {
                    onMessageRemove(it.message.envelope, response, reason)
                }
                queue.processNext()
            } ?: run {
                Log.w(
                    TAG,
                    if (queue.isEmpty) "!!! Tried to dequeue from an empty/paused queue"
                    else "queue paused"
                )
            }
        }
    }

    internal fun parallelJobCompletion(
        message: Message<*>,
        incoming: IncomingMessage?,
        reason: String?
    ) {
        Log.v(TAG, "removing parallel message $message")
        // Keyed by message type, so a second parallel job of the same type is removed too; the
        // callback runs on the caller's thread.
        parallel.remove(MessageKey(message.type))
        onMessageRemove(message, incoming, reason)
    }


    companion object {
        private const val TAG = "MessagesManager"
    }
}
