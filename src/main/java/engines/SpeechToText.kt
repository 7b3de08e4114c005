package engines

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.welrolix.accessibility.voice.engines.setSpeechSilenceTimeout
import core.ChatError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import recognition.VoiceRecognitionListener

/**
 * The speech to text engine of the chat's voice input, on Android's own [SpeechRecognizer]: [start]
 * listens (once the record permission is granted and the device offers recognition), tells its
 * [listener] what it hears, and gives up after six silent seconds ([setSpeechSilenceTimeout]).
 * Without a microphone or a recognition service it reports an error and goes back to idle.
 */
open class SpeechToText(private val context: Context) {

    var listener: VoiceRecognitionListener? = null

    var recognizer: SpeechRecognizer? = null
        private set

    /** True while the recognizer listens. */
    var isListening: Boolean = false
        private set

    private var silenceJob: Job? = null

    open fun start() {
        if (isListening) return
        listener?.onPrepared()
        if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            fail("VOICE_ERROR_PERMISSIONS", "the record permission is not granted")
            return
        }
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            fail("VOICE_ERROR_GENERAL", "no speech recognition service on this device")
            return
        }
        val speech = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(Listener())
            recognizer = it
        }
        isListening = true
        speech.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        })
        listener?.onStart()
        silenceJob?.cancel()
        silenceJob = GlobalScope.launch(Dispatchers.Main) { setSpeechSilenceTimeout() }
    }

    /** Stops listening; what was heard so far still comes as results. */
    open fun stop() {
        silenceJob?.cancel()
        recognizer?.stopListening()
        if (isListening) listener?.onStop()
        isListening = false
    }

    /** Stops listening and drops what was heard. */
    open fun cancel() {
        silenceJob?.cancel()
        recognizer?.cancel()
        isListening = false
        listener?.onCancel()
    }

    /** Back to idle: the recognizer is let go, a new start makes a new one. */
    open fun reset() {
        silenceJob?.cancel()
        silenceJob = null
        isListening = false
        recognizer?.destroy()
        recognizer = null
        listener?.onIdle()
    }

    open fun release() {
        reset()
        listener = null
    }

    private fun fail(code: String, description: String) {
        listener?.onError(ChatError(code, null, description, null))
        reset()
    }

    private inner class Listener : RecognitionListener {

        override fun onReadyForSpeech(params: Bundle?) {
            listener?.onReady()
        }

        override fun onBeginningOfSpeech() {
            // The client speaks: no silence timeout any more.
            silenceJob?.cancel()
            listener?.onActive()
        }

        override fun onRmsChanged(rmsdB: Float) {}

        override fun onBufferReceived(buffer: ByteArray?) {}

        override fun onEndOfSpeech() {
            isListening = false
            listener?.onStop()
        }

        override fun onError(error: Int) {
            val code = when (error) {
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "VOICE_ERROR_PERMISSIONS"
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "VOICE_ERROR_TIMEOUT"
                SpeechRecognizer.ERROR_NO_MATCH -> "VOICE_ERROR_NO_RESULTS"
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "VOICE_ERROR_RECOGNIZER_BUSY"
                SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "VOICE_ERROR_NETWORK"
                SpeechRecognizer.ERROR_AUDIO -> "VOICE_ERROR_RECORDING"
                else -> "VOICE_ERROR_GENERAL"
            }
            fail(code, "speech recognizer error $error")
        }

        override fun onResults(results: Bundle?) {
            isListening = false
            silenceJob?.cancel()
            val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
            if (text.isNullOrEmpty()) {
                listener?.onError(ChatError("VOICE_ERROR_NO_RESULTS", null, "nothing was heard", null))
            } else {
                listener?.onResults(text)
            }
            listener?.onIdle()
        }

        override fun onPartialResults(partialResults: Bundle?) {
            partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                ?.takeIf { it.isNotEmpty() }?.let { listener?.onPartialResults(it) }
        }

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
}
