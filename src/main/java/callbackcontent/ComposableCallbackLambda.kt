package callbackcontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.norledex.composeui.components.BackButton

/**
 * The navigation icon of a screen's top app bar, as a composable lambda: a back arrow whose click
 * runs [callback]. [kind] names the screen using it (2: alerts landing, 3: delivery channel,
 * 5: alerts subtopic, 7: scam warning); every screen gets the same back arrow.
 */
@Suppress("UNCHECKED_CAST")
class ComposableCallbackLambda(
    @JvmField val callback: () -> Unit,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // Called as a composable lambda: the arguments are the composer and its change mask.
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val body: @Composable () -> Unit = { BackButton(contentDescription = null, onClick = callback) }
        (body as (Composer, Int) -> Unit).invoke(composerObject as Composer, (changedObject as Number).toInt())
        return Unit
    }
}
