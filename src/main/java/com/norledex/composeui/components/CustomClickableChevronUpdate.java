/*
 * Stores the arguments of one CustomClickableChevron call, down to the changed and defaults
 * bitmasks. On invoke it repeats that call on the given composer with the same values, so the
 * chevron row can be redrawn by itself.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomClickableChevronUpdate implements Function2 {
    /**
     * Boxed Integer, so the row call can receive null here. It is forwarded as is.
     */
    public final Integer iconRes;
    public final int style;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final float height;
    public final boolean showDivider;
    public final String contentDescription;
    public final int changed;
    /**
     * Forwarded unchanged so that parameters left at their defaults in the first call stay at
     * defaults on replay.
     */
    public final int defaults;

    public CustomClickableChevronUpdate(Integer iconRes, int style, boolean enabled, String title, String subtitle, Function0 onClick, float height, boolean showDivider, String contentDescription, int changed, int defaults) {
        this.iconRes = iconRes;
        this.style = style;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.height = height;
        this.showDivider = showDivider;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Recomposes the chevron row with updated changed flags
    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // The incoming int is unboxed and discarded. A non-Integer there would throw
        // ClassCastException before the row is called.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CustomClickableChevronKt.CustomClickableChevron(this.iconRes, this.style, this.enabled, this.title, this.subtitle, this.onClick, this.height, this.showDivider, this.contentDescription, composer2, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
