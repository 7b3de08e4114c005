/*
 * A horizontal row that inflates its icon and text children into itself when constructed, then
 * forwards each call to one of them. Margin calls become the row's own padding. Icon calls go to
 * the cr_info_icon image. Text, style and timestamp calls go to the cr_info_text ChatTextView.
 * Every setter looks its child up again by id, so every setter depends on init having inflated the
 * layout first.
 */
package com.welrolix.convesationui.views.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.ChatTextView
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

/**
 * The informative element of the Carousel list.
 */
open class CarouselInfoView @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null, defStyle:Int = 0)
    :LinearLayout(context, attrs, defStyle), CarouselInfoContainer{

    /**
     * Applied as this view's padding, so the icon and text are inset inside the row rather than
     * the row being shifted within its parent.
     */
    override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(left, top, right, bottom)
    }

    override fun setTextBackground(background: Drawable?) {
        findViewById<ChatTextView>(R.id.cr_info_text).background = background
    }

    override fun setTextStyle(styleConfig: StyleConfig) {
        findViewById<ChatTextView>(R.id.cr_info_text).setTextStyle(styleConfig)
    }

    override fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        findViewById<ChatTextView>(R.id.cr_info_text).setDefaultStyle(styleConfig, timestampStyle)
    }

    override fun enableTimestamp(enable: Boolean) {
        findViewById<ChatTextView>(R.id.cr_info_text).enableTimestamp(enable)
    }

    override fun setTimestampStyle(timestampStyle: TimestampStyle) {
        findViewById<ChatTextView>(R.id.cr_info_text).setTimestampStyle(timestampStyle)
    }

    override fun setTime(time: Long) {
        findViewById<ChatTextView>(R.id.cr_info_text).setTime(time)
    }

    override fun setText(text: Spanned) {
        findViewById<ChatTextView>(R.id.cr_info_text).setText(text)
    }

    override fun setIcon(drawable: Drawable?) {
        findViewById<ImageView>(R.id.cr_info_icon).setImageDrawable(drawable)
    }

    override fun setIconTextGap(gap: Int) {

        // Only the left margin of the text changes. For example, gap 12 over margins (0, 4, 0, 4)
        // gives (12, 4, 0, 4).
        with(findViewById<ChatTextView>(R.id.cr_info_text)) {

            with(layoutParams as LayoutParams) {
                setMargins(gap, topMargin, rightMargin, bottomMargin)
            }
        }
    }

    override fun setIconAlignment(alignment: Int) {
        with(findViewById<ImageView>(R.id.cr_info_icon)) {

            with(layoutParams as LayoutParams) {
                // Any other value, such as CENTER_VERTICAL, is ignored and the icon keeps its
                // current gravity. In this horizontal row, gravity sets where the icon sits
                // vertically.
                if (alignment == Gravity.TOP || alignment == Gravity.BOTTOM)
                    gravity = alignment
            }
        }
    }
    /********
     * init
     ********/
    init {

        // Attaching to this view puts the layout's children directly under the row, which the
        // setters' findViewById calls need.
        inflate(context, R.layout.carousel_info_view, this)

        // Default params are filled in only when none are set yet.
        if (layoutParams == null)
            layoutParams = CarouselView.ViewsLayoutParams.infoDefaultLayoutParams

        orientation = HORIZONTAL

    }
}
