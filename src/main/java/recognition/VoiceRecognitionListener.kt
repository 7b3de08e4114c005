package recognition

import core.ChatError

/**
 * What a voice recognition reports to whoever listens to it (the speech button of the chat's input):
 * the recognizer getting ready, listening, the words heard so far and at the end, stopping,
 * cancelling, going idle, and errors (codes "VOICE_ERROR_...").
 */
interface VoiceRecognitionListener {

    fun onPrepared() {}

    fun onReady() {}

    fun onStart() {}

    fun onActive() {}

    fun onPartialResults(text: String) {}

    fun onResults(text: String) {}

    fun onStop() {}

    fun onCancel() {}

    fun onIdle() {}

    fun onError(error: ChatError) {}
}
