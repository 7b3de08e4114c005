package com.welrolix.convesationui.views.carousel

import android.graphics.drawable.Drawable
import android.text.Spanned
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

/**
 * The informative part of a carousel (an icon beside a text with an optional time), as the carousel
 * configures it. Sizes are in pixels; alignments are android.view.Gravity values.
 */
interface CarouselInfoContainer {

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int)

    fun setTextBackground(background: Drawable?)

    fun setTextStyle(styleConfig: StyleConfig)

    fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle)

    fun enableTimestamp(enable: Boolean)

    fun setTimestampStyle(timestampStyle: TimestampStyle)

    fun setTime(time: Long)

    fun setText(text: Spanned)

    fun setIcon(drawable: Drawable?)

    fun setIconTextGap(gap: Int)

    fun setIconAlignment(alignment: Int)
}
