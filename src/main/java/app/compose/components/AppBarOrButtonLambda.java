/*
 * Runs one of two composable calls, picked by which constructor built the object. The
 * String/Function2/Function3 constructor sets kind 0 and leads to LiveChatAppBar__jt2gSs. The
 * Modifier/String/Function0 constructor sets kind 1 and leads to CustomSecondaryButton. Both kinds
 * share the same fields, so argument and $content hold different types per kind, and invoke casts
 * them back to match.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.chat.livechat.ui.components.LiveChatAppBarKt;
import com.norledex.composeui.components.CustomSecondaryButtonKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarOrButtonLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function $content;
    public final float $elevation;
    public final String $text;
    /**
     * Holds a Function2 when kind is 0 and a Modifier when kind is 1. The casts in invoke rely on
     * kind matching the constructor that stored the value.
     */
    public final Object argument;
    public final int kind;

    public AppBarOrButtonLambda(String str, Function2 function2, Function3 function3, float f, int i, int i2) {
        this.kind = 0;
        this.$text = str;
        this.argument = function2;
        this.$content = function3;
        this.$elevation = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    public AppBarOrButtonLambda(Modifier modifier, String str, Function0 function0, float f, int i, int i2) {
        this.kind = 1;
        this.argument = modifier;
        this.$text = str;
        this.$content = function0;
        this.$elevation = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // $$default is passed through unchanged, while $$changed gets bit 1 ORed in so the
                // call is forced to run.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                LiveChatAppBarKt.LiveChatAppBar__jt2gSs(this.$text, (Function2) this.argument, (Function3) this.$content, this.$elevation, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, and only 1 is ever set, so this is the button
            // path.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CustomSecondaryButtonKt.CustomSecondaryButton((Modifier) this.argument, this.$text, (Function0) this.$content, this.$elevation, composer2, updateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
