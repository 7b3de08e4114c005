package com.norledex.framework.helpers;

import android.widget.SectionIndexer;

/**
 * The sections of a list's fast scroll. While disabled (a filtered list, whose positions no
 * longer match the sections) it reports no sections.
 */
public abstract class FastScroller implements SectionIndexer {

    public boolean enabled = true;

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
