package com.welrolix.convesationui.structure

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.welrolix.nanoengine.model.configuration.StyleConfig

/** The ConstraintSet side that starts a line in the current layout direction. */
val constraintStartCompat: Int get() = ConstraintSet.START

/** The ConstraintSet side that ends a line in the current layout direction. */
val constraintEndCompat: Int get() = ConstraintSet.END

/**
 * Applies a text style: each of size (sp), colour and font comes from [styleConfig] where it is
 * set, else from [defaultStyle]; what neither sets is left as it is.
 */
fun TextView.setStyleConfig(styleConfig: StyleConfig?, defaultStyle: StyleConfig? = null) {
    (styleConfig?.size ?: defaultStyle?.size)?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
    (styleConfig?.color ?: defaultStyle?.color)?.let { setTextColor(it) }
    (styleConfig?.typeface ?: defaultStyle?.typeface)?.let { typeface = it }
}

/** Takes the view out of the view group that holds it (a view without one stays as it is). */
fun View.removeViewFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
