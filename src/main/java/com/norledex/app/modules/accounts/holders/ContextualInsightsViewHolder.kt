/*
 * Renders a contextual insights widget into a Compose view inside a list row. setupView finds the
 * ComposeView and the hosting activity, and onBind passes the widget, a UiActionHandler for this
 * holder and the context to ContextualInsightsComposeView.setContent.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.norledex.app.modules.accounts.extensions.ContextualInsightsComposeView
import com.norledex.app.modules.accounts.fragments.UiActionHandler
import com.norledex.composeui.utils.findActivity
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.models.ContextualInsightsWidget

class ContextualInsightsViewHolder(
    parent: ViewGroup?
) : SimpleViewHolderImpl<ContextualInsightsWidget>(parent, R.layout.item_contextual_insights) {

    private lateinit var composeView: ComposeView
    internal lateinit var activity: FragmentActivity

    override fun onBind(data: ContextualInsightsWidget?) {
        // A null widget leaves whatever content the view already showed.
        data?.let {
            ContextualInsightsComposeView.setContent(
                composeView,
                it,
                UiActionHandler(this, 2),
                context
            )
        }
    }

    override fun setupView(view: View) {
        composeView = view.findViewById(R.id.view_contextual_insights)
        // The cast throws unless findActivity yields a FragmentActivity.
        activity = view.context.findActivity() as FragmentActivity
    }
}
