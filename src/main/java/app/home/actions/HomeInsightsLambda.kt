/*
 * Forwards two untyped arguments to one of two HomeViewModel methods, chosen by the constructor
 * index, after casting each argument. Branch 0 passes the view model's text back to the caller,
 * and the other branch returns Unit.
 */
package app.home.actions

import com.norledex.home.ui.HomeViewModel
import com.norledex.models.ContextualInsightsWidgetState

/**
 * Two-argument [HomeViewModel] lambda wrappers.
 * [ordinalIndex] **0** = [HomeViewModel.getEndAdAccessibilityText]; any other value = [HomeViewModel.launchInsights].
 */
internal class HomeInsightsLambda(
    private val viewModel: HomeViewModel,
    private val ordinalIndex: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? =
        when (ordinalIndex) {
            0 -> viewModel.getEndAdAccessibilityText(a as String, b as String)
            else -> {
                viewModel.launchInsights(a as String, b as ContextualInsightsWidgetState)
                Unit
            }
        }
}
