/*
 * Drives Android's TextToSpeech as a SpeechEngine. Construction starts setup in the background,
 * and its callback marks the engine ready. That callback also sets a language when none is set
 * and, if any engines exist, attaches ProgressListener and calls onReady. read speaks only while
 * the engine is both ready and active: it passes data through the parser and speaks each result
 * with the params Bundle. ProgressListener forwards start, end and error events to the service
 * listener, and a finished utterance clears active. After clear the TextToSpeech reference is
 * null, so the methods that use it do nothing.
 */
package com.welrolix.accessibility.voice.engines.textToSpeech

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import core.ChatError
import speech.ServiceResponseListener
import speech.Parser
import speech.SpeechEngine
import java.util.Locale

internal class TTSEngine(context: Context) : SpeechEngine {

    /**
     * Null after clear, and every use goes through a safe call.
     */
    private var tts: TextToSpeech?
    private var parser: Parser? = null
    private var active : Boolean = false

    private var speechRate: Float? = null
    private var pitch: Float? = null
    private var volume: Float? = null
    /**
     * The Bundle handed to speak. read creates an empty one if setVolume has never filled it.
     */
    private var params: Any? = null

    private val progressListener by lazy { ProgressListener() }
    
    private var serviceListener: ServiceResponseListener? = null

    /**
     * Only the init callback sets this, and nothing resets it, so the setup block runs at most
     * once per instance.
     */
    private var ready = false

    init {
        val listener = TextToSpeech.OnInitListener { i ->

            val error: String? = when (i) {
                0 -> {
                    null
                }
                -2 -> {
                    "language not supported"
                }
                -1 -> {
                    "language not available"
                }
                else -> {
                    "some error occurred"
                }
            }

            // An init error reported to a listener ends the setup here
            if (error?.let { serviceListener?.onError(ChatError("TEXT_TO_VOICE_NOT_AVAILABLE", null, it, null)) } == null && !ready) {

                ready = true

                // Applies the engine's current voice locale only when the engine reports no
                // language, and a -1 result from setLanguage is only logged.
                tts?.run {
                    takeIf { language == null }
                }?.let { ttsLang ->
                    ttsLang.setLanguage(getLanguage()).takeIf { langIndex -> langIndex == -1 }
                        ?.let {
                            Log.e("TTS", "This Language has missing data")
                        }
                }

                // With no installed engines, no progress listener is attached and onReady is never
                // sent.
                if (tts?.engines?.isNotEmpty() == true) {
                    tts?.setOnUtteranceProgressListener(progressListener)

                    serviceListener?.onReady()
                }
            }


        }

        // The listener above reads tts, so it depends on this assignment being in place when
        // initialization completes.
        tts = TextToSpeech(context.applicationContext, listener)
    }

    override fun clear() {
        tts?.shutdown()
        tts?.setOnUtteranceProgressListener(null)

        serviceListener = null
        tts = null

    }

    override fun read(data: Any?) {
        if (ready && active) {
            data?.let {
                // Each parsed string flushes anything already queued and is always spoken under
                // the utterance id "message".
                parser?.parse(it) { parsed ->

                    if (params == null) {
                        params = Bundle()
                    }

                    tts?.speak(parsed, TextToSpeech.QUEUE_FLUSH, params as Bundle, "message")
                }
            }
        }
    }

    override fun setLanguage(locale: Locale?) {
        tts?.run {
            // Goes on only when the requested locale differs from the current voice locale.
            takeIf { getVoiceLocale() != locale } ?: null
        }?.let { ttsLang ->
            locale?.run {
                (ttsLang.availableLanguages?.takeIf { it.isNotEmpty() }?.run {
                    // A locale counts as available only if the engine lists some languages and
                    // isLanguageAvailable does not return -2. Otherwise the language is left
                    // unchanged.
                    ttsLang.isLanguageAvailable(locale) != -2
                } ?: false).let { isAvailable ->
                    if (!isAvailable && ready) {
                        Log.e("TTS", "This Language is not supported")
                    }
                    return@let locale.takeIf { isAvailable }
                }
            }?.let {
                ttsLang.language = it
            }
        }
    }

    private fun getVoiceLocale() : Locale? {
        return try {
            tts?.voice?.locale
        }catch (th : Throwable){
            // Any failure while reading the voice falls back to the device default locale, while a
            // null tts still yields null.
            Locale.getDefault()
        }
    }

    override fun getLanguage(): Locale? {
        return tts?.run {
            getVoiceLocale()
        }

    }
    override fun getParser(): Parser? {
        return  this.parser
    }

    override fun getPitch(): Float? {
        return pitch
    }

    override fun getServiceListener(): ServiceResponseListener? {
        return serviceListener
    }

    override fun getSpeechRate(): Float? {
        return this.speechRate
    }

    override fun getVolume(): Float? {
        return this.volume
    }

    override fun isActive(): Boolean {
        return active
    }

    override fun isSpeaking(): Boolean? {
        return tts?.isSpeaking

    }

    override fun setActive(active: Boolean) {
        this.active = active
        // Switching in either direction stops any current speech.
        stop()
    }
    override fun setParser(parser: Parser?) {
        this.parser = parser
    }

    override fun setPitch(pitch: Float?) {
        pitch?.run {
            // A null pitch is stored, but the engine keeps its previous pitch. setSpeechRate
            // behaves the same way.
            tts?.setPitch(this)
        }
        this.pitch = pitch
    }

    override fun setServiceListener(serviceListener: ServiceResponseListener?) {
       this.serviceListener = serviceListener
    }

    override fun setSpeechRate(speechRate: Float?) {
        speechRate?.run {
            tts?.setSpeechRate(this)
        }

        this.speechRate = speechRate

    }

    override fun setVolume(volume: Float?) {
        volume?.run {
            // Replaces params with a Bundle that holds only the volume. A null volume leaves the
            // old Bundle in use.
            params = Bundle().apply {
                putFloat("volume", volume)
            }
        }
        this.volume = volume
    }

    override fun stop() {
        tts?.run {
            stop()
        } ?: Log.e("TTS", "TextToSpeech engine is null")

    }

    inner class ProgressListener : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            Log.d("TTS", "Started speaking")
            serviceListener?.onStart()
        }

        override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
            super.onRangeStart(utteranceId, start, end, frame)
        }

        override fun onStop(utteranceId: String?, interrupted: Boolean) {
            // A stop is reported as an unfinished end, whether or not it interrupted speech.
            serviceListener?.onEnd(false)
        }

        override fun onDone(utteranceId: String?) {
            // Clearing active makes later read calls do nothing until setActive(true) is called.
            active = false
            stop()

            serviceListener?.onEnd(true)
            Log.d("TTS", "Done speaking")

        }

        override fun onError(utteranceId: String?) {

            Log.d("TTS", "some error occurred")
            serviceListener?.onError(ChatError(errorType = "VOICE_ERROR_READING", data = utteranceId))
        }
    }
}
