package com.welrolix.accessibility.voice.engines

import engines.SpeechToText
import core.ChatError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// After 6 seconds without voice input, reports a timeout error and resets the recognizer.
suspend fun SpeechToText.setSpeechSilenceTimeout(){
    // Cancelling the calling coroutine during this delay prevents the timeout error.
    delay(6000)
    // The listener and recognizer are touched on the main thread.
    withContext(Dispatchers.Main){
        listener?.onError(ChatError("VOICE_ERROR_TIMEOUT", null, "recognizer failed to get voice input", null))
        recognizer?.cancel()
        reset()
    }
}
