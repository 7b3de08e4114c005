/*
 * Draws a list of State entries as a vertical stack of rows, each a 16dp icon next to a line of
 * text. The entry's ComponentState picks the icon, its content description and the text color.
 * Assigning stateList is the only thing that builds rows: the setter removes every child view and
 * rebuilds them. Changing a State object in place after assignment therefore leaves the rows stale
 * until a list is assigned again.
 */
package com.norledex.framework.ui.views.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.TextViewCompat
import com.norledex.component.ComponentState
import com.norledex.framework.ui.R
import com.norledex.tools.basic.DrawingUtils
import java.util.LinkedList

@StabilityInferred(parameters = 0)
class StateComponent : LinearLayout {
    /**
     * States shown as rows of an icon and a text; setting it rebuilds the rows
     */
    var stateList: List<State> = LinkedList()
        set(stateList) {
            // The field is stored before drawing, so the getter returns the whole new list even
            // when drawing stops early at a DEFAULT entry.
            field = stateList
            // Vertical orientation is set on every assignment, so the rows stack whatever
            // orientation the layout XML gave.
            orientation = VERTICAL

            // Clearing first stops repeated assignments from adding the same rows again.
            removeAllViews()

            for (state in stateList) {

                // Stop at the first state without content
                if (state.componentState == ComponentState.DEFAULT) {
                    // Entries after the first DEFAULT are never drawn, even if they have content;
                    // for example [A, DEFAULT, B] shows only A's row.
                    break
                }
                val rootLayout = LinearLayout(context)
                val rootLP = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                rootLayout.layoutParams = rootLP
                // Each row gets 4dp left and 3dp top padding, converted to pixels, and no right or
                // bottom padding.
                rootLayout.setPadding(DrawingUtils.getPxFromDp(context, 4f), DrawingUtils.getPxFromDp(context, 3f), 0, 0)
                rootLayout.orientation = HORIZONTAL

                // State text
                val textView = TextView(context)
                val textLP = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                textLP.gravity = Gravity.CENTER_VERTICAL
                textView.layoutParams = textLP
                textView.text = state.stateText

                // Apply text style
                TextViewCompat.setTextAppearance(textView, R.style.Text_Body2)
                // The color is set after the text appearance, so the state's color replaces any
                // text color the style sets.
                textView.setTextColor(resources.getColor(state.componentState.colorRes))

                // The icon is a 16dp square, and a 5dp right margin separates it from the text.
                val iconWidthHeight = DrawingUtils.getPxFromDp(context, 16f)
                val iconSpaceMargin = DrawingUtils.getPxFromDp(context, 5f)

                val imageView = ImageView(context)
                val imageLP = LayoutParams(iconWidthHeight, iconWidthHeight)
                imageLP.setMargins(0, 0, iconSpaceMargin, 0)
                imageLP.gravity = Gravity.CENTER_VERTICAL
                imageView.layoutParams = imageLP
                // CENTER_INSIDE scales larger drawables down to fit the 16dp box without cropping
                // and leaves smaller ones at their own size.
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

                // Set icon
                imageView.setImageResource(state.componentState.drawableRes)

                // Set content description
                imageView.contentDescription = context.getString(state.componentState.drawableContentDescriptionRes)

                // Add views
                rootLayout.addView(imageView)
                // The icon is added before the text, so it sits on the left of the horizontal row.
                rootLayout.addView(textView)

                // Append the state
                this.addView(rootLayout)
            }
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    companion object {
        /** A field shown with its states is only read. */
        const val STATE_READ_ONLY = 0

        /** A field shown with its states is being filled in. */
        const val STATE_EDIT = 1
    }
}
