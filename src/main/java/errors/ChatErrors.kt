package errors

import core.ChatError
import core.ErrorHelper
import java.net.HttpURLConnection

/** The chat error a throwable stands for. */
val Throwable.asError: ChatError
    get() = ErrorHelper.fromThrowable(this)

/** The chat error of a connection's answer (a failed status), or null when it succeeded. */
val HttpURLConnection.responseError: ChatError?
    get() = ErrorHelper.checkConnection(this)
