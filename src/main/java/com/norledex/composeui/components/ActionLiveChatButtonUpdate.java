/*
 * Holds the arguments of one ActionLiveChatButton call and, when invoked with a composer, makes
 * that same call again with the stored click handler and resource ids. The live chat button can
 * then be redrawn on its own.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLiveChatButtonUpdate implements Function2 {
    public final Function0 onClick;
    public final int iconRes;
    public final int contentDescriptionRes;
    /**
     * Bitmask from the original call. It is replayed on every invoke with its lowest bit set.
     */
    public final int changed;

    public ActionLiveChatButtonUpdate(Function0 onClick, int iconRes, int contentDescriptionRes, int changed) {
        this.onClick = onClick;
        this.iconRes = iconRes;
        this.contentDescriptionRes = contentDescriptionRes;
        this.changed = changed;
    }

    // Recomposes the live chat button with updated changed flags
    @Override
    public final Object invoke(Object composer, Object num) {
        // Only the composer is used. The second argument is unboxed and dropped, so anything other
        // than an Integer there throws ClassCastException.
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CenterTopAppBarKt.ActionLiveChatButton(this.onClick, this.iconRes, this.contentDescriptionRes, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
