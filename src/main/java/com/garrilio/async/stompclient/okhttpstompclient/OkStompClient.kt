/*
 * Implements a STOMP client over a StompWebSocket that connect creates; subscribe, unsubscribe,
 * send and disconnect do nothing until connect has run. The socket's overridden callbacks read the
 * client's shared state: the softly held listener, the attemptReconnect flag, the running flag and
 * the coroutine scope through which every listener callback is launched. attemptReconnect
 * separates a first connection from a reconnection, and running, cleared only by release, stops
 * reconnects and decides which closes reach the listener.
 */
package com.garrilio.async.stompclient.okhttpstompclient

import android.util.Log
import stomp.StompClient
import stomp.StompDisconnectEvent
import stompframe.StompFrame
import stomp.StompListener
import stompsocket.StompWebSocket
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OkStompClient : StompClient {
    /**
     * Listener callbacks and reconnect waits run here on the IO dispatcher; release cancels this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Connect-timeout coroutine from onOpen; it is cancelled by a CONNECTED frame or by the next
     * onOpen, so at most one timer is pending.
     */
    private var job: Job? = null
    private var webSocket: StompWebSocket? = null
    /**
     * Set when a reconnect is scheduled and cleared by the next CONNECTED frame; it also serves as
     * the lock in onConnection and onStompError.
     */
    private val attemptReconnect = AtomicBoolean(false)
    /**
     * The client does not keep the listener alive by itself; once it is collected, reads return
     * null and every callback is skipped.
     */
    private var listenerRef = SoftReference<StompListener?>(null)
    var listener: StompListener?
        get() = listenerRef.get()
        set(value) {
            listenerRef = SoftReference(value)
        }
    private var running = true

    /** Whether a broken connection is tried again (the async chat UI handler turns it on). */
    var autoReconnect = true

    /**
     * DISCONNECT is always sent first; the socket is closed only if canClose accepts this code and
     * reason.
     */
    override fun disconnect(code: Int, reason: String?) {
        webSocket?.apply {
            send(StompFrame().apply {
                command = "DISCONNECT"
            })
            if (canClose(code, reason)) {
                close(code, reason)
            }
        }
    }

    override fun unsubscribe(topic: String, id: String) {
        webSocket?.apply {
            // Topic "chat1" becomes "/queue/chat1"; onStompMessage strips the prefix again. The
            // same string fills the id header here and in subscribe, so both frames for one topic
            // carry the same id.
            val destination = "/queue/${topic}"
            send(StompFrame().apply {
                command = "UNSUBSCRIBE"
                headers["id"] = (destination ?: "sub-0")
                headers["destination"] = "$destination"
            })
        }
    }

    override fun subscribe(topic: String, id: String) {
        webSocket?.apply {
            val destination = "/queue/${topic}"
            send(StompFrame().apply {
                command = "SUBSCRIBE"
                headers["id"] = (destination ?: "sub-0")
                headers["destination"] = "$destination"
                headers["ack"] = "auto"
            })
        }
    }

    override fun send(destination: String?, body: String, messageId: String?) {
        // The field is read once, so both branches use the same socket even if release clears the
        // field meanwhile.
        val webSocket: StompWebSocket? = webSocket
        if (messageId == null) {
            webSocket?.apply {
                send(StompFrame().apply {
                    setDestination(destination, body)
                })
            }
        } else {
            webSocket?.apply {
                send(StompFrame().apply {
                    setDestination(destination, body)
                    headers["message-id"] = messageId
                })
            }
        }
    }

    override fun connect(destination: String, timeoutSeconds: Long, pair: Pair<Long, Long>?) {
        Log.i(
            TAG,
            "Connecting to stomp server on: $destination. "
                    + "(In case of connection failure, make sure stomp server address is valid.)"
        )
        // Each call builds a new socket; a null pair falls back to StompWebSocket.defaultPair.
        webSocket = object : StompWebSocket(destination, pair ?: StompWebSocket.defaultPair) {

            override fun onConnection(connected: Boolean) {
                Log.d(TAG,
                    "web socket connection established : connected: $connected, attemptReconnect: ${attemptReconnect.get()}")
                // Only a successful connection with a live listener proceeds; the first one
                // launches onChatCreated, and reconnections only log.
                val activeListener = if (connected) listener else null
                activeListener?.apply {
                    synchronized(attemptReconnect) {
                        if (attemptReconnect.get()) {
                            Log.d(TAG, "onConnection : socket was reconnected ")
                        } else {
                            Log.d(TAG, "onConnection : socket was connected ")
                            scope.launch { onChatCreated() }
                        }
                    }
                }
            }

            override fun onOpen() {
                // The previous timer is cancelled before a new one starts. If no CONNECTED frame
                // cancels the job before the delay ends, an error is reported and the socket is
                // closed with 1002.
                job?.cancel()
                job = scope.launch {
                    super.onOpen()
                    if (timeoutSeconds > 0L) {
                        delay(timeoutSeconds)
                        Log.e(TAG,
                            "!!! timeout: CONNECTED frame was not received in ${timeoutSeconds}s")
                        onStompError("Connect timeout",
                            "error: timeout, failed to connect to stomp server")
                        close(1002, "error: timeout, failed to connect to stomp server")
                    }
                }
            }

            override fun onStompError(reason: String, errorMessage: String) {
                Log.e(TAG,
                    "onStompError : isConnected: ${isConnected()}, attemptReconnect:${attemptReconnect.get()},"
                            + " error: $reason: $errorMessage")
                // While a reconnect is pending, errors are not forwarded, so a burst of failures
                // reaches the listener once.
                if (!attemptReconnect.get()) {
                    scope.launch { listener?.onError(reason, errorMessage) }
                }
                if (running) {
                    synchronized(attemptReconnect) {
                        // A socket that never connected does not start reconnecting. On the first
                        // error getAndSet returns false, so the reconnect runs at once and the
                        // flag is set; later errors see true and wait.
                        if (autoReconnect && (isConnected() || attemptReconnect.get())) {
                            scope.launch {
                                // the first reconnect starts at once, later ones wait for the timeout
                                delay(if (attemptReconnect.getAndSet(true)) timeoutSeconds else 0L)
                                reconnect()
                            }
                        }
                    }
                }
            }

            override fun close(code: Int, reason: String?) {
                Log.d(TAG, "onDisconnected : [$code], \"$reason\"")
                // disconnections treated as internal are not passed to the listener
                var internalDisconnection = running;
                if (internalDisconnection) {
                    if (!attemptReconnect.get()) {
                        if (!isConnected() && (code == 11001 || code == 1002)) {
                            internalDisconnection = false;
                        }
                        else if (code == 1000) {
                            internalDisconnection = false;
                        }
                        else {
                            Log.e(TAG,
                                "isInternalDisconnection: Unknown behavior, treat as internal, code: $code, reason: $reason")
                        }
                    }
                }
                if (!internalDisconnection) {
                    Log.d(TAG, "onDisconnected : passing disconnected to listener, code: $code, reason: $reason")
                    scope.launch {
                        listener?.onDisconnected(
                            StompDisconnectEvent(
                                code,
                                when (code) {
                                    // release closes with 1000 and "user", which maps to
                                    // "UserDisconnected"; any other 1000 close is
                                    // "EndpointDisconnected".
                                    1000 -> if (reason == "user") "UserDisconnected"
                                    else "EndpointDisconnected"
                                    1002, 11001 -> "Error"
                                    else -> "Unknown"
                                },
                                reason
                            )
                        )
                    }
                }
            }

            override fun onStompMessage(frame: StompFrame) {
                Log.d(TAG, "onStompMessage : $frame")
                when (frame.command) {
                    "MESSAGE" -> {
                        // Listener exceptions are caught and printed so they stay inside this
                        // callback.
                        try {
                            listener?.onMessage(
                                frame.getHeader("subscription", "destination")
                                    ?.replace("/queue/", ""), "${frame.body}"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "CONNECTED" -> {
                        // Stops the connect timer; each CONNECTED frame reports exactly one of
                        // onReconnected, which also clears the flag, or onConnected.
                        job?.cancel()
                        val reconnected = attemptReconnect.get();
                        val onReconnectedFn = {
                            attemptReconnect.set(false)
                            scope.launch { listener?.onReconnected() }
                        }
                        if (reconnected) onReconnectedFn();

                        val onStompConnectedFn = { scope.launch { listener?.onConnected() } }
                        if (!reconnected) onStompConnectedFn();
                    }

                    "ERROR" -> {
                        // The error text is the body if it is non-empty, else the "message"
                        // header, else every header joined as key:value.
                        scope.launch {
                            listener?.onError(
                                "Unknown", "${frame.body}".takeIf { it.isNotEmpty() } ?: frame.headers["message"]
                                ?: frame.headers.map { "${it.key}:${it.value}" }.joinToString()
                            )
                        }
                    }

                    else -> { }
                }
            }
        }
    }

    override fun release() {
        // running is cleared before the close, so no reconnect is scheduled. The socket is dropped
        // afterwards, so later calls do nothing.
        listenerRef.clear()
        scope.coroutineContext.cancel()
        running = false
        webSocket?.apply {
            send(StompFrame().apply {
                command = "DISCONNECT"
            })
            if (canClose(1000, "user")) {
                close(1000, "user")
            }
        }
        webSocket = null
    }

    override fun isConnected(): Boolean {
        // Reports false when connect has not run or after release.
        return webSocket?.isConnected() ?: false
    }

    companion object {
        private val TAG = "stompClient"
    }
}
