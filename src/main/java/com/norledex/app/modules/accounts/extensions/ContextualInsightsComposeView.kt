package com.norledex.app.modules.accounts.extensions

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.norledex.composeui.contextualInsights.ContextualInsightsCardComponentContent
import com.norledex.models.ContextualInsightsWidget
import com.norledex.models.ContextualInsightsWidgetAction
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.models.Insights
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.theme.BankingTheme
import java.util.Locale

/**
 * Puts the contextual insights widget of an account screen into a list cell's compose view. A tap
 * on an insight reports the widget's state (pre opt-in, transition or post) to [setContent]'s
 * callback, which decides where to go.
 */
object ContextualInsightsComposeView {

    fun setContent(
        composeView: ComposeView,
        widget: ContextualInsightsWidget,
        onWidgetStateAction: (ContextualInsightsWidgetState) -> Any,
        context: Context
    ) {
        composeView.setContent {
            ContextualInsightsWidgetComponent(
                widget,
                { action -> onWidgetStateAction(action.widgetState) },
                context
            )
        }
    }
}

/**
 * The insights the widget shows in its state: the opt-in teasers before enrolment, the one
 * transition insight while enrolment completes, the client's insights after.
 */
@Composable
fun ContextualInsightsWidgetComponent(
    widget: ContextualInsightsWidget,
    onAction: (ContextualInsightsWidgetAction) -> Unit,
    context: Context
) {
    val insights: List<Insights> = when (widget.widgetState) {
        ContextualInsightsWidgetState.Pre -> widget.preOptInInsights
        ContextualInsightsWidgetState.Transition -> listOfNotNull(widget.transitionInsight)
        ContextualInsightsWidgetState.Post -> widget.postInsights
    }
    val french = context.resources.configuration.locales[0].language == Locale.FRENCH.language
    BankingTheme {
        Column(modifier = Modifier.fillMaxWidth()) {
            insights.forEach { insight ->
                ContextualInsightsCardComponentContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .clickable {
                            onAction(ContextualInsightsWidgetAction(insight.action.orEmpty(), widget.widgetState))
                        },
                    title = insight.title.text(french),
                    textColor = Color.Unspecified,
                    description = insight.description.text(french),
                    linkDescription = insight.linkDescription.text(french)
                )
            }
        }
    }
}

private fun LocalizedText?.text(french: Boolean): String? =
    this?.let { if (french) it.fr ?: it.en else it.en ?: it.fr }
