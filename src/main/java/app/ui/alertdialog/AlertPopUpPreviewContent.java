/*
 * Composable body kept as one shared instance; when run, it shows AlertPopUpDialog with fixed body
 * and button text and a click action held in composition so it survives recomposition.
 */
package app.ui.alertdialog;

import actions.TaggedAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.threeds.ui.components.AlertPopUpDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertPopUpPreviewContent implements Function2 {

	public static final AlertPopUpPreviewContent instance = new AlertPopUpPreviewContent();

	@Override
	public Object invoke(final Object arg1, final Object arg2) {
		final Composer $composer = (Composer) arg1;
		final int $changed = ((Number) arg2).intValue();
		// The body runs unless the low two bits of $changed equal 2 and the composer reports
		// skipping; 6 gives 2 and may skip, while 7 gives 3 and always runs.
		if (($changed & 3) != 2 || !$composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1052976653, $changed, -1, "com.norledex.threeds.ui.components.ComposableSingletons$AlertPopUpDialogKt.lambda$-1052976653.<anonymous> (AlertPopUpDialog.kt:99)");
			}

			$composer.startReplaceGroup(1849434622);
			// The first pass sees the Empty sentinel and stores a new TaggedAction(18); later
			// passes get that same instance back, inside a start and end replace group that must
			// stay balanced.
			Object action = $composer.rememberedValue();
			if (action == Composer.Companion.getEmpty()) {
				action = new TaggedAction(18);
				$composer.updateRememberedValue(action);
			}

			$composer.endReplaceGroup();
			AlertPopUpDialogKt.AlertPopUpDialog(null, "Some body text", null, "RightBtn", null, (Function0) action, $composer, 199728, 21);

			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			$composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

}
