/*
 * Composable body kept as one shared instance that shows a secondary button, labelled from a
 * string resource, with a click action remembered across recompositions. It skips, traces and
 * remembers in the same order as the other button bodies in this package.
 */
package app.ui.alertdialog;

import actions.TaggedAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.ComposeUiResources;
import com.norledex.threeds.ui.components.ButtonSecondaryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NegativeButtonContent implements Function2 {

	public static final NegativeButtonContent instance = new NegativeButtonContent();

	@Override
	public Object invoke(final Object arg1, final Object arg2) {
		final Composer $composer = (Composer) arg1;
		final int $changed = ((Number) arg2).intValue();
		// Skips only when the low two bits of $changed equal 2 and the composer is skipping;
		// otherwise it recomposes fully, including the resource lookup.
		if (($changed & 3) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1961534541, $changed, -1, "com.norledex.threeds.ui.components.ComposableSingletons$ButtonSecondaryKt.lambda$-1961534541.<anonymous> (ButtonSecondary.kt:119)");
			}

			String label = StringResources_androidKt.stringResource(ComposeUiResources.string.placeholder_negative_button_label, $composer, 0);
			$composer.startReplaceGroup(1849434622);
			// The first pass gets Empty, so TaggedAction(20) is created once and stored; the
			// replace group around it must stay balanced or later groups misalign.
			Object action = $composer.rememberedValue();
			if (action == Composer.Companion.getEmpty()) {
				action = new TaggedAction(20);
				$composer.updateRememberedValue(action);
			}

			$composer.endReplaceGroup();


			// The null modifier, 0f and false go in unchanged alongside the label and the
			// remembered action, with fixed flag arguments.
			ButtonSecondaryKt.ButtonSecondary(null, label, 0f, false, (Function0) action, $composer, 27648, 5);

			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}

		return Unit.INSTANCE;
	}

}
