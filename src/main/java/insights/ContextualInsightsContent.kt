package insights

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.norledex.app.modules.accounts.extensions.ContextualInsightsWidgetComponent
import com.norledex.models.ContextualInsightsWidget

/**
 * The content of a contextual insights widget: its insight cards, a tap on one handing the
 * widget's state to [onResult] (as ContextualInsightsComposeView does), which decides where to go.
 */
@Suppress("UNCHECKED_CAST")
class ContextualInsightsContent(
    @JvmField val widget: ContextualInsightsWidget,
    @JvmField val onResult: (Any?) -> Unit
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit).invoke(composerObject as Composer, (changedObject as Number).toInt())
        return Unit
    }

    @Composable
    private fun Content() {
        ContextualInsightsWidgetComponent(widget, { action -> onResult(action.widgetState) }, LocalContext.current)
    }
}
