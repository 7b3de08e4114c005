package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.app.home.LandingActionHandler
import com.norledex.app.home.LandingActivity
import com.norledex.composeui.components.HamburgerMenuButton

/**
 * Composable pieces of the landing activity, picked by index. Index 6 is the masthead's menu
 * button, which opens or closes the side panel (the landing without the lower navigation bar).
 */
class ActivityComposableLambda(
    private val activity: LandingActivity,
    private val index: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (index) {
            6 -> {
                val toggleDrawer = remember(activity) { LandingActionHandler(activity, 4) }
                HamburgerMenuButton(onClick = { toggleDrawer.invoke() })
            }
            else -> throw IllegalArgumentException("No composable at index $index")
        }
    }
}
