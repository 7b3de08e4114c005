package com.welrolix.convesationui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welrolix.accessibility.components.SpeecherView
import com.welrolix.convesationui.structure.providers.InputCmpState
import com.welrolix.convesationui.structure.providers.InputControlersHandler
import com.welrolix.convesationui.structure.providers.SendUIConfig
import com.welrolix.nanoengine.model.configuration.VoiceSupport
import core.ChatError
import core.NotificationDispatcher
import speech.SpeechDialogListener

/**
 * The chat input's send control: a send button ([altSend]) and, when the conversation allows voice
 * input, a microphone button ([getSpeecherView]) whose click starts the speech recognition of a
 * [SpeecherView]. It shows the send button while there is text to send ([InputCmpState.Send]) and
 * the microphone while the input is empty and voice is on ([InputCmpState.Idle]); while the
 * recognition listens the state is [InputCmpState.Speech].
 */
open class SendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), InputControlersHandler {

    /** The send button. */
    val altSend: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        minWidth = dp(48)
        minHeight = dp(48)
        setPadding(dp(8), 0, dp(8), 0)
        isClickable = true
        isFocusable = true
    }

    private val speechButton: ImageView = ImageView(context).apply {
        layoutParams = LayoutParams(dp(48), dp(48)).apply { gravity = Gravity.CENTER_VERTICAL }
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        isClickable = true
        visibility = GONE
    }

    private var speecher: SpeecherView? = null
    private var speecherPrepared = false
    private val pendingAttrs: AttributeSet? = attrs

    private var state: InputCmpState = InputCmpState.Idle
    private var voiceSupportValue: VoiceSupport = VoiceSupport.None
    private var uiConfig: SendUIConfig? = null

    /** Who hears the recognition's results (the input view). */
    private var heardTextListener: SpeechDialogListener? = null

    override var onStateChanged: ((InputCmpState) -> Unit)? = null

    override var noticeDispatcher: NotificationDispatcher? = null

    override val view: View?
        get() = this

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(altSend, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        })
        addView(speechButton)
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    /**
     * Makes the speech view once (when the look is first set or the view is attached, so that a
     * subclass's own fields stand by then).
     */
    private fun prepareSpeecher() {
        if (speecherPrepared) return
        speecherPrepared = true
        initSpeecherView(pendingAttrs)
    }

    /** Makes the speech view behind the microphone button and hands it to [prepareListeners]. */
    protected open fun initSpeecherView(attrs: AttributeSet?) {
        val speecherView = SpeecherView(context, null)
        speecherView.visibility = GONE
        addView(speecherView, LayoutParams(0, 0))
        speecher = speecherView
        prepareListeners(speecherView)
        updateButtons()
    }

    /** The microphone button (null until the speech view is made). */
    fun getSpeecherView(): ImageView? = if (speecherPrepared) speechButton else null

    /** The microphone click runs the speech view's own click (start or stop listening). */
    protected open fun prepareListeners(speecher: SpeecherView) {
        speechButton.setOnClickListener(SpeechClickListener(speecher.getOnClickListener()))
        speecher.registerListener(object : SpeechDialogListener {
            override fun onPrepared() { heardTextListener?.onPrepared() }
            override fun onReady() { heardTextListener?.onReady() }
            override fun onStart() { heardTextListener?.onStart() }
            override fun onActive() { heardTextListener?.onActive() }
            override fun onPartialResults(text: String) { heardTextListener?.onPartialResults(text) }
            override fun onResults(text: String) { heardTextListener?.onResults(text) }
            override fun onStop() { heardTextListener?.onStop() }
            override fun onCancel() {
                heardTextListener?.onCancel()
                changeState(InputCmpState.Idle)
            }
            override fun onIdle() { heardTextListener?.onIdle() }
            override fun onError(error: ChatError) {
                heardTextListener?.onError(error)
                changeState(InputCmpState.Idle)
            }
        })
    }

    /** Whether this control can serve the conversation's voice support (the plain one: typing and speech recognition). */
    open fun canSupport(voiceSupport: VoiceSupport): Boolean =
        voiceSupport == VoiceSupport.None || voiceSupport == VoiceSupport.SpeechRecognition

    open fun setVoiceSupport(value: VoiceSupport) {
        voiceSupportValue = value
        updateButtons()
    }

    open fun getVoiceSupport(): VoiceSupport = voiceSupportValue

    open fun setSpeechedTextListener(listener: SpeechDialogListener?) {
        heardTextListener = listener
    }

    override fun setUIConfig(config: SendUIConfig) {
        uiConfig = config
        prepareSpeecher()
        val image = config.sendImage
        if (image != null) {
            altSend.text = null
            altSend.background = image
        } else {
            altSend.text = config.sendText
        }
        altSend.contentDescription = config.sendText ?: config.altHint
        config.textStyle?.let { style ->
            style.size?.let { altSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
            style.color?.let { altSend.setTextColor(it) }
            style.font?.let { altSend.typeface = it }
        }
        speechButton.setImageDrawable(config.speecherUIConfig.micImage)
        speechButton.contentDescription = config.speecherUIConfig.speechContentDescription
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        prepareSpeecher()
    }

    open fun setSendClickListener(clickListener: View.OnClickListener?) {
        altSend.setOnClickListener(clickListener)
    }

    fun getState(): InputCmpState = state

    /** Moves to [newState] (its look through onIdle/onSend/onSpeech/onReadout) and tells [onStateChanged]. */
    open fun changeState(newState: InputCmpState) {
        if (newState == state) return
        state = newState
        when (newState) {
            InputCmpState.Idle, InputCmpState.None -> onIdle()
            InputCmpState.Send -> onSend()
            InputCmpState.Speech -> onSpeech()
            InputCmpState.Readout -> onReadout()
        }
        onStateChanged?.invoke(newState)
    }

    open fun onIdle() {
        updateButtons()
    }

    open fun onSend() {
        updateButtons()
    }

    open fun onSpeech() {
        updateButtons()
    }

    open fun onReadout() {
        updateButtons()
    }

    override fun onReadoutEnd() {
        changeState(InputCmpState.Idle)
    }

    override fun onSpeechResultsExcepted() {
        changeState(InputCmpState.Send)
    }

    /** The send button shows with text to send (or without voice); the microphone otherwise. */
    private fun updateButtons() {
        val voice = voiceSupportValue.speechRecognition && speecherPrepared
        val showSend = !voice || state == InputCmpState.Send
        altSend.visibility = if (showSend) VISIBLE else GONE
        speechButton.visibility = if (showSend) GONE else VISIBLE
        speechButton.isSelected = state == InputCmpState.Speech
    }

    override fun enable(enabled: Boolean) {
        isEnabled = enabled
        altSend.isEnabled = enabled
        speechButton.isEnabled = enabled
    }

    override fun pause() {
        speecher?.cancelSpeech()
    }

    override fun clear() {
        speecher?.release()
        speecher = null
        heardTextListener = null
        onStateChanged = null
    }

    /**
     * The microphone's click: while listening it stops; else it moves to the speech state and runs
     * [listener] (the speech view's start).
     */
    open inner class SpeechClickListener(private val listener: View.OnClickListener?) : View.OnClickListener {
        override fun onClick(view: View?) {
            if (state == InputCmpState.Speech) {
                speecher?.stop()
                changeState(InputCmpState.Idle)
            } else {
                changeState(InputCmpState.Speech)
                listener?.onClick(speecher ?: view)
            }
        }
    }
}
