package com.welrolix.convesationui.structure.components

import android.util.Log
import com.welrolix.convesationui.bot.ReadoutMessage
import com.welrolix.convesationui.structure.elements.ChatElement
import core.ChatError
import speech.Parser
import speech.ServiceResponseListener
import speech.SpeechEngine
import java.util.Locale

/**
 * The voice conversation component: reads the conversation's incoming messages aloud through a
 * text-to-speech engine, with the chat's voice settings (language, pitch, rate, volume). A read
 * alter, when set, gets each readout first and hands back the text to speak; only the answer to
 * the newest request is spoken.
 */
open class TTSCmp(private val engine: SpeechEngine) : ChatComponent<Pair<String, Any?>> {

    var readAlter: ((ReadRequest, (ReadRequest) -> Unit) -> Unit)? = null

    private var enabled = true

    private var requestCount = 0L

    private var lastRequestId: String? = null

    init {
        engine.serviceListener = object : ServiceResponseListener {
            override fun onReady() {
                this@TTSCmp.onReady()
            }

            override fun onError(error: ChatError) {
                Log.e("ttsCmp", "text to speech error: $error")
            }
        }
        engine.parser = Parser { data, callback -> parse(data, callback) }
    }

    /** The engine is set up; the settings can be applied now. */
    open fun onReady() {}

    /** Applies the voice settings to the engine. */
    fun setConfig(config: TTSConfig) {
        engine.language = config.language
        engine.pitch = config.pitch
        engine.speechRate = config.speechRate
        engine.volume = config.volume
    }

    /** Reads an incoming message aloud (other elements are not read) while the component is enabled. */
    fun read(element: ChatElement) {
        if (!enabled || element.elementType() != ChatElement.IncomingElement) return
        engine.isActive = true
        engine.read(element)
    }

    private fun parse(data: Any, callback: (String?) -> Unit) {
        val message = (data as? ChatElement)?.let { ReadoutMessage(it) } ?: return
        if (message.isEmpty()) return
        val alter = readAlter
        if (alter == null) {
            callback(message.toReadout())
            return
        }
        val id = (++requestCount).toString()
        lastRequestId = id
        alter(ReadRequest(message, id)) { request ->
            if (request.readReqId == lastRequestId) {
                lastRequestId = null
                callback(request.readoutResult)
            }
        }
    }

    /** One changed voice setting, as TTSConfig names it: Rate, Pitch, Volume or language. */
    override fun update(data: Pair<String, Any?>) {
        val (key, value) = data
        when (key) {
            "Rate" -> (value as? Float)?.let { engine.speechRate = it }
            "Pitch" -> (value as? Float)?.let { engine.pitch = it }
            "Volume" -> (value as? Float)?.let { engine.volume = it }
            "language" -> (value as? Locale)?.let { engine.language = it }
        }
    }

    override fun enable(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) engine.stop()
    }

    override fun pause() {
        engine.stop()
    }

    override fun clear() {
        engine.clear()
    }
}
