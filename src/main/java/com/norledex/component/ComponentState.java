/*
 * Lists the visual states of a component. Each state pairs a reference id with a color, an icon
 * drawable and an icon content-description resource. Reference ids run from -1 to 4 in declaration
 * order.
 */
package com.norledex.component;

import com.pcfinancial.mobile.R;

import org.jetbrains.annotations.NotNull;

public enum ComponentState {

    /**
     * DEFAULT passes 0 as its drawable, which is not a valid resource id, so it has no icon.
     * Several states share empty_string, so only ERROR, INFO and ERROR_IP give a real description.
     */
    DEFAULT(-1, R.color.component_state_default, 0, R.string.empty_string),
    ERROR(0, R.color.component_state_error, R.drawable.ic_component_error, R.string.component_state_error_icon_content_description),
    WARNING(1, R.color.component_state_warning, R.drawable.ic_component_warning, R.string.empty_string),
    SUCCESS(2, R.color.component_state_success, R.drawable.ic_component_success, R.string.empty_string),
    INFO(3, R.color.component_state_info, R.drawable.ic_component_info, R.string.component_state_info_icon_content_description),
    /**
     * ERROR_IP reuses ERROR's description but uses the brand color and the light error icon.
     */
    ERROR_IP(4, R.color.brand, R.drawable.ic_component_error_light, R.string.component_state_error_icon_content_description);

    ComponentState(int referenceId, int colorRes, int drawableRes, int drawableContentDescriptionRes) {
        this.referenceId = referenceId;
        this.colorRes = colorRes;
        this.drawableRes = drawableRes;
        this.drawableContentDescriptionRes = drawableContentDescriptionRes;
    }

    @NotNull
    public static final Companion Companion = new Companion();

    public final int getColorRes() {
        return this.colorRes;
    }

    public final int getDrawableContentDescriptionRes() {
        return this.drawableContentDescriptionRes;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    /**
     * Package-private with no getter, so only code in com.norledex.component can read it.
     */
    final int referenceId;

    private final int colorRes;
    private final int drawableRes;
    private final int drawableContentDescriptionRes;

    /**
     * The private constructor makes the static Companion field its only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
