// Stand-in for the chat vendor SDK's voice engine listener (the SDK's obfuscated accessibility
// core is not served anywhere).
package speech

import core.ChatError

/** Hears a voice engine: ready, speaking started and ended, and errors. */
interface ServiceResponseListener {

    /** The engine finished setting up and can be used. */
    fun onReady() {}

    /** The engine started speaking. */
    fun onStart() {}

    /** The engine stopped speaking: finished is false when it was interrupted. */
    fun onEnd(finished: Boolean) {}

    fun onError(error: ChatError) {}
}
