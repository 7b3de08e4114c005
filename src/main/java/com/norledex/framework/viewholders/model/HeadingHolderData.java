/*
 * Pairs a heading title with its HolderData rows. Both fields are public and final, so the
 * references are fixed once constructed and the getters only mirror them.
 */
package com.norledex.framework.viewholders.model;

import java.io.Serializable;

/**
 * Rows of titled values under a heading.
 */
public class HeadingHolderData implements Serializable {

    public final String title;
    public final HolderData data;

    public HeadingHolderData(String title, HolderData data) {
        this.title = title;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public HolderData getData() {
        return data;
    }
}
