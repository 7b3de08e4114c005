/*
 * Turns the HTTP reply for the chat config into the result of a suspended fetch. On success, the
 * given details receive the branding values, stomp url and chat id, and the continuation resumes
 * with them. Every other outcome resumes the continuation with an ErrorException coded 503.
 */
package com.garrilio.async

import android.util.Log
import asyncchat.AsyncConfig
import asyncchat.AsyncDetails
import core.ChatError
import com.welrolix.sdkcore.utils.ErrorException
import core.HttpResponse
import core.RequestHandler
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AsyncConfigResponseCallback(private val continuation: Continuation<AsyncDetails>, private val details: AsyncDetails) : RequestHandler<AsyncConfig> {

    override fun onError(error: ChatError) {
        Log.e("AsyncSession", "Error while receiving stomp config: $error")
        // Every failure is recoded as "503". It keeps the error's message, or the description when
        // there is no message.
        continuation.resumeWithException(ErrorException(ChatError("503", error.message ?: error.description)))
    }

    override fun onResponse(response: HttpResponse<AsyncConfig>) {

        with (response) {

            // Success needs status "success" and a url. A response with neither error nor data
            // is reported as an error.
            val error = error ?: (data ?: return onError(ChatError("503", "Missing \"Stomp url\" "))).run {

                (if (status == "success" && url() != null) details else null)?.apply {

                        Log.d("AsyncSession", "Stomp config received successfully")

                        brandingValues = this@run.config()

                        // url() was checked for null in the condition above.
                        stompUrl = this@run.url()!!

                        chatId = this@run.chatId()

                        // Returning here stops onError from resuming the continuation a second
                        // time, which Kotlin rejects.
                        continuation.resume(this)
                        return
                    }
                ?: ChatError("503", error() ?: "Missing \"Stomp url\" ")
            }

            return onError(error as ChatError)
        }
    }

    override fun getType(): Type {
        return AsyncConfig::class.java
    }

    override fun getTypeAdapter(): Any? {
        return null
    }
}
