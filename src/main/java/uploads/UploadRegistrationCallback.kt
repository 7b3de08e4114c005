package uploads

import core.ChatError
import core.HttpResponse
import core.RequestHandler
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The answer to an uploaded file's registration with the chat: resumes with null once the service
 * took it, else with the error.
 */
class UploadRegistrationCallback(private val cont: CancellableContinuation<ChatError?>) : RequestHandler<Any> {

    override fun onResponse(response: HttpResponse<Any>) {
        if (cont.isActive) cont.resume(response.error)
    }

    override fun onError(error: ChatError) {
        if (cont.isActive) cont.resume(error)
    }
}
