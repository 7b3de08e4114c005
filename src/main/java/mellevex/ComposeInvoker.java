/*
 * Replays one of two composables with a stored boolean and stored flags when the runtime invokes
 * it with a Composer. Kind 0 renders the empty payee screen, and every other kind renders the tile
 * container content.
 */
package mellevex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.billpayment.ui.screens.managepayee.EmptyPayeeScreenKt;
import com.norledex.composeui.components.tiles.TileContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {

	// kind selects which composable invoke() renders
	public final int kind;
	public final boolean enabled;
	public final int changed, flags;

	public ComposeInvoker(boolean enabled, int changed, int flags, int kind) {
		this.kind = kind;
		this.enabled = enabled;
		this.changed = changed;
		this.flags = flags;
	}

	@Override
	public Object invoke(Object arg1, Object arg2) {
		final int kind = this.kind;
		// arg2 is unboxed only so a wrong type fails the Integer cast; the stored changed value
		// with bit 0 set is what reaches updateChangedFlags, so 4 becomes 5.
		final Composer $composer = (Composer) arg1;
		((Integer) arg2).intValue();

		return switch(kind) {
			case 0 -> {
				final int lambdaValue = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				EmptyPayeeScreenKt.EmptyPayeeScreen(enabled, $composer, lambdaValue, this.flags);
				yield Unit.INSTANCE;
			}
			// Every kind other than 0, not only 1, lands here.
			default -> {
				final int lambdaValue = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				TileContainerKt.TileContainerContent(enabled, $composer, lambdaValue, this.flags);
				yield Unit.INSTANCE;
			}
		};
	}

}
