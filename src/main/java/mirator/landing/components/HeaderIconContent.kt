/*
 * Draws a clickable info icon as a composable taking a String, the composer and a change mask. It
 * loads the quick-tip drawable and uses the description from descriptionData. Its click handler,
 * built from onClickAction and expandedState, is remembered in the composition and rebuilt only
 * when either of them changes. Trace calls wrap the body only while a trace is running.
 */
package mirator.landing.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.components.HeaderIconDescriptionData

class HeaderIconContent(
    val descriptionData: HeaderIconDescriptionData,
    val expandedState: MutableState<Boolean>,
    val onClickAction: () -> Unit
) : (String, Composer, Int) -> Unit {
    override operator fun invoke(
        it: String,
        composer: Composer,
        changed: Int
    ) {
        // When the mask shows no relevant change and the composer allows skipping, the whole body
        // is skipped and the previous output stays.
        if ((changed and 0b1_0001) == 0b1_0000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -444926733,
                    changed,
                    -1,
                    "com.norledex.accountstiers.ui.landing.components.HeaderIconDescription.<anonymous>.<anonymous> (HeaderIconDescription.kt:134)"
                )
            }
            val painter = painterResource(R.drawable.ic_quick_tip, composer, 0)
            val infoTextContentDescription = descriptionData.infoTextContentDescription
            // The click handler is rebuilt only when the state or the callback changes
            composer.startReplaceGroup(-1633490746)
            val invalid = composer.changed(expandedState) or composer.changed(onClickAction)
            var remembered = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on first composition. In that case,
            // or when an input changed, a fresh StateClickAction with kind 0 replaces the slot.
            if (invalid || remembered == Composer.Empty) {
                remembered = StateClickAction(onClickAction, expandedState, 0)
                composer.updateRememberedValue(remembered)
            }
            // The remembered value is cast back to a plain function so that clickable can take it
            // as its onClick.
            val onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            Icon(
                painter,
                infoTextContentDescription,
                Modifier.clickable(onClick = onClick),
                Color(0UL),
                composer,
                0,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
