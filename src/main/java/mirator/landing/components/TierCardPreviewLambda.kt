/*
 * Renders TierCard once with fixed sample data as a preview. Three tier ranges are copied onto the
 * empty UI state, and the card gets 16 dp padding. Both launch callbacks are do-nothing lambdas
 * kept in the composition, so each recomposition reuses the same instances. One shared instance is
 * exposed through the companion, and trace calls wrap the body only while a trace is running.
 */
package mirator.landing.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norledex.accountstiers.ui.landing.components.TierCard
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.services.api.mirator.models.TierSliderAmountRange

class TierCardPreviewLambda : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skipping happens only when the mask shows no change and the composer permits it;
        // otherwise the card is composed again.
        if ((changed and 0b0011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1835209238,
                    changed,
                    -1,
                    "com.norledex.accountstiers.ui.landing.components.ComposableSingletons\$TierCardKt.lambda\$-1835209238.<anonymous> (TierCard.kt:135)"
                )
            }
            // The sample spans 0 to 39,999 for tier 1 with "<" and 40,000 to 100,000 for tier 2
            // with "=". Tier 3 starts at 100,000 with ">".
            val sampleUiState = MiraTorUiState.empty.copy(
                tierSliderAmountRanges = listOf(
                    TierSliderAmountRange(
                        maxAmount = 39999.0,
                        minAmount = 0.0,
                        symbol = "<",
                        tierId = "1"
                    ),
                    TierSliderAmountRange(
                        maxAmount = 100000.0,
                        minAmount = 40000.0,
                        symbol = "=",
                        tierId = "2"
                    ),
                    TierSliderAmountRange(
                        maxAmount = 0.0,
                        minAmount = 100000.0,
                        symbol = ">",
                        tierId = "3"
                    )
                )
            )
            val modifier = Modifier.padding(16.dp)
            // Both callbacks are remembered so they keep their identity across recompositions
            composer.startReplaceGroup(1849434622)
            var rememberedFacts = composer.rememberedValue()
            // The lambdas have no inputs, so they are created only when the slot is still
            // Composer.Empty, that is, on first composition.
            if (rememberedFacts == Composer.Empty) {
                rememberedFacts = { _: Any? -> }
                composer.updateRememberedValue(rememberedFacts)
            }
            val onLaunchFacts = rememberedFacts as (Any?) -> Unit
            // The second slot is read through nextReplaceGroup under the same group key and is
            // filled the same way as the first.
            var rememberedLink = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer, 1849434622)
            if (rememberedLink == Composer.Empty) {
                rememberedLink = {}
                composer.updateRememberedValue(rememberedLink)
            }
            val onLaunchLink = rememberedLink as () -> Unit
            composer.endReplaceGroup()
            // TierCard receives the remembered instances, so it sees the same callbacks on every
            // recomposition of this preview.
            TierCard(
                modifier,
                sampleUiState,
                onLaunchFacts,
                onLaunchLink,
                composer,
                3462,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val instance = TierCardPreviewLambda()
    }
}
