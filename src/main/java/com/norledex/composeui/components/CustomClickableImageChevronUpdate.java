/*
 * Keeps the arguments of one CustomClickableImageChevron call and replays them on the composer
 * passed to invoke. The image row can then be recomposed without its caller. Nothing is computed
 * here apart from the adjusted changed flags.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomClickableImageChevronUpdate implements Function2 {
    /**
     * Typed as Object, so any image value the row accepts is carried through with no check here.
     */
    public final Object image;
    public final int titleRes;
    public final int subtitleRes;
    public final boolean enabled;
    public final Function0 onClick;
    public final String title;
    public final String contentDescription;
    public final boolean showDivider;
    public final int changed;
    /**
     * Handed back as is so defaulted parameters keep their defaults when the row is redrawn.
     */
    public final int defaults;

    public CustomClickableImageChevronUpdate(Object image, int titleRes, int subtitleRes, boolean enabled, Function0 onClick, String title, String contentDescription, boolean showDivider, int changed, int defaults) {
        this.image = image;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.enabled = enabled;
        this.onClick = onClick;
        this.title = title;
        this.contentDescription = contentDescription;
        this.showDivider = showDivider;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Recomposes the image chevron row with updated changed flags
    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Only the stored flags matter. The second invoke argument is unboxed and dropped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CustomClickableImageChevronKt.CustomClickableImageChevron(this.image, this.titleRes, this.subtitleRes, this.enabled, this.onClick, this.title, this.contentDescription, this.showDivider, composer2, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
