package com.welrolix.convesationui.structure.elements;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of a generic ChatElement type to be used for showing a datestamp header in the UI
 */
public final class DatestampHeader extends ChatElement {


    public DatestampHeader(long timestamp, @NotNull String content) {
        super(DatestampElement,content, timestamp);
    }

    // Bit 2 of defaultsMask marks the content as defaulted to an empty string.
    public DatestampHeader(long timestamp, String content, int defaultsMask, DefaultConstructorMarker marker) {
        this(timestamp, (defaultsMask & 2) != 0 ? "" : content);
    }

    /**
     * Datestamp headers are never removable, whatever their storage state.
     */
    @Override
    public boolean isRemovable() {
        return false;
    }

}
