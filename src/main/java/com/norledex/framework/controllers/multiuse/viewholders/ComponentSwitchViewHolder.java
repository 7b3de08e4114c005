package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.framework.views.component.SwitchComponentView;

/**
 * A row holding a {@link SwitchComponentView}. Taps on the switch component go to the row's
 * click listener, which decides whether to toggle it.
 */
public class ComponentSwitchViewHolder<T> extends ComponentSubtitleViewHolder<T> {

    public ComponentSwitchViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public ComponentSwitchViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    /** The switch component of the row, or null when the row has none. */
    public SwitchComponentView getSwitchComponentView() {
        return componentView instanceof SwitchComponentView ? (SwitchComponentView) componentView : null;
    }
}
