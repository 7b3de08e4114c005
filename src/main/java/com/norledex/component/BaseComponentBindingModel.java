package com.norledex.component;

import androidx.databinding.BaseObservable;

/**
 * The observable state behind a component. Subclasses add their bindable fields and notify on
 * change, so the component (or a data-binding layout) refreshes what it shows.
 */
public class BaseComponentBindingModel extends BaseObservable {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    /** Same as isEnabled, for callers that read the flag as a plain property. */
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyChange();
        }
    }
}
