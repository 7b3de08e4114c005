package com.norledex.signon.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The inline message of a sign-on form (the secure-token form's banner warning): hidden until a
 * message is set, then shown with it.
 */
class InlineMessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setMessage(message: String) {
        text = message
        visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }
}
