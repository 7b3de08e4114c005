/*
 * Builds a TextView for the given Context, using a text size, typeface and colour fixed at
 * construction. It is shaped as a (Context) -> TextView function, so it can be passed wherever
 * such a factory is expected.
 */
package com.norledex.composeui.components

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

class TextViewFactory(
    private val textSize: Float,
    private val typeface: Typeface?,
    private val textColor: Int,
    private val variant: Int
) : Function1<Context, TextView> {
    override fun invoke(context: Context): TextView {
        // Both variants build the same view
        return when (variant) {
            0 -> TextView(context).apply {
                // COMPLEX_UNIT_PX applies the size as raw pixels with no density or font-scale
                // conversion, so 42f gives 42 pixels on every screen.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                setTypeface(typeface)
                setTextColor(textColor)
            }
            else -> TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                setTypeface(typeface)
                setTextColor(textColor)
            }
        }
    }
}
