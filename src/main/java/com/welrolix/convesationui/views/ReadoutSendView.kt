/*
 * A send bar for voice input that switches the speecher button between a microphone role and a
 * speaker role as the chat input state changes, and sends recognized speech automatically after a
 * silence period. setVoiceSupport picks a state handler, hands-free or voice-to-voice, and the
 * onIdle, onSpeech, onReadout and onReadoutEnd overrides pass each event to that handler before
 * the base class. prepareListeners has to run first: it gives each VoiceState its click listener
 * and registers InnerSpeecherListener on the speecher. InnerSpeecherListener passes speech events
 * on to an outside listener and starts a coroutine timer on final results. Pause, manual send
 * clicks, errors and idle events cancel that timer.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import core.ChatError
import core.ChatNotification
import com.welrolix.accessibility.components.SpeecherView
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.providers.InputCmpState
import com.welrolix.convesationui.structure.providers.ReadoutInputControlersHandler
import com.welrolix.convesationui.structure.providers.SendUIConfig
import com.welrolix.nanoengine.model.configuration.VoiceSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import speech.SpeechDialogListener

class ReadoutSendView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0)
    : SendView(context, attr, defStyleAttr), ReadoutInputControlersHandler {

    private var voiceSupport: VoiceSupport = VoiceSupport.HandsFree

    private var internalStateHandler: VoiceStateHandler? = null

    private val innerSpeecherListener = InnerSpeecherListener()

    internal var keyboardView: ImageView? = null

    init {
        // The keyboard view, added at index 0, takes a weight of 1 out of this total.
        weightSum = 2f
    }

    override fun initSpeecherView(attrs: AttributeSet?) {
        // The keyboard view is created before the base speecher setup runs.
        initKeyboardView(attrs)
        super.initSpeecherView(attrs)
    }

    private fun initKeyboardView(attr: AttributeSet?) {
        keyboardView = ImageView(context, attr).apply {

            attr?.let {
                context.obtainStyledAttributes(attr, R.styleable.SendView, 0, 0)?.apply {
                    // An unset attribute falls back to the bundled keyboard drawable, and only
                    // non-negative ids are loaded.
                    getResourceId(R.styleable.SendView_keyboardDrawable, R.drawable.keyboard).let {
                        if (it > -1) it else null
                    }?.let {
                        setImageDrawable(context.getDrawable(it))
                    }
                }
            }
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
                weight = 1f
                layoutParams = this
            }
            // The view starts hidden; hideKeyboard resets it to GONE on deselect, send and idle.
            visibility = GONE
            this@ReadoutSendView.addView(this, 0)
        }
    }

    /**
     * SpeechRecognition is the only mode refused.
     */
    override fun canSupport(voiceSupport: VoiceSupport) = voiceSupport != VoiceSupport.SpeechRecognition

    override fun setVoiceSupport(value: VoiceSupport) {
        voiceSupport = value
        // HandsFree gets HandsFreeStates and every other value gets VoiceToVoiceStates. Until this
        // is called the handler is null, so the state hooks reach only the base class, even though
        // voiceSupport defaults to HandsFree.
        internalStateHandler = when (value) {
            VoiceSupport.HandsFree -> HandsFreeStates()
            else -> VoiceToVoiceStates()
        }
    }

    override fun getVoiceSupport() = voiceSupport

    override fun setSpeechedTextListener(listener: SpeechDialogListener?) {
        innerSpeecherListener.speechListener = listener
    }

    override fun setEndSpeechSilenceTimeout(duration: Int) {
        // Seconds become milliseconds, so 5 is stored as 5000.
        innerSpeecherListener.holdTime = duration * 1000L
    }

    /**
     * Integer division truncates, so 2500 ms reads back as 2.
     */
    override fun getEndSpeechSilenceTimeout() = (innerSpeecherListener.holdTime / 1000).toInt()

    override fun setUIConfig(config: SendUIConfig) {
        super.setUIConfig(config)
        config.keyboardImage.run {
            keyboardView?.setImageDrawable(this)
        }
        // getVoiceState creates missing entries, so drawables can be set before prepareListeners
        // assigns the click handlers.
        getVoiceState(speakerState).drawable = config.getSpeecherUIConfig().getSpeakerImage()
        getVoiceState(micState).drawable = config.getSpeecherUIConfig().getMicImage()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (!selected) hideKeyboard()
    }

    private fun hideKeyboard() {
        keyboardView?.apply {
            visibility = GONE
        }
    }

    override fun onIdle() {
        internalStateHandler?.onIdle()
        super.onIdle()
    }

    override fun onSpeech() {
        internalStateHandler?.onSpeech()
        super.onSpeech()
    }

    override fun onReadout() {
        internalStateHandler?.onReadout()
        super.onReadout()
    }

    /**
     * Unlike the other hooks, only the handler reacts here and the base class is not called.
     */
    override fun onReadoutEnd() {
        internalStateHandler?.onReadoutEnd()
    }

    override fun onSend() {
        hideKeyboard()
        super.onSend()
    }

    override fun prepareListeners(speecher: SpeecherView) {
        Log.v("autocomplete", "preparing send view listeners, speecher listener = " + speecher.getOnClickListener())

        // The speaker click stops the voice output and returns to Idle.
        getVoiceState(speakerState).onClick = SpeakerListener()
        // The speecher's current click listener is captured here and wrapped, so the mic role
        // keeps the original speech behaviour and then asks to stop the readout.
        getVoiceState(micState).onClick = ReadoutSpeechListener(speecher.getOnClickListener())

        speecher.registerListener(innerSpeecherListener)
    }

    override fun pause() {
        Log.v("readout", "pause:")
        innerSpeecherListener.cancelAutoSendTimeout()
        // The readout stop notice is sent only when a readout is in progress.
        if (getState() == InputCmpState.Readout) {
            notify("readout_stop_request")
        }
        super<SendView>.pause()
    }

    /**
     * Idle shows the mic role, readout shows the speaker role, and the end of a readout returns
     * the input to Idle.
     */
    open inner class VoiceToVoiceStates : VoiceStateHandler {

        override fun onIdle() {
            speecherStates[micState]?.let {
                applyVoiceState(it)
            }
        }

        override fun onSpeech() {
            super.onSpeech()
        }

        override fun onReadout() {
            speecherStates[speakerState]?.let {
                applyVoiceState(it)
            }
        }

        override fun onReadoutEnd() {
            changeState(InputCmpState.Idle)
        }
    }

    inner class HandsFreeStates : VoiceToVoiceStates() {

        /**
         * Hands-free mode keeps the conversation going: when a readout ends while still in
         * Readout, the view goes idle, which applies the mic state, and then clicks the speecher.
         * That click runs ReadoutSpeechListener and starts listening again.
         */
        override fun onReadoutEnd() {

            Log.v("readout", "onReadoutEnd: state = ${getState()}")

            if (getState() == InputCmpState.Readout) {
                // The qualified call reaches the view's onIdle, not this handler's own onIdle.
                this@ReadoutSendView.onIdle()
                getSpeecherView()?.callOnClick()
            }
        }
    }

    private fun applyVoiceState(state: VoiceState) {

        (getSpeecherView()?.takeUnless { tag == state.name })?.apply {
            android.util.Log.v("autocomplete", "applyVoiceState: applying speecher state to ${state.name}")
            // The state's click listener and, when set, its drawable are installed on the
            // speecher, which is then tagged with the state name.
            setOnClickListener(state.onClick)
            state.drawable?.apply(::setImageDrawable)
            tag = state.name
        }

    }

    /**
     * Keyed by speakerState or micState and filled lazily by getVoiceState.
     */
    private var speecherStates: MutableMap<String, VoiceState> = mutableMapOf()

    private fun getVoiceState(name: String): VoiceState = speecherStates[name] ?: run {
        VoiceState(name).also { state ->
            speecherStates[name] = state
        }
    }

    private fun notify(type: String) {
        noticeDispatcher?.notify(ChatNotification(type))
    }

    /**
     * The base class is cleared first, then the pending timer and outside listener, then the
     * keyboard reference and the state map.
     */
    override fun clear() {
        super<SendView>.clear()
        innerSpeecherListener.clear()
        keyboardView = null
        speecherStates.clear()
    }

    class VoiceState(val name: String, var onClick: View.OnClickListener? = null, var drawable: Drawable? = null)

    interface VoiceStateHandler {
        fun onIdle() {
        }

        fun onSpeech() {
        }

        fun onReadout() {
        }

        fun onReadoutEnd() {
        }
    }

    override fun setSendClickListener(clickListener: View.OnClickListener?) {
        // The wrapper cancels a pending auto-send before a manual send goes through; the cancel
        // happens even when clickListener is null.
        super.setSendClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                innerSpeecherListener.cancelAutoSendTimeout()
                clickListener?.onClick(view)
            }
        })
    }

    inner class InnerSpeecherListener : SpeechDialogListener {

        private var timeoutJob: Job? = null

        /**
         * Defaults to 3000 ms of silence before the auto-send.
         */
        var holdTime = 3 * 1000L
        var speechListener: SpeechDialogListener? = null

        /**
         * Runs on the main thread when the timer expires: it calls onSpeech and then clicks
         * altSend.
         */
        var onTime: () -> Unit = {
            onSpeech()
            altSend.callOnClick()
        }

        // Sends the recognized text automatically once holdTime passes without cancellation.
        private fun setAutoSendTimeout() {

            // Each new final result restarts the countdown. With a 3000 ms hold, results at 0 s
            // and 2 s send at 5 s.
            cancelAutoSendTimeout()

            // The delay runs on IO and the click is moved to Main, because it touches views.
            timeoutJob = GlobalScope.launch(Dispatchers.IO) {
                delay(holdTime)

                withContext(Dispatchers.Main) {
                    onTime.invoke()
                }
            }
        }

        fun cancelAutoSendTimeout() {
            if (timeoutJob?.isActive == true) timeoutJob?.cancel()
        }

        fun clear() {
            cancelAutoSendTimeout()
            speechListener = null
            timeoutJob = null
        }

        override fun onStart() {
            speechListener?.onStart()
        }

        override fun onPrepared() {
            speechListener?.onPrepared()
        }

        override fun onReady() {
            speechListener?.onReady()
        }

        override fun onStop() {
            speechListener?.onStop()
        }

        override fun onCancel() {
            speechListener?.onCancel()
        }

        override fun onPartialResults(text: String) {
            Log.v("readout", "onPartialResults: $text, state = ${getState()}")

            // Partial text is passed on only in the Speech or Send state and dropped otherwise,
            // for example during Readout.
            if (getState() == InputCmpState.Speech || getState() == InputCmpState.Send) {
                speechListener?.onPartialResults(text)
            }

        }

        override fun onResults(text: String) {
            Log.v("readout", "onResults: $text, state = ${getState()}")

            // In the same states, a final result both arms the auto-send and is passed on; in any
            // other state it is ignored entirely.
            if (getState() == InputCmpState.Speech || getState() == InputCmpState.Send) {
                setAutoSendTimeout()
                speechListener?.onResults(text)
            }
        }

        override fun onActive() {
            speechListener?.onActive()
        }

        override fun onError(error: ChatError) {
            // A recognition error stops any pending auto-send before the error is passed on.
            cancelAutoSendTimeout()
            speechListener?.onError(error)
        }

        override fun onIdle() {

            // Idle hides the keyboard and stops any pending auto-send.
            hideKeyboard()
            cancelAutoSendTimeout()

            speechListener?.onIdle()
        }
    }

    inner class SpeakerListener : View.OnClickListener {
        override fun onClick(view: View?) {
            notify("voice_stop_request")
            changeState(InputCmpState.Idle)
        }
    }

    inner class ReadoutSpeechListener(listener: View.OnClickListener?) : SpeechClickListener(listener) {
        override fun onClick(view: View?) {
            // The base speech handling runs first, then the readout stop notice.
            super.onClick(view)
            notify("readout_stop_request")
        }
    }

    companion object {
        /**
         * These names key speecherStates and become the speecher's tag value.
         */
        const val speakerState = "speaker"
        const val micState = "mic"
    }
}
