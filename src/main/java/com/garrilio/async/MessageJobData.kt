/*
 * Tracks one outgoing message as a coroutine job that posts it, waits timeoutMillis, and posts
 * again until the retry budget is spent. execute launches the job in the caller's scope and stores
 * postWithRetry's result in status. cancel stops the job and passes a status inside the exception
 * for the catch block to apply. restartTimeout cancels the job, adds one retry and relaunches.
 */
package com.garrilio.async

import android.util.Log
import asyncchat.Envelope
import asyncchat.Message
import asyncchat.MessageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class MessageJobData(val message: Message<*>, val tag :String?,var timeoutMillis: Long, retries:Int, retryOnTimeout :Boolean){
    var post : ((Message<*>, String?) -> Unit)?=null
    var onTimeout: ((Envelope<*>, MessageType?, String?) -> Unit)?=null
    var retryCount = AtomicInteger(retries) // remaining retries
    var job: Job? = null
    var retryOnTimeout = retryOnTimeout
    var status :Int=0
   suspend fun postWithRetry(p: ((Message<*>, String?) -> Unit)?):Int {
       Log.d(TAG,"MessageJobData:postR retries = ${retryCount.get()}")
        // The test reads the value before decrementing: with retries = 2, posts happen at counts 2
        // and 1, and the third call sees 0, returns -1 and leaves the counter at -1.
        if (retryCount.getAndDecrement()==0) return -1 // no more trials
        // The result is null only when p is null; that pass sends nothing and only waits.
        if(p?.invoke(message, tag) ==null) {
            Log.v(TAG, "retry with delay only")
        }

        // do we wait
        if (!retryOnTimeout) {
           // Without retryOnTimeout there is a single post, an immediate onTimeout with no reason,
           // and a final status of 2.
           onTimeout?.invoke(message.envelope,null,null)
           return 2
       }
       delay(timeoutMillis)
       // Every later attempt uses the post field, not the firstPost given to execute.
       return postWithRetry(post)
   }

    fun restartTimeout(scope: CoroutineScope, firstPost: ((Message<*>, String?) -> Unit)?) {
        // A null status stops the old job without changing status.
        cancel(null)
        // Offsets the decrement made by the relaunched first call, so a restart leaves the
        // remaining retries unchanged.
        retryCount.incrementAndGet()
        Log.v(TAG,"MessageJobData:restartTimeout for message [${message.envelope.name}:${message.id()}]retries count = ${retryCount.get()}")
        execute(scope,firstPost)

    }

    fun updateStatus(status: Int) {
        this.status = status
        Log.v(TAG,"Message:${message.envelope.name}:status changed to $status")
    }

    override fun toString(): String {
        return "MessageJobData: [message:${message.envelope.name}][id:${message.id()}][timeout:$timeoutMillis][retries:$retryCount]"
    }

    fun cancel(integer: Int?) {
        job?.cancel(CancellationStatusException(integer,"removed"))
    }

    fun execute(scope: CoroutineScope, firstPost: ((Message<*>, String?) -> Unit)?) {
         job = scope.launch {
           try {
                  updateStatus(1)
                  Log.i(TAG,"MessageJobData:${message.envelope.name} start processing, retries = ${retryCount.get()}")
                  updateStatus(postWithRetry(firstPost))
               // -1 means postWithRetry ran out of retries.
               if(status==-1) {
                       onTimeout?.invoke(
                            message.envelope, null,
                            "Ack message timeout for message [${message.envelope.name}:${message.id()}: $retryCount retries]"
                        )
                   Log.i(TAG,"MessageJobData reached timeout: ${this@MessageJobData} ")
                }
           }catch (exc:CancellationStatusException){
            Log.i(TAG,"MessageJobData canceled: ${this@MessageJobData} ")
               // A null status leaves status unchanged.
               exc.status?.let { updateStatus(it.toInt()) }
            }
        }
    }

    fun send(crScope :CoroutineScope){

        execute(crScope,post)
    }

    companion object {
        private const val TAG = "MessagesManager"
    }
}
