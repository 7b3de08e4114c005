/*
 * Holds the arguments of one AppBar_THPkMYs call so the call can be run again later, through the
 * Function2 interface, with a fresh Composer. The constructor captures colour, elevation, padding,
 * shape, content and the caller's change flags, and invoke passes them back in the order
 * AppBar_THPkMYs expects.
 */
package app.compose.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import com.norledex.chat.livechat.ui.components.LiveChatAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarContentLambda implements Function2 {
    public final int $$changed;
    public final Function3 $content;
    public final float $elevation;
    public final Shape $shape;
    public final long $backgroundColor;
    public final PaddingValues $contentPadding;

    public AppBarContentLambda(long j, float f, PaddingValues paddingValues, Shape shape, Function3 function3, int i) {
        this.$backgroundColor = j;
        this.$elevation = f;
        this.$contentPadding = paddingValues;
        this.$shape = shape;
        this.$content = function3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit, which Compose's changed-flag convention reads as a
        // forced call, so the replayed AppBar runs instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LiveChatAppBarKt.AppBar_THPkMYs(this.$backgroundColor, this.$elevation, this.$contentPadding, this.$shape, this.$content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
