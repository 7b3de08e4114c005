/*
 * Shows a label and two text buttons, keyed "positive" and "negative", for collecting a yes/no
 * feedback answer. setOptions fills in and shows the buttons and stores each FeedbackOption in its
 * button's tag. A click reads that tag back and forwards it to a weakly held listener, but only
 * while the view is enabled. setFeedback records an answer: it disables the view and hides the
 * other button, while clear re-enables the view, shows both buttons and empties the listener
 * reference.
 */
package com.welrolix.convesationui.structure.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.welrolix.convesationui.R
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.sdkcore.utils.dpToPx

import java.lang.ref.WeakReference

class FeedbackViewDummy @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), FeedbackUIAdapter {

    /**
     * Held weakly so this view does not keep the listener alive; once the reference is cleared or
     * collected, clicks are dropped silently.
     */
    var listener: WeakReference<FeedbackListener>? = null

    init {
        inflate(context, R.layout.dummy_feedback_layout, this)

        // A view built in code has no layout params yet, so full-width, wrap-height defaults are
        // supplied for the margin and gravity below to modify.
        if (layoutParams == null)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        orientation = HORIZONTAL
        (layoutParams as LayoutParams).apply {
            setMargins(0, 10.dpToPx(), 0, 0)
            gravity = Gravity.END
        }
        weightSum = 1f
        isFocusable = false
        isFocusableInTouchMode = false
        isClickable = true
    }

    override fun setListener(listener: FeedbackListener) {
       this.listener = WeakReference(listener)
    }

    override fun clear() {
        isEnabled = true
        findViewById<AppCompatTextView>(R.id.fb_no).apply {
            visibility = View.VISIBLE
        }

        findViewById<AppCompatTextView>(R.id.fb_yes).apply {
            visibility = View.VISIBLE
        }
        // This empties the reference, so setListener must be called again before any later click
        // can reach a listener.
        listener?.clear()
    }

    override fun setFeedback(feedback: String) {
        isEnabled = false
        // "positive" hides fb_no and "negative" hides fb_yes, and the chosen button is then made
        // visible. For example, "negative" leaves only fb_no showing, with clicks ignored. Any
        // other value returns early, so the view stays disabled with its buttons unchanged.
        when (feedback) {
            "positive" -> {
                findViewById<AppCompatTextView>(R.id.fb_no).apply {
                    visibility = View.GONE
                }
                findViewById<AppCompatTextView>(R.id.fb_yes)
            }

            "negative" -> {
                findViewById<AppCompatTextView>(R.id.fb_yes).apply {
                    visibility = View.GONE
                }
                findViewById<AppCompatTextView>(R.id.fb_no)
            }

            else -> return
        }.apply { visibility = View.VISIBLE }
    }

    /**
     * Style configuration is ignored by this view.
     */
    override fun setStyleConfig(styleConfig: StyleConfig) { }

    override fun setLabel(label: String) {
        findViewById<AppCompatTextView>(R.id.fb_label).apply { text = label }
    }

    override fun setOptions(feedbackOption: List<Pair<String, FeedbackOption>>) {
        // Clicks work again after this call. Keys other than "positive" and "negative" are
        // skipped, and a button not named in the list keeps its earlier text, tag and visibility.
        isEnabled = true

        feedbackOption.forEach { option ->
            val button = when (option.first) {
                "positive" -> findViewById<AppCompatTextView>(R.id.fb_yes)
                "negative" -> findViewById<AppCompatTextView>(R.id.fb_no)
                else -> null
            }
            button?.apply {
                text = option.second.text
                tag = option.second
                visibility = View.VISIBLE
                setOnClickListener(clickListener)
            }
        }
    }

    /**
     * isEnabled is checked at click time, so after setFeedback taps do nothing until clear or
     * setOptions runs. A view whose tag is not a FeedbackOption is ignored.
     */
    private val clickListener = OnClickListener { v ->
        if (isEnabled) {
            (v?.tag as? FeedbackOption)?.let { option ->
                listener?.get()?.onFeedback(option)
            }
        }
    }
}
