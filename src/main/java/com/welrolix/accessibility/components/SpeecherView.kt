/*
 * A clickable view group that cannot take focus; it owns a voice recognizer built with itself as
 * both listener and view, and passes recognizer callbacks on to one optional inner listener.
 * Partial and final recognized text also goes into a TextView. That view is looked up from the
 * parent by the textRef id on attach, or set by bindOutputView. Calling release disables the view
 * and drops the recognizer, the listeners and the text view.
 */
package com.welrolix.accessibility.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.welrolix.convesationui.R
import com.welrolix.sdkcore.utils.findAncestorViewById
import engines.SpeechToText
import core.ChatError
import recognition.BillPaymentNavigator
import recognition.VoiceRecognitionListener
import styles.SpeecherStyleable

open class SpeecherView(context : Context, attrs : AttributeSet?)
    : ViewGroup(context, attrs), VoiceRecognitionListener {

    val voiceRecognition : BillPaymentNavigator

    var innerListener : VoiceRecognitionListener? = null

    private var textView : TextView? = null
    /**
     * -1 means no textRef attribute was given, so onAttachedToWindow skips the lookup.
     */
    private var textId : Int = -1

    /**
     * Holds the listener passed to setOnClickListener, so getOnClickListener can return it.
     */
    private var myClickListener: OnClickListener? = null

    init {

        voiceRecognition = BillPaymentNavigator.Builder {
            engine { SpeechToText(context) }
            listener { this@SpeecherView }
            view { this@SpeecherView }
        }.build(context)

        attrs?.let {
            val arr = context.obtainStyledAttributes(attrs, SpeecherStyleable.attrs, 0, 0)
            try {
                textId = arr.getResourceId(R.styleable.speecherView_textRef, -1)
            } catch (e: Exception) {
                textView = null
            } finally {
                arr.recycle()
            }
        }

        isClickable = true
        isFocusable = false
        isFocusableInTouchMode = false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (textId != -1){
            // This runs on attach because a parent exists only then. If the found view is not a
            // TextView, the cast throws.
            textView = (parent as ViewGroup).findAncestorViewById(textId) as TextView?
        }
    }

    fun getOnClickListener(): OnClickListener? {
        return myClickListener
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        myClickListener = listener
    }

    open fun registerListener(innerListener: VoiceRecognitionListener?) {
        this.innerListener = innerListener
    }

    override fun onPartialResults(text: String) {
        innerListener?.onPartialResults(text)
        textView?.text = text
    }

    override fun onResults(text: String) {
        innerListener?.onResults(text)
        textView?.text = text
    }

    fun cancelSpeech(){
        // If the engine is null, only the inner listener hears the cancel.
        voiceRecognition.engine?.cancel()
        innerListener?.onCancel()
    }

    fun stop(){
        voiceRecognition.engine?.stop()
    }

    fun release(){
        isEnabled = false
        voiceRecognition.release()
        innerListener = null
        myClickListener = null
        textView = null
    }

    /**
     * Can pass in an external textView that will get filled with the results
     * of the recorded voice.
     */
    fun bindOutputView(textView : TextView){
        this.textView = textView
    }

    override fun onPrepared() {
        innerListener?.onPrepared()
    }

    override fun onStart() {
        innerListener?.onStart()
    }

    override fun onActive() {
        innerListener?.onActive()
    }

    override fun onError(error: ChatError) {
        innerListener?.onError(error)
    }

    override fun onStop() {
        innerListener?.onStop()
    }

    /**
     * Cancel, idle and ready callbacks from the recognizer are not forwarded. Only cancelSpeech
     * reports a cancel to the inner listener.
     */
    override fun onCancel() {}

    override fun onIdle() {}

    override fun onReady() {}
}
