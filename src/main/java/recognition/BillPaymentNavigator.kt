package recognition

import android.content.Context
import android.view.View
import engines.SpeechToText

/**
 * The voice recognition of a speech view: its engine, the listener the engine reports to and the
 * view whose click starts listening (or, while listening, stops it). Built with [Builder].
 */
class BillPaymentNavigator private constructor(
    engine: SpeechToText?,
    private var listener: VoiceRecognitionListener?,
    private var view: View?,
) {

    var engine: SpeechToText? = engine
        private set

    init {
        this.engine?.listener = listener
        view?.setOnClickListener { toggle() }
    }

    /** Starts listening, or stops while it listens. */
    fun toggle() {
        val speech = engine ?: return
        if (speech.isListening) speech.stop() else speech.start()
    }

    /** Lets the engine go; the view's click does nothing afterwards. */
    fun release() {
        engine?.release()
        engine = null
        view?.setOnClickListener(null)
        view = null
        listener = null
    }

    class Builder(setup: Builder.() -> Unit) {

        private var engineFactory: (() -> SpeechToText)? = null
        private var listenerFactory: (() -> VoiceRecognitionListener)? = null
        private var viewFactory: (() -> View)? = null

        init {
            setup()
        }

        fun engine(factory: () -> SpeechToText) {
            engineFactory = factory
        }

        fun listener(factory: () -> VoiceRecognitionListener) {
            listenerFactory = factory
        }

        fun view(factory: () -> View) {
            viewFactory = factory
        }

        @Suppress("UNUSED_PARAMETER")
        fun build(context: Context): BillPaymentNavigator =
            BillPaymentNavigator(engineFactory?.invoke(), listenerFactory?.invoke(), viewFactory?.invoke())
    }
}
