/*
 * Wraps an AutocompleteView, adds an attach button at the start of its input row, and keeps one
 * send control at the row's end. The control is rebuilt when the requested voice support is one it
 * cannot serve, or when the factory changes. Each text change goes through textChanged, which
 * reports the start and end of input to the InputViewListener and moves a SendView between send
 * and idle. Speech results come back through SpeechListener, fill the field and push the control
 * to send. ensureSendCmp has to run in init so that sendCmp exists before any update or listener
 * call.
 */
package com.welrolix.convesationui.views.autocomplete

import android.Manifest
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.CmpEvent
import com.welrolix.convesationui.structure.providers.InputCmpState
import com.welrolix.convesationui.structure.providers.InputControlersHandler
import com.welrolix.convesationui.structure.providers.ReadoutInputControlersHandler
import com.welrolix.convesationui.structure.providers.SendCmpUIProvider
import com.welrolix.convesationui.views.SendView
import com.welrolix.nanoengine.model.configuration.VoiceSupport
import core.ChatError
import core.NotificationDispatcher
import input.UserInput
import speech.SpeechDialogListener

/**
 * The chat's input bar: the text field with the bot's suggestions ([AutocompleteView]), an attach
 * button while uploads are allowed, and the send control made by the send component factory (send,
 * or send and speak when the conversation allows voice). It tells its [InputViewListener] what the
 * client does: typing started and ended, text to send, an upload, the voice input's steps.
 */
class ChatAutocompleteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ChatInputViewProvider {

    private val autocomplete = AutocompleteView(context)

    /**
     * Both views are looked up in the AutocompleteView's own layout, so that layout must already
     * be inflated when the AutocompleteView is constructed.
     */
    private val textField: CustomedAutocompleteTextView = autocomplete.findViewById(R.id.b_autocomplete)

    private val inputViews: LinearLayout = autocomplete.findViewById(R.id.input_views)

    private val uploadButton = ImageView(context).apply {
        setImageDrawable(context.getDrawable(R.drawable.attach_selector))
        contentDescription = context.getString(R.string.chat_attach_file)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        visibility = GONE
        // The listener is read at click time, so a listener set after construction still gets the
        // event.
        setOnClickListener { inputViewListener?.uploadTriggered() }
    }

    private var inputViewListener: InputViewListener? = null
    private var speechEnabledValue = false
    private var uploadEnabledValue = false
    private var visibleRectValue = Rect()
    /**
     * Null means every rebuild uses the default factory from SendCmpUIProvider.
     */
    private var sendFactory: SendCmpUIProvider.SendCmpUIProviderFactory? = null
    private var onSendValue: ((CharSequence) -> Unit)? = null
    private var onSendInputValue: ((UserInput) -> Unit)? = null
    private var requestPermissionsValue: ((String, (Boolean) -> Unit) -> Unit)? = null
    private var dispatcher: NotificationDispatcher? = null

    /**
     * Only one control sits in inputViews at a time; ensureSendCmp and setSendCmpFactory remove
     * and clear the old one before adding another.
     */
    private var sendCmp: InputControlersHandler? = null
    private var voiceSupport: VoiceSupport = VoiceSupport.None
    private var cmpListener: ((CmpEvent) -> Unit)? = null

