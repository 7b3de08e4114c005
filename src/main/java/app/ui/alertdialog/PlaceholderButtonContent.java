/*
 * Composable body kept as one shared instance that renders a secondary button with the short
 * placeholder text and a click action that is created once and reused. Skip checks, tracing and
 * remembering follow the same order as in the sibling button bodies.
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

public final class PlaceholderButtonContent implements Function2 {

	public static final PlaceholderButtonContent instance = new PlaceholderButtonContent();

	@Override
	public Object invoke(final Object arg1, final Object arg2) {
		final Composer $composer = (Composer) arg1;
		final int $changed = ((Number) arg2).intValue();
		// Both tests must hold to skip: the low two bits of $changed equal 2 and getSkipping is
		// true; a $changed of 3 always runs the body.
		if (($changed & 3) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1919975936, $changed, -1, "com.norledex.threeds.ui.components.ComposableSingletons$ButtonSecondaryKt.lambda$-1919975936.<anonymous> (ButtonSecondary.kt:131)");
			}

			String label = StringResources_androidKt.stringResource(ComposeUiResources.string.placeholder_content_short, $composer, 0);
			$composer.startReplaceGroup(1849434622);
			// Only the first composition sees Empty and stores TaggedAction(19); every later pass
			// returns that stored instance, so the button keeps the same action object.
			Object action = $composer.rememberedValue();
			if (action == Composer.Companion.getEmpty()) {
				action = new TaggedAction(19);
				$composer.updateRememberedValue(action);
			}

			$composer.endReplaceGroup();


			// The fixed flag arguments here differ from NegativeButtonContent, while the null
			// modifier, 0f and false are the same.
			ButtonSecondaryKt.ButtonSecondary(null, label, 0f, false, (Function0) action, $composer, 24576, 13);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}

		return Unit.INSTANCE;
	}

}
