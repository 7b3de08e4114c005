/*
 * Uploads one file in three network steps: fetch an upload URL and token, POST the bytes as
 * multipart, then register the upload with a PUT whose path ends in the token. upload launches
 * each job as a child of the shared scope Job on Dispatchers.IO and hands the final UploadResult
 * to the completion callback; stop cancels that Job and, with it, its children. Each
 * callback-based DataManager call is turned into a suspend point with suspendCancellableCoroutine,
 * so the steps run strictly in order. A ChatError from any step skips the later network steps and
 * travels inside the returned status.
 */
package com.garrilio.core

import android.util.Log
import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.HttpRequest
import com.welrolix.sdkcore.utils.network.MultipartRequest
import com.welrolix.sdkcore.utils.toJsonBytes
import core.ChatError
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import core.HttpResponse
import core.RequestHandler
import responses.UploadUrlResponse
import uploads.UploadStatus
import core.UploadInfo
import uploads.UploadRegistrationCallback
import events.UploadResult
import uploads.UploadSession
import uploads.Uploader
import urls.UrlBuilder
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class BoldLiveUploader : Uploader, CoroutineScope {

    /**
     * Parent Job of every launched upload; getActiveChildCount and stop both act on it.
     */
    var scope = Job()

    @Synchronized
    override fun upload(info: UploadInfo, session: UploadSession?, progressListener: ((Int) -> Unit)?, uploadCompletion: ((UploadResult) -> Unit)?) {

        // Without a session, no coroutine is launched and the completion gets missing_params_error
        // at once; otherwise the session params are copied onto info, where uploadJob reads them.
        session?.let {
            info.params = it.params
            launch(coroutineContext + CoroutineName("")) {
                // coroutineContext here is the launch's own context, so the async is a child of
                // this launch and is cancelled with it.
                val job = async(coroutineContext) {
                    uploadJob(info, progressListener)
                }

                try {
                    Log.d("uploader", "[${Thread.currentThread().name}]: waiting for upload job results...")
                    uploadCompletion?.invoke(job.await())
                    Log.i("uploader", "[${Thread.currentThread().name}]: >>>>>>>> upload job done!")
                } catch (e: CancellationException) {
                    // A cancelled job reaches the caller as a Canceled error; if the exception
                    // arrives while the job itself is not cancelled, it is swallowed and no
                    // completion is sent.
                    if(job.isCancelled) {
                        uploadCompletion?.invoke(UploadResult(
                                info,
                                ChatError("upload_error", "Canceled", "upload operation was canceled")
                        ))
                    }
                }
            }

        } ?: uploadCompletion?.invoke(UploadResult(info,
                ChatError("upload_error", "missing_params_error", "missing upload information"))
        )
    }

    /**
     * Returns an error status with no network call when params is null; otherwise suspends until
     * UploadUrlCallback resumes it.
     */
    suspend fun getUploadUrl(info: UploadInfo, params: Map<String, String>?): UploadStatus {
        return params?.let { fileParams ->
            suspendCancellableCoroutine { cont ->

                // defaults first, session params override them
                val requestParams = mutableMapOf("fileName" to "", "fileSize" to "${info.size}", "fileType" to "DEFAULT")
                // Session values replace the defaults, e.g. a session fileName replaces "" and
                // fileSize stays info.size only when params has none.
                requestParams.putAll(fileParams)

                // The host is built under the UrlBuilder lock, as it is for the other two requests
                // in this class.
                val request = synchronized(UrlBuilder) {
                    HttpRequest(null, "https:/${UrlBuilder.buildHost(requestParams["accountId"] ?: "", requestParams["serverSet"] ?: "")}").apply {
                        // visitorId is sent as personId with personType fixed to VISITOR; keys
                        // missing from the params go out as null values.
                        body = mapOf("chatId" to requestParams["chatId"],
                                "clientId" to requestParams["clientId"],
                                "personId" to requestParams["visitorId"],
                                "personType" to "VISITOR",
                                "fileName" to requestParams["fileName"],
                                "fileSize" to requestParams["fileSize"],
                                "fileType" to requestParams["fileType"]).toJsonBytes()
                        setMethod("POST")
                        headers = mutableMapOf("Accept" to "application/json", "Content-type" to "application/json")
                    }
                }

                DataManager.fetchData(request, UploadUrlCallback(cont, info, fileParams))

            }
        } ?: UploadStatus(info, null,
                ChatError("upload_error", "missing_params_error", "session info is missing"))
    }

    suspend fun uploadJob(info: UploadInfo, progressListener: ((Int) -> Unit)?): UploadResult {
        val error = when {
            // 26214400 is 25 × 1024 × 1024 bytes, so a 26214401-byte file fails with "413" before
            // any request is sent.
            info.size > 26214400 -> ChatError("upload_error", "413", "file exceeds limit of 25MB")
            // An empty size is split by data: no data at all means an invalid file, present but
            // empty data means empty content.
            info.size == 0 -> {
                if (info.data == null)
                    ChatError("upload_error", "missing_params_error", "Upload file is invalid")
                else ChatError("upload_error", "empty_response_error", "upload content is empty")
            }
            else -> null
        }

        if (error != null) {
            return UploadResult(info, error)
        }

        // If params is not a Map, the cast yields null and getUploadUrl answers with
        // missing_params_error.
        @Suppress("UNCHECKED_CAST")
        val urlResults = getUploadUrl(info, info.params as? Map<String, String>)

        Log.d("uploader", "${Thread.currentThread().name}: got upload url results : $urlResults")

        // A failed URL step skips the multipart upload and carries its error forward.
        val uploadResults = if (urlResults.error != null) {
            UploadStatus(info, null, urlResults.error)
        } else {
            suspendCancellableCoroutine<UploadStatus> { cont ->
                Log.i("uploader", "Uploading: ${Thread.currentThread().name}, uploadResults: $urlResults}")
                val uploadInfo = urlResults.data
                if (uploadInfo == null) {
                    urlResults.error = ChatError("upload_error", null, "missing_params_error", null)
                    cont.resume(urlResults)
                } else {
                    // The upload step requires the info returned by the URL step to hold the file
                    // bytes.
                    val fileData = uploadInfo.data!!
                    val request = synchronized(UrlBuilder) {
                        MultipartRequest(uploadInfo.url ?: "").apply {
                            setMethod("POST")
                            body = fileData
                            fileName = ""
                        }
                    }

                    request.progressListener = progressListener

                    Log.i("uploader", "${Thread.currentThread().name}: uploadRequest: $request")

                    // Only the error is copied onto urlResults, so the token and upload info from
                    // the URL step flow on into registration.
                    DataManager.upload(request) {
                        urlResults.error = it.error
                        Log.i("uploader", "${Thread.currentThread().name}: on upload completion, uploadResults: $urlResults")
                        cont.resume(urlResults)
                    }
                }
            }
        }

        Log.d("uploader", "${Thread.currentThread().name}: got multipart upload results: $uploadResults")

        // Registration runs only after a successful upload; its error, or null on success, becomes
        // the final error.
        if (uploadResults.error == null) {
            Log.d("uploader", "registerUpload:${Thread.currentThread().name}: token = ${uploadResults.token}, name = ${uploadResults.data?.let { "" }}")

            val registrationResult = suspendCancellableCoroutine<ChatError?> { cont ->

                // supply upload file info
                val params: Map<*, *>? = uploadResults.data?.params as? Map<*, *>
                // With no params, accountId and serverSet become "", and null values also fall
                // back to "".
                val (accountId, serverSet) = if (params != null) {
                    params["accountId"] to params["serverSet"]
                } else {
                    "" to ""
                }
                val account = (accountId as String?) ?: ""
                val uploadToken = uploadResults.token ?: ""
                val server = (serverSet as String?) ?: ""

                val request = synchronized(UrlBuilder) {
                    // The token is the last path segment, e.g. token abc gives host/abc.
                    HttpRequest(url = "https:/${UrlBuilder.buildHost(account, server)}/$uploadToken").apply {
                        setMethod("PUT")
                    }
                }

                // Replaces the upload URL set by UploadUrlCallback with the registration URL.
                uploadResults.data?.url = request.url

                DataManager.fetchData(request, UploadRegistrationCallback(cont))
            }

            uploadResults.error = registrationResult
        }

        Log.d("uploader", "${Thread.currentThread().name}: invoking uploadCompletion")
        // Runs on every path except the early size check, dropping the bytes and params from the
        // returned info.
        uploadResults.data?.apply {
            this.params = null
            this.data = null
        }
        return uploadResults
    }


    /**
     * Every coroutine started here runs on IO under scope, so cancelling scope reaches each
     * upload.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + scope


    override fun getActiveChildCount(): Int = scope.children.count()

    override fun stop() {
        Log.v("uploader", "job has ${scope.children.count()} children. going to cancel")
        // A cancelled Job stays cancelled, so later upload calls launch into it and their body
        // never runs unless scope is replaced.
        scope.cancel(CancellationException("uploads were canceled"))
    }

    /**
     * Turns the upload-URL response into an UploadStatus and resumes the suspended getUploadUrl
     * with it.
     */
    class UploadUrlCallback(private val cont: CancellableContinuation<UploadStatus?>,
                            private val info: UploadInfo, private val params: Map<String, String>) : RequestHandler<UploadUrlResponse> {

        override fun onError(error: ChatError) {
            Log.e("uploader", "[${Thread.currentThread().name}]: !!! failed to get upload url: $error")
            // Rewrites the incoming error in place, keeping its code in originalCode before
            // retyping it.
            error.apply {
                originalCode = code
                errorType = "upload_error"
                message = "failed to get upload url"
            }

            cont.resume(UploadStatus(info, null, error))
        }

        override fun onResponse(response: HttpResponse<UploadUrlResponse>) {
            val chatResponse = response

            // An error goes through onError, data stores uploadUrl on info and resumes with the
            // token, and a response with neither becomes empty_response_error.
            val handled = when {
                chatResponse.error != null -> {
                    onError(chatResponse.error!!)
                    true
                }
                chatResponse.data != null -> {
                    info.url = chatResponse.data?.uploadUrl
                    cont.resume(UploadStatus(info, chatResponse.data?.uploadToken, null))
                    true
                }
                else -> false
            }

            if (!handled) {
                onError(ChatError("upload_error", "empty_response_error"))
            }
        }

        override fun getType(): Type = UploadUrlResponse::class.java

        override fun getTypeAdapter(): Any? = null
    }
}
