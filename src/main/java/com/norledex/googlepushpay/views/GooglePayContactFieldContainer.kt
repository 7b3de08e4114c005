package com.norledex.googlepushpay.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.norledex.framework.ui.views.state.StateComponent

/**
 * A contact information field of the Google Pay set-up (its input and label are the children
 * given in the layout), hidden until the bank asks for it ([setState] with
 * [StateComponent.STATE_EDIT]), with its inline errors listed under it in [state].
 */
class GooglePayContactFieldContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The field's inline errors. */
    val state: StateComponent = StateComponent(context)

    private var mode = StateComponent.STATE_READ_ONLY

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(state, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = if (mode == StateComponent.STATE_EDIT) View.VISIBLE else View.GONE
    }

    /** [StateComponent.STATE_EDIT] shows the field for the client to fill in; any other hides it. */
    fun setState(mode: Int) {
        this.mode = mode
        visibility = if (mode == StateComponent.STATE_EDIT) View.VISIBLE else View.GONE
    }
}
