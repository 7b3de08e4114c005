/*
 * Keeps the last status id, status text and icon settings, and redraws from all of them on every
 * setter, so the setters may be called in any order. An icon found for the current id replaces the
 * text; otherwise the text shows.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows an element's delivery status: its message as text, or, with a StatusIconConfig that has
 * an icon for the status code, that icon.
 */
class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    private var iconConfig: StatusIconConfig? = null
    private var iconSize: Int = 0
    private var statusId: Int? = null
    private var statusText: String? = null

    fun setStatus(statusId: Int, status: String?) {
        this.statusId = statusId
        this.statusText = status
        render()
    }

    fun setStatusIconConfig(config: StatusIconConfig) {
        iconConfig = config
        render()
    }

    /**
     * Fallback icon size in pixels, used only when the config's own size is 0 or less.
     */
    fun setStatusIconConfig(iconSize: Int) {
        this.iconSize = iconSize
        render()
    }

    /**
     * The fallback iconSize survives clear(); only the config and the status are dropped.
     */
    fun clear() {
        iconConfig = null
        statusId = null
        statusText = null
        render()
    }

    private fun render() {
        // No status id, no config, or no icon for the id each give null here and lead to the text
        // branch.
        val icon = statusId?.let { iconConfig?.iconFor(it) }?.mutate()
        if (icon != null) {
            // Example: config size 0 with fallback 24 gives 24, and both at 0 give null, so the
            // icon keeps its intrinsic width and height.
            val size = iconConfig?.iconSize?.takeIf { it > 0 } ?: iconSize.takeIf { it > 0 }
            icon.setBounds(0, 0, size ?: icon.intrinsicWidth, size ?: icon.intrinsicHeight)
            setCompoundDrawables(icon, null, null, null)
            // Icon and text never show together.
            text = ""
        } else {
            setCompoundDrawables(null, null, null, null)
            text = statusText ?: ""
        }
    }
}