    /** The source of the text in the field: 33 typed, 34 voice (0: empty). */
    private var inputSource = 0
    /**
     * Set by speech results and reset only in sendText, so it decides which source textChanged
     * reports for the next input.
     */
    private var fillingFromSpeech = false

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(autocomplete)
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()
        // Index 0 puts the attach button before the text field in the row, as a 48 dp square.
        inputViews.addView(uploadButton, 0, LayoutParams(size, size).apply { gravity = Gravity.CENTER_VERTICAL })
        textField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = textChanged(s?.toString() ?: "")
        })
        ensureSendCmp(VoiceSupport.None)
    }

    private fun textChanged(text: String) {
        val hasText = text.isNotBlank()
        // Only transitions are reported: the first non-blank text starts input and going blank
        // ends it. For example, typing "h", then "hi", then deleting everything gives one
        // inputStarted and one inputEnded.
        if (hasText && inputSource == 0) {
            inputSource = if (fillingFromSpeech) 34 else 33
            inputViewListener?.inputStarted(inputSource)
        } else if (!hasText && inputSource != 0) {
            inputSource = 0
            inputViewListener?.inputEnded()
        }
        (sendCmp as? SendView)?.let { send ->
            if (send.getState() != InputCmpState.Speech && send.getState() != InputCmpState.Readout) {
                // This runs only when the control is in neither the speech nor the readout state,
                // so text that changes while listening or reading out leaves the control's state
                // alone.
                send.changeState(if (hasText) InputCmpState.Send else InputCmpState.Idle)
            }
        }
    }

    /** Makes the send control for [support] (again, when the present one can't serve it). */
    private fun ensureSendCmp(support: VoiceSupport) {
        voiceSupport = support
        val present = sendCmp
        // A control that is not a SendView is kept for any support, because canSupport cannot be
        // asked of it. A SendView is kept when canSupport accepts the new support.
        if (present != null && (present as? SendView)?.canSupport(support) != false) {
            (present as? SendView)?.setVoiceSupport(support)
            return
        }
        // The old control's view leaves the row and the control is cleared before the new one is
        // made.
        present?.let { old ->
            old.view?.let { inputViews.removeView(it) }
            old.clear()
        }
        // A null sendFactory falls back to the default factory on each rebuild.
        val factory = sendFactory ?: SendCmpUIProvider(context).overrideFactory
        // The new control then gets the send look (only from a ChatInputUIConfig), plus the
        // dispatcher and the component listener stored here, so settings made before a rebuild
        // carry over to it.
        val created = factory.create(context, support)
        (getUiConfig() as? ChatInputUIConfig)?.let { created.setUIConfig(it.sendCmpUIConfig) }
        created.noticeDispatcher = dispatcher
        created.setListener(cmpListener)
        (created as? SendView)?.let { send ->
            send.setVoiceSupport(support)
            // The send tap goes through sendText, which ignores blank text.
            send.setSendClickListener { sendText() }
            send.setSpeechedTextListener(SpeechListener())
        }
        created.view?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            // The view is detached from any old parent first, because addView throws if the child
            // already has a parent.
            inputViews.addView(view, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            })
        }
        sendCmp = created
        // Brings the new control's state in line with any text already in the field.
        textChanged(textField.text.toString())
    }

    private fun sendText() {
        val text = textField.text.toString()
        // Blank text sends nothing and leaves the field as it is.
        if (text.isBlank()) return
        inputViewListener?.sendTriggered(text)
        // Reset before the field is cleared, so the emptying and any later typing count as typed
        // input.
        fillingFromSpeech = false
        autocomplete.clear()
    }

    /** The voice input's steps, from the send control's speech view to the input's listener. */
    private inner class SpeechListener : SpeechDialogListener {

        override fun onPrepared() {
            inputViewListener?.speechPreparing()
        }

        override fun onStart() {
            inputViewListener?.speechStarted()
        }

        override fun onPartialResults(text: String) {
            // The flag is set before the text enters the field, so if the field was empty,
            // textChanged reports the voice source.
            fillingFromSpeech = true
            autocomplete.setTextOnly(text)
        }

        override fun onResults(text: String) {
            fillingFromSpeech = true
            autocomplete.setTextOnly(text)
            // Moves a SendView to the send state, so the send button shows and the recognised text
            // can go out with one tap.
            sendCmp?.onSpeechResultsExcepted()
            inputViewListener?.speechEnded(true)
        }

        override fun onCancel() {
            inputViewListener?.speechEnded(false)
        }

        override fun onError(error: ChatError) {
            val ask = requestPermissionsValue
            // Only a permissions error with a request function set takes this path. Any other
            // error, or this one with no request function, reaches the listener's onError.
            if (error.code == "VOICE_ERROR_PERMISSIONS" && ask != null) {
                inputViewListener?.speechEnded(false)
                // Asked of the client; once granted, the microphone is pressed again.
                ask(Manifest.permission.RECORD_AUDIO) { granted ->
                    if (granted) (sendCmp as? SendView)?.getSpeecherView()?.callOnClick()
                }
            } else {
                inputViewListener?.onError(error)
            }
        }
    }

    override val view: View?
        get() = this

    override var noticeDispatcher: NotificationDispatcher?
        get() = dispatcher
        set(value) {
            dispatcher = value
            // Passed on to the present control; a control made later gets it in ensureSendCmp.
            sendCmp?.noticeDispatcher = value
        }

    override fun update(data: ChatInputData) {
        autocomplete.setAutocompleteEnabled(data.autocompleteEnabled)
        autocomplete.setAutocomplete(data.autocompleteProvider)
        textField.hint = data.textInputHint ?: context.getString(R.string.chat_input_hint)
        // A null callback in the data keeps the one set before.
        data.onSend?.let { onSendValue = it }
        data.onSendInput?.let { onSendInputValue = it }
        setUploadEnabled(data.uploadEnabled)
        speechEnabledValue = data.voiceEnabled
        // This may rebuild the send control, so it runs before enable and the timeout, which act
        // on the resulting control.
        ensureSendCmp(data.voiceSettings?.voiceSupport ?: VoiceSupport.None)
        enable(data.inputEnabled)
        // Only a control that is also a ReadoutInputControlersHandler takes the silence timeout;
        // any other control is left as it is.
        data.voiceSettings?.let { settings ->
            settings.timeout?.let { (sendCmp as? ReadoutInputControlersHandler)?.setEndSpeechSilenceTimeout(it) }
        }
    }

    override fun enable(enabled: Boolean) {
        textField.isEnabled = enabled
        uploadButton.isEnabled = enabled
        sendCmp?.enable(enabled)
    }

    /**
     * For a SendView this cancels any speech in progress; the suggestions dropdown is closed as
     * well.
     */
    override fun pause() {
        sendCmp?.pause()
        autocomplete.dismissDropdown()
    }

    override fun clear() {
        // The send control is released but stays in the row. With inputViewListener dropped, later
        // input events reach nobody until a new listener is set.
        sendCmp?.clear()
        autocomplete.setAutocomplete(null)
        inputViewListener = null
    }

    override fun setListener(listener: ((CmpEvent) -> Unit)?) {
        cmpListener = listener
        // Also stored, so a control made later gets it in ensureSendCmp.
        sendCmp?.setListener(listener)
    }

    override fun setInputListener(inputViewListener: InputViewListener?) {
        this.inputViewListener = inputViewListener
    }

    override fun getInputListener(): InputViewListener? = inputViewListener

    override fun setListener(autocompleteListener: AutocompleteListener?) {
        autocomplete.listener = autocompleteListener
    }

    override fun getListener(): AutocompleteListener? = autocomplete.listener

    override fun getVContext(): Context? = context

    override fun isSpeechEnabled(): Boolean = speechEnabledValue

    override fun setSpeechEnabled(speechEnabled: Boolean) {
        speechEnabledValue = speechEnabled
        // Turning speech off asks for no voice support. A SendView accepts that, so it is kept and
        // only its buttons change.
        ensureSendCmp(if (speechEnabled) VoiceSupport.SpeechRecognition else VoiceSupport.None)
    }

    /** The voice input's notices (preparing, recording) show over the input. */
    override fun isSpeechNotificationsEnabled(): Boolean = true

    override fun getUiConfig(): AutocompleteViewUIConfig = autocomplete.uiConfig

    override fun setUiConfig(autocompleteViewUIConfig: AutocompleteViewUIConfig) {
        // The send look goes to the present control, and a control made later takes it from
        // getUiConfig.
        autocomplete.uiConfig = autocompleteViewUIConfig
        (autocompleteViewUIConfig as? ChatInputUIConfig)?.let { sendCmp?.setUIConfig(it.sendCmpUIConfig) }
    }

    override fun isUploadEnabled(): Boolean = uploadEnabledValue

    override fun setUploadEnabled(uploadEnabled: Boolean) {
        uploadEnabledValue = uploadEnabled
        uploadButton.visibility = if (uploadEnabled) VISIBLE else GONE
    }

    override fun getVisibleRect(): Rect = visibleRectValue

    override fun setVisibleRect(rect: Rect) {
        // Stored as given, so getVisibleRect returns the same Rect object.
        visibleRectValue = rect
    }

    override fun getSendCmpFactory(): SendCmpUIProvider.SendCmpUIProviderFactory? = sendFactory

    /** A new factory makes the send control anew. */
    override fun setSendCmpFactory(defaultSendProviderFactory: SendCmpUIProvider.SendCmpUIProviderFactory?) {
        sendFactory = defaultSendProviderFactory
        sendCmp?.let { old ->
            old.view?.let { inputViews.removeView(it) }
            old.clear()
        }
        // Nulled first, so ensureSendCmp makes a fresh control from the new factory instead of
        // keeping the old one.
        sendCmp = null
        // Uses the voice support asked for most recently.
        ensureSendCmp(voiceSupport)
    }

    override fun getOnSend(): ((CharSequence) -> Unit)? = onSendValue

    override fun setOnSend(l2: ((CharSequence) -> Unit)?) {
        onSendValue = l2
    }

    override fun setOnSendInput(l2: ((UserInput) -> Unit)?) {
        onSendInputValue = l2
    }

    override fun getOnSendInput(): ((UserInput) -> Unit)? = onSendInputValue

    override fun setRequestPermissions(postFunction: ((String, (Boolean) -> Unit) -> Unit)?) {
        requestPermissionsValue = postFunction
    }

    override fun getRequestPermissions(): ((String, (Boolean) -> Unit) -> Unit)? = requestPermissionsValue
}
