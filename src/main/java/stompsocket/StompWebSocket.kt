package stompsocket

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import stompframe.StompFrame
import java.util.concurrent.TimeUnit

/**
 * A web socket that speaks STOMP (OkHttp's web socket underneath). It starts connecting when it
 * is made; once open it sends CONNECT (onOpen) and hands every frame it receives to
 * onStompMessage. The subclass hears the socket opening (onConnection), STOMP errors and the
 * close (close(code, reason), called when the socket has closed).
 *
 * [heartBeat] is the STOMP heart-beat pair (outgoing, incoming) in milliseconds.
 */
abstract class StompWebSocket(private val url: String, private val heartBeat: Pair<Long, Long>) {

    @Volatile
    private var socket: WebSocket? = null

    @Volatile
    private var open = false

    init {
        openSocket()
    }

    private fun openSocket() {
        Log.d(TAG, "opening $url")
        socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                open = true
                onConnection(true)
                onOpen()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                StompFrame.parse(text)?.let { onStompMessage(it) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(if (code in 1000..4999 && code != 1004 && code != 1005 && code != 1006) code else 1000, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (socket === webSocket) {
                    open = false
                    // a close without a status (1005) is the endpoint's normal close
                    close(if (code == 1005) 1000 else code, reason)
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (socket !== webSocket) return
                val wasOpen = open
                open = false
                onConnection(false)
                onStompError("Error", t.message ?: t.javaClass.simpleName)
                if (!wasOpen) close(1002, t.message)
            }
        })
    }

    /** The socket is open: STOMP's CONNECT goes out. */
    open fun onOpen() {
        send(StompFrame().apply {
            command = "CONNECT"
            headers["accept-version"] = "1.1,1.2"
            headers["heart-beat"] = "${heartBeat.first},${heartBeat.second}"
        })
    }

    abstract fun onConnection(connected: Boolean)

    abstract fun onStompError(reason: String, errorMessage: String)

    abstract fun onStompMessage(frame: StompFrame)

    /** The socket has closed with [code] and [reason]. */
    open fun close(code: Int, reason: String?) {}

    fun send(frame: StompFrame) {
        socket?.send(frame.toString())
    }

    fun isConnected(): Boolean = open

    /**
     * Closes the socket with [code] and [reason]; true when it was open, so that the close is
     * reported (close(code, reason)) by the caller.
     */
    fun canClose(code: Int, reason: String?): Boolean {
        val s = socket ?: return false
        val wasOpen = open
        open = false
        socket = null
        s.close(if (code in 1000..4999 && code != 1004 && code != 1005 && code != 1006) code else 1000, reason)
        return wasOpen
    }

    /** Drops the current socket and opens a new one to the same address. */
    fun reconnect() {
        socket?.cancel()
        open = false
        openSocket()
    }

    companion object {
        private const val TAG = "StompWebSocket"

        /** Heart-beats every ten seconds each way. */
        val defaultPair: Pair<Long, Long> = 10_000L to 10_000L

        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()
        }
    }
}
