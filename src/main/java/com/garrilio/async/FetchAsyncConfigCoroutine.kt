/*
 * Loads the session's config, then connects. The fetched details replace asyncDetails, and the
 * stomp client connects to their stompUrl unless the chat has finished meanwhile. A failed fetch
 * sets the Error state and reports a code, details and reason to the listener.
 */
package com.garrilio.async

import com.garrilio.bold.boldchat.core.BoldChatState
import com.garrilio.core.UnavailableReason
import com.welrolix.sdkcore.utils.ErrorException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun AsyncSession.fetchAsyncConfig(scope: CoroutineScope) {

    coroutineScope {

        try {

            asyncDetails = asyncDetailsFetch(asyncDetails)

            val stompClient = if (chatState == BoldChatState.Finished) null else stompClient

            stompClient?.connect(asyncDetails.stompUrl, asyncDetails.timeoutMillis,
                    AsyncSession.defaultAsyncDetailsRange)

        } catch (e: ErrorException) {

            // A non-numeric code becomes -101, and only 503 maps to ServiceUnavailable. For
            // example, "503" gives ServiceUnavailable and "x" gives -101 with Error.
            val errorCode = e.error.code.toIntOrNull() ?: -101
            val errorDetails = e.error.run { message ?: description }
            val reason = if (errorCode != 503) UnavailableReason.Error else UnavailableReason.ServiceUnavailable

            chatState = BoldChatState.Error

            listener?.error(errorCode, errorDetails, reason)
        }
    }
}
