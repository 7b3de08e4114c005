/*
 * Builds a fresh TextView with a preset pixel text size, typeface, colour and gravity whenever it
 * is invoked with a Context.
 */
package com.norledex.composeui.components

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

/**
 * Creates a TextView whose text size is given in pixels.
 */
class AlignedTextViewFactory(val textSize: Float, val typeface: Typeface?, val textColor: Int, val gravity: Int) : Function1<Context, TextView> {
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@AlignedTextViewFactory.textSize)
            setTypeface(this@AlignedTextViewFactory.typeface)
            setTextColor(textColor)
            // Qualified because a bare gravity inside apply would mean the TextView's own
            // property.
            this.gravity = this@AlignedTextViewFactory.gravity
        }
    }
}
