/*
 * Re-invokes the password text field composable with the arguments captured at construction, so
 * Compose can restart that composable when it recomposes on its own. The object holds the field's
 * value, label, two flags, modifier, action and change callbacks, plus its changed and default
 * masks. invoke hands these back together with the composer it receives. Every variant makes the
 * same call with the same arguments.
 */
package app.login.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.ui.views.components.login.PasswordTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordFieldContent implements Function2 {
    public final int variant;
    public final String value;
    public final String label;
    public final boolean firstFlag;
    public final Modifier modifier;
    public final boolean secondFlag;
    public final Function0 onAction;
    public final Function1 onValueChange;
    /**
     * Changed-flag mask from the original call; invoke sets its lowest bit before passing it on.
     */
    public final int changed;
    /**
     * Default mask passed on unchanged, so arguments the original call left to their defaults stay
     * defaulted.
     */
    public final int defaultFlags;

    /**
     * Parameters arrive in the password field's own order, with the variant appended last.
     */
    public PasswordFieldContent(String value, String label, boolean firstFlag, Modifier modifier, boolean secondFlag, Function0 onAction, Function1 onValueChange, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.value = value;
        this.label = label;
        this.firstFlag = firstFlag;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String value = this.value;
                String label = this.label;
                boolean firstFlag = this.firstFlag;
                Modifier modifier = this.modifier;
                boolean secondFlag = this.secondFlag;
                Function0 onAction = this.onAction;
                Function1 onValueChange = this.onValueChange;
                int defaultFlags = this.defaultFlags;
                // OR-ing in 1 sets the lowest changed bit, which Compose reads as a forced
                // recomposition, so the restarted call runs its body instead of skipping;
                // updateChangedFlags then adjusts the rest of the mask for that call.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PasswordTextFieldKt.PasswordTextField(value, label, firstFlag, modifier, secondFlag, onAction, onValueChange, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String value2 = this.value;
                String label2 = this.label;
                boolean firstFlag2 = this.firstFlag;
                Modifier modifier2 = this.modifier;
                boolean secondFlag2 = this.secondFlag;
                Function0 onAction2 = this.onAction;
                Function1 onValueChange2 = this.onValueChange;
                int defaultFlags2 = this.defaultFlags;
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PasswordTextFieldKt.PasswordTextField(value2, label2, firstFlag2, modifier2, secondFlag2, onAction2, onValueChange2, composer2, updateChangedFlags, defaultFlags2);
                return Unit.INSTANCE;
        }
    }
}
