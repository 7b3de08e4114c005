/*
 * Declares what a sectioned list adapter offers: a grid span lookup with a settable maximum span
 * size, content preparation, and showing or hiding sections by id.
 */
package com.norledex.framework.controllers.multiuse.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SectionedRecyclerAdapter {

    GridLayoutManager.SpanSizeLookup createSpanLookup();

    int getSpanMaxSize();

    void hideSection(@NonNull String id);

    void prepare();

    void setSpanMaxSize(int spanSize);

    void showAllSections();

    void showOnlySection(@NonNull String id);

    void showSection(@NonNull String id);
}
