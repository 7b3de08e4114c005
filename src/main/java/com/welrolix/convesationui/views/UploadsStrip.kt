package com.welrolix.convesationui.views

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.welrolix.nanoengine.model.configuration.StyleConfig

/**
 * The default uploads bar: one line of text telling the customer about the files being sent. It
 * stays hidden while notifications are turned off or its text is empty (nothing in the build
 * feeds it upload notifications yet).
 */
class UploadsStrip(context: Context) : LinearLayout(context), UploadsCmpAdapter {

    private val textView = TextView(context)

    private var showNotifications = true

    /** The strip is the component's view, placed in the conversation by its container. */
    override val view: View?
        get() = this

    init {
        orientation = HORIZONTAL
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        visibility = GONE
    }

    override fun setTextStyle(styleConfig: StyleConfig) {
        styleConfig.size?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        styleConfig.color?.let { textView.setTextColor(it) }
        styleConfig.font?.let { textView.typeface = it }
    }

    override fun gravity(gravity: Int) {
        textView.gravity = gravity
    }

    override fun layoutGravity(gravity: Int) {
        when (val params = layoutParams) {
            is FrameLayout.LayoutParams -> params.gravity = gravity
            is LinearLayout.LayoutParams -> params.gravity = gravity
        }
        requestLayout()
    }

    /** A floating bar is raised above the conversation instead of taking a row of its own. */
    override fun setFloating(floating: Boolean) {
        ViewCompat.setElevation(this, if (floating) 4 * resources.displayMetrics.density else 0f)
    }

    override fun setShowNotifications(show: Boolean) {
        showNotifications = show
        updateVisibility()
    }

    private fun updateVisibility() {
        visibility = if (showNotifications && !textView.text.isNullOrEmpty()) VISIBLE else GONE
    }
}
