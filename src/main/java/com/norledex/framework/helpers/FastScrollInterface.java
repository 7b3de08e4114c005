package com.norledex.framework.helpers;

import android.widget.SectionIndexer;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * An adapter whose list can fast scroll by sections built from its items' labels.
 */
public interface FastScrollInterface extends SectionIndexer {

    FastScroller getFastScroller(@NonNull List<String> items);

    @NonNull
    List<String> getItemsForFastScroll();

    boolean isFastScrollEnabled();
}
