/*
 * Two-argument function that repeats an AnimatedIconsKt.AnimatedIcons call with the seven values
 * captured at construction, taking only the Composer from its caller.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedIconsUpdateLambda implements Function2 {
    public final int firstIcon;
    public final int secondIcon;
    public final long duration;
    public final int count;
    public final String contentDescription;
    public final int changed;
    public final int defaults;

    public AnimatedIconsUpdateLambda(int i, int i2, long j, int i3, String str, int i4, int i5) {
        this.firstIcon = i;
        this.secondIcon = i2;
        this.duration = j;
        this.count = i3;
        this.contentDescription = str;
        this.changed = i4;
        this.defaults = i5;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the saved changed flags before
        // RecomposeScopeImplKt.updateChangedFlags sees them, so a saved 2 is passed in as 3.
        AnimatedIconsKt.AnimatedIcons(this.firstIcon, this.secondIcon, this.duration, this.count, this.contentDescription, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
