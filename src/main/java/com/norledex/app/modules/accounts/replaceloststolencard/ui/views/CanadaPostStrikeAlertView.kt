/*
 * Holds one ComposeView added at construction and, when data binding sets the message attribute,
 * renders the strike alert composable into it.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.BindingAdapter
import com.norledex.tools.basic.resources.StringResource

class CanadaPostStrikeAlertView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    init {
        addView(ComposeView(context))
    }

    private fun setComposeContent(message: StringResource) {
        // The guard and safe cast render nothing if the first child is missing or is not a
        // ComposeView.
        if(childCount != 0) {
            (getChildAt(0) as? ComposeView)?.setContent {
                CanadaPostStrikeAlertComposableContent(message = message)
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("message")
        fun setIsEmailOnFile(view: CanadaPostStrikeAlertView, message: StringResource)  {
            view.setComposeContent(message)
        }
    }
}
