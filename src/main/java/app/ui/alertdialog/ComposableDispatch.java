/*
 * Holds the arguments for one of five composables, plus the caller's changed and default flags,
 * and replays that call when the runtime invokes it with a Composer and an Integer. The untyped
 * fields are reused across kinds, so each constructor decides which field holds which argument,
 * and invoke casts them back by the same layout. A mismatch between the kind and the layout fails
 * with ClassCastException only when invoke runs, not at construction. Every branch sets bit 0 of
 * changedFlags before passing it through updateChangedFlags, and it passes flags on unchanged.
 */
package app.ui.alertdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.norledex.accountstiers.ui.landing.components.ExpandableTermsConditionKt;
import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.alerts.ui.screens.AlertLandingScreenKt;
import com.norledex.composeui.contextualInsights.ContextualInsightsCardsCarouselKt;
import com.norledex.edesauthmobile.theme.WindowSize;
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState;
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtonsKt;
import com.norledex.threeds.ui.components.AlertPopUpDialogKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatch implements Function2 {

	// kind selects which composable invoke() renders
	public final int kind;

	/**
	 * What each slot holds depends on kind: kind 1 puts the Modifier in third, kinds 2 and 3 put
	 * it in first, and the default branch reads it from viewModelOrCallback.
	 */
	public final Object first, second, third, fourth, viewModelOrCallback;
	/**
	 * Declared as kotlin Function so it can hold either a Function0 or a Function1; invoke casts
	 * it to whichever type its branch expects.
	 */
	public final Function callback;

	public final int changedFlags, flags;

	/**
	 * Takes kind explicitly and is the only constructor that builds kinds 0 and 3, so callers must
	 * place arguments in the slots those branches read.
	 */
	public ComposableDispatch(
		final Object first,
		final Object second,
		final Object third,
		final Object fourth,
		final Function0 callback,
		final Object viewModelOrCallback,
		final int changedFlags,
		final int flags,
		final int kind
	) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.callback = callback;
		this.viewModelOrCallback = viewModelOrCallback;
		this.changedFlags = changedFlags;
		this.flags = flags;
	}

	@SuppressWarnings({"java:S107"})
	public ComposableDispatch(
		final Modifier modifier,
		final String header,
		final String messageBody,
		final String[] args,
		final Function1 onKnowMoreClickCallback,
		final Function1 onDismissClickCallback,
		final int changedFlags,
		final int flags
	) {
		// Kind 1 puts the modifier in third, the header and body in first and second, the args
		// array in fourth, and the two Function1 callbacks in callback and viewModelOrCallback.
		this.kind = 1;
		this.third = modifier;
		this.first = header;
		this.second = messageBody;
		this.fourth = args;
		this.callback = onKnowMoreClickCallback;
		this.viewModelOrCallback = onDismissClickCallback;
		this.changedFlags = changedFlags;
		this.flags = flags;
	}

	public ComposableDispatch(
		final Modifier modifier,
		final String text1,
		final String text2,
		final String text3,
		final String text4,
		final Function0 onClick,
		final int changedFlags,
		final int flags
	) {
		// Kind 4 has no case of its own; it reaches the default branch, which reads the Modifier
		// from viewModelOrCallback and the four texts in order.
		this.kind = 4;
		this.viewModelOrCallback = modifier;
		this.first = text1;
		this.second = text2;
		this.third = text3;
		this.fourth = text4;
		this.callback = onClick;
		this.changedFlags = changedFlags;
		this.flags = flags;
	}

	public ComposableDispatch(
		final Modifier modifier,
		final ButtonState negativeButtonState,
		final Function0 onNegativeButtonClick,
		final ButtonState positiveButtonState,
		final Function0 onPositiveButtonClick,
		final WindowSize windowSize,
		final int changedFlags,
		final int flags
	) {
		// Kind 2 keeps each ButtonState beside its click callback: negative in second and
		// callback, positive in third and viewModelOrCallback, window size in fourth.
		this.kind = 2;
		this.first = modifier;
		this.second = negativeButtonState;
		this.callback = onNegativeButtonClick;
		this.third = positiveButtonState;
		this.viewModelOrCallback = onPositiveButtonClick;
		this.fourth = windowSize;
		this.changedFlags = changedFlags;
		this.flags = flags;
	}

	@Override
	public Object invoke(final Object arg1, final Object arg2) {
		final int $kind = this.kind;
		// The default branch is written before case 0 but only takes kinds other than 0 to 3, so 4
		// and any unexpected value, such as -1, render the insights card.
		switch($kind) {
			case 1 -> {
				// arg2 is unboxed only so a wrong type fails the Integer cast; its value is
				// ignored and the stored changedFlags are used instead.
				final Composer $composer = (Composer) arg1;
				((Integer) arg2).intValue();
				// Setting bit 0 keeps the caller's other bits, so a changedFlags of 6 becomes 7
				// before updateChangedFlags.
				final int changed = changedFlags | 1;
				final int lambdaKey = RecomposeScopeImplKt.updateChangedFlags(changed);
				ExpandableTermsConditionKt.ExpandableTermsCondition((Modifier) this.third, (String) this.first, (String) this.second, (String[]) this.fourth, (Function1) this.callback, (Function1) this.viewModelOrCallback, $composer, lambdaKey, this.flags);
				return Unit.INSTANCE;
			}
			case 2 -> {
				final Composer $composer = (Composer) arg1;
				((Integer) arg2).intValue();
				final int lambdaInt = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
				EdesAuthButtonsKt.EdesAuthButtons((Modifier) this.first, (ButtonState) this.second, (Function0) this.callback, (ButtonState) this.third, (Function0) this.viewModelOrCallback, (WindowSize) this.fourth, $composer, lambdaInt, this.flags);
				return Unit.INSTANCE;
			}
			case 3 -> {
				final Composer $composer = (Composer) arg1;
				((Integer) arg2).intValue();
				final int changed = changedFlags | 1;
				final int lambdaKey = RecomposeScopeImplKt.updateChangedFlags(changed);
				// The navigation controller, alerts state, Function1 and view model are read from
				// slots that only the general constructor fills.
				AlertLandingScreenKt.AlertCategoryLandingTiles((Modifier) this.first, (NavHostController) this.second, (AlertsViewModel.AlertsState) this.third, (Function1) this.fourth, (Function0) this.callback, (AlertsViewModel) this.viewModelOrCallback, $composer, lambdaKey, this.flags);
				return Unit.INSTANCE;
			}
			default -> {
				final Composer $composer = (Composer) arg1;
				((Integer) arg2).intValue();

				final int changed = changedFlags | 1;
				final int lambdaKey = RecomposeScopeImplKt.updateChangedFlags(changed);
				ContextualInsightsCardsCarouselKt.ContextualInsightsCardComponent((Modifier) this.viewModelOrCallback, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Function0) this.callback, $composer, lambdaKey, this.flags);

				return Unit.INSTANCE;
			}
			case 0 -> {
				final Composer $composer = (Composer) arg1;
				((Integer) arg2).intValue();

				final int lambdaKey1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
				// Kind 0 passes four strings and two Function0 callbacks through in slot order.
				AlertPopUpDialogKt.AlertPopUpDialog((String) first, (String) second, (String) third, (String) fourth, (Function0) callback, (Function0) viewModelOrCallback, $composer, lambdaKey1, flags);
				return Unit.INSTANCE;
			}
		}
	}

}
