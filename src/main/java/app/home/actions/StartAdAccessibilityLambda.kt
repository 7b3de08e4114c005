/*
 * Exposes HomeViewModel.getStartAdAccessibilityText as an explicit six-parameter function object.
 * It passes all arguments through in order and returns the result as Any?, which HomeRouteContent
 * casts to String?.
 */
package app.home.actions

import com.norledex.home.ui.HomeViewModel
import kotlin.jvm.functions.Function6

/** [HomeViewModel.getStartAdAccessibilityText] wrapper — `Function6` shape with 6 args. */
internal class StartAdAccessibilityLambda(
    private val homeViewModel: HomeViewModel,
) : Function6<Boolean, String, String, String, String, String, Any?> {
    override fun invoke(p1: Boolean, p2: String, p3: String, p4: String, p5: String, p6: String): Any? =
        homeViewModel.getStartAdAccessibilityText(p1, p2, p3, p4, p5, p6)
}
