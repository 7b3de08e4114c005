/*
 * Keeps the arguments of one of two dual-button composables so the Compose runtime can call it
 * again as a restart lambda with a (Composer, Integer) pair. The constructor stores a modifier,
 * two button states with their click callbacks, the caller's flags and a selector. invoke() reads
 * them back and passes them in the same order to DualButtons or DualButtonsAlternate. All fields
 * are final, so every restart renders the values captured when the instance was built.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonState;
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EdesAuthButtonsContent implements Function2 {
    /**
     * Flags from the original call. invoke() sets their lowest bit and runs them through
     * updateChangedFlags before passing them on.
     */
    public final int flags;
    /**
     * Callback for the first button, paired with state. onClick1 pairs with state1 in the same
     * way, and both pairs reach the target composable in that order.
     */
    public final Function0 onClick;
    public final Function0 onClick1;
    public final ButtonState state;
    public final ButtonState state1;
    public final Modifier modifier;
    // Selects the composable restarted by invoke(): 0 for DualButtons, anything else for DualButtonsAlternate.
    public final int kind;

    /**
     * Parameter order differs from field order: i is stored as flags and i2 as kind. Swapping the
     * two at a call site would pick the wrong composable and hand it corrupted flags.
     */
    public EdesAuthButtonsContent(Modifier modifier,
                                  ButtonState buttonState,
                                  Function0 function0,
                                  ButtonState buttonState2,
                                  Function0 function02,
                                  int i,
                                  int i2) {
        this.kind = i2;

        this.modifier = modifier;
        this.state = buttonState;
        this.onClick = function0;
        this.state1 = buttonState2;
        this.onClick1 = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer argument is unboxed and then dropped. The stored flags are used in
                // its place, so what the runtime passes has no effect on the call.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();

                // Derives the flags for the restarted call from the captured ones with bit 0
                // forced on. The default branch does exactly the same, so both composables get
                // identical flag handling.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ButtonState buttonState = this.state1;
                Function0 function0 = this.onClick1;

                EdesAuthButtonsKt.DualButtons(
                        this.modifier,
                        this.state,
                        this.onClick,
                        buttonState,
                        function0,
                        composer,
                        updateChangedFlags);

                return Unit.INSTANCE;

            // Every kind other than 0, negative values included, restarts DualButtonsAlternate
            // with the same arguments as the first branch.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();

                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                buttonState = this.state1;
                function0 = this.onClick1;

                EdesAuthButtonsKt.DualButtonsAlternate(
                        this.modifier,
                        this.state,
                        this.onClick,
                        buttonState,
                        function0,
                        composer,
                        updateChangedFlags);

                return Unit.INSTANCE;
        }
    }
}
