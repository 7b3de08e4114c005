/*
 * Runs a request's response source on the IO dispatcher inside the caller's coroutine scope. It
 * then turns the raw byte response into the type the handler declares and hands it to the handler.
 * connect launches the work and passes the result to a new HandleResponse. HandleResponse checks
 * the error first and then the body. It uses a special case for boolean, String and Bitmap types,
 * and Gson parsing for the rest. Empty bodies count as success only for Unit or Void types. Every
 * failure goes through handleResponseWithError, which calls the handler's onError on the main
 * dispatcher.
 */
package com.welrolix.sdkcore.utils.network

import android.util.Log
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import core.ChatError
import core.BitmapParser
import core.DefaultBitmapParser
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import core.HttpResponse
import core.RequestHandler
import java.security.AccessControlException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object NRConnection {

    private val executor: ExecutorService = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors().times(2))

    /**
     * Binds one request to its handler. parser can be replaced before onResponse runs to change
     * how bitmap bodies are decoded.
     */
    class HandleResponse<T>(val request: HttpRequest, val dataResponse: RequestHandler<T>) {

        var parser: BitmapParser = DefaultBitmapParser()

        suspend fun onResponse(response: HttpResponse<out ByteArray?>) {
            Log.d("coroutines", "${Thread.currentThread()}: >>> onResponse: parsing response ${request.uri}")
            val error = response.error
            if (error != null) {
                handleResponseWithError(error)
            } else {
                val data = response.data
                val responseType = dataResponse.type
                // The name is taken only when the declared type is a plain Class. A parameterized
                // type gives null, skips every special case below and goes straight to Gson.
                val typeName = (responseType as? Class<*>)?.simpleName

                if (data == null) {
                    emptyResponse(typeName)

                } else {
                    // false means the body still needs Gson parsing or empty handling. For
                    // example, a "String" type with a zero-length body returns false here, then
                    // reaches emptyResponse("String") and becomes an error.
                    val handled = when (typeName) {
                        "boolean", "Boolean" -> {
                            // The body's contents are never read for a boolean type; any non-null
                            // body is reported as true.
                            withContext(Dispatchers.Main) {
                                Log.i("coroutines", "$$$ Boolean response loading completed: ${request.uri}")
                                dataResponse.onResponse(HttpResponse(request, true))
                            }
                            true
                        }

                        "String" -> {
                            if (data.isNotEmpty()) {
                                withContext(Dispatchers.Main) {
                                    Log.i("coroutines", "$$$ String response loading completed: ${request.uri}")
                                    dataResponse.onResponse(HttpResponse(request, String(data)))
                                }
                                true
                            } else false
                        }

                        "Bitmap" -> {
                            if (data.isNotEmpty()) {
                                // Decoding and its failures are handled inside
                                // handleBitmapResponse, so this branch always counts as handled.
                                handleBitmapResponse(data)
                                true
                            } else false
                        }

                        else -> false
                    }

                    if (!handled) {
                        if (data.isNotEmpty()) {
                            try {
                                val gsonBuilder = GsonBuilder()
                                if (dataResponse.typeAdapter != null) {
                                    // The adapter is registered only for the exact declared type,
                                    // so it applies to the top-level value Gson parses.
                                    gsonBuilder.registerTypeAdapter(responseType, dataResponse.typeAdapter)
                                }

                                val parssedResponse: T = gsonBuilder.create().fromJson(String(data), responseType)

                                withContext(Dispatchers.Main) {
                                    Log.i("coroutines", "$$$ $responseType loading completed: ${request.uri}")
                                    dataResponse.onResponse(HttpResponse(request, parssedResponse))
                                }

                            } catch (jsonError: JsonSyntaxException) {

                                // the body may hold an error description instead of the expected model
                                val chatError: ChatError? = try {
                                    // If the body is valid JSON of another shape, its matching
                                    // fields fill a ChatError, which is reported as the error.
                                    Gson().fromJson(String(data), ChatError::class.java)
                                } catch (e: Exception) {
                                    // If the body cannot be read as a ChatError either, the
                                    // original JSON exception is wrapped as a general error.
                                    ChatError("general_error", null, jsonError.message, jsonError)
                                }
                                if (chatError != null) {
                                    handleResponseWithError(chatError)
                                }

                            } catch (e: java.security.AccessControlException) {
                                handleResponseWithError(ChatError("access_control_error", e.message))
                            }
                        } else {
                            emptyResponse(typeName)
                        }
                    }
                }
            }
        }

        // Decodes with the current parser. On success it delivers the bitmap on the main
        // dispatcher, and every failure ends in emptyResponse.
        suspend fun handleBitmapResponse(content: ByteArray) {
            val bitmap = try {
                Log.i("coroutines", ">>> start decoding image: ${request.uri}")
                parser.decodeBitmap(content)
            } catch (outOfMemoryError: OutOfMemoryError) {
                // Out-of-memory returns early with its own message. Other exceptions yield null
                // and fall through to the generic "failed to decode image" message below.
                emptyResponse("Bitmap", "OutOfMemoryError: failed to decode image")
                return
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (bitmap != null) {
                withContext(Dispatchers.Main) {
                    Log.i("coroutines", "$$$ bitmap loading completed: ${request.uri}")

                    dataResponse.onResponse(HttpResponse(request, bitmap))
                }
            } else emptyResponse("Bitmap", "failed to decode image")

        }

        suspend fun handleResponseWithError(error: ChatError) {
            Log.e("coroutines", "!!! response returned with error: $error")
            withContext(Dispatchers.Main) {
                Log.v("coroutines", "[${Thread.currentThread().name}]: passing dataResponse.onError")
                // Stamps the request's url onto the error object before passing it on.
                dataResponse.onError(error.apply { url = request.url })
            }
        }

        suspend fun emptyResponse(type: String?, msg: String? = null) {
            when {
                // Matches by substring on the type name, so any name containing Unit or Void
                // succeeds with a response carrying only the request. A null type name falls to
                // the error branch and produces "got null empty content".
                type?.contains("Unit") == true || type?.contains("Void") == true -> dataResponse.onResponse(HttpResponse(request))

                else -> {
                    Log.e("coroutines", "!!! " + (msg ?: "failed to process ${type ?: ""} response ") + "for: ${request.uri}")
                    handleResponseWithError(ChatError("empty_response_error", "got $type empty content", data = request))
                }
            }
        }
    }

    @JvmStatic
    fun <T> CoroutineScope.connect(request: HttpRequest, dataResponse: RequestHandler<T>) {
        Log.d("NRConnection", "[${Thread.currentThread().name}]: request url data: ${request.url ?: request.uri}")
        // The coroutine runs in the caller's scope, so cancelling that scope cancels it. Only the
        // response source runs on IO. Parsing resumes on the scope's own dispatcher.
        launch {
            withContext(Dispatchers.IO) { request.responseSource.invoke() }.also {
                Log.v("coroutines", "[${Thread.currentThread().name}] >>> got connection response to ${it.request.uri}")
                HandleResponse(request, dataResponse).onResponse(it)
            }
        }
    }
}
