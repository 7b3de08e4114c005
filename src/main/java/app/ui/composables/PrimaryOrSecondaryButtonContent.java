/*
 * Keeps the arguments of a single-button composable so the Compose runtime can restart it as a
 * (Composer, Integer) lambda. The constructor stores modifier, state, click callback, two flag
 * words and a selector. invoke() forwards them to PrimaryButton or SecondaryButton. The two flag
 * words are treated differently: changedFlags is adjusted before each call and defaultsFlags
 * passes through untouched.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonState;
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButtonKt;
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryOrSecondaryButtonContent implements Function2 {
    /**
     * Flags from the original call. They get bit 0 set and go through updateChangedFlags on every
     * restart.
     */
    public final int changedFlags;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Passed back unchanged as the last argument, so the restarted call resolves default
     * parameters the same way as the first call.
     */
    public final int defaultsFlags;
    public final ButtonState state;
    // Selects the composable restarted by invoke(): 0 for PrimaryButton, anything else for SecondaryButton.
    public final int kind;

    /**
     * i becomes changedFlags, i2 becomes defaultsFlags and i3 becomes kind. Call sites must keep
     * this order, because all three are plain ints and a swap would not fail to compile.
     */
    public PrimaryOrSecondaryButtonContent(Modifier modifier,
                                           ButtonState buttonState,
                                           Function0 function0,
                                           int i,
                                           int i2,
                                           int i3) {
        this.kind = i3;

        this.modifier = modifier;
        this.state = buttonState;
        this.onClick = function0;
        this.changedFlags = i;
        this.defaultsFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The runtime's Integer argument is unboxed and ignored. The stored changedFlags
                // replace it.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();

                // The flags are recomputed inline from the stored value. Repeated restarts
                // therefore always start from the same captured bits and never accumulate.
                PrimaryButtonKt.PrimaryButton(
                        this.modifier,
                        this.state,
                        this.onClick,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultsFlags
                );

                return Unit.INSTANCE;

            // Any non-zero kind restarts SecondaryButton with the same argument list as the
            // primary branch.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();

                SecondaryButtonKt.SecondaryButton(
                        this.modifier,
                        this.state,
                        this.onClick,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultsFlags
                );

                return Unit.INSTANCE;
        }
    }
}
