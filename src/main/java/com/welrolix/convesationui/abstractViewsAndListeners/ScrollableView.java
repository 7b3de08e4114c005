package com.welrolix.convesationui.abstractViewsAndListeners;

/** A scrolling view that can be sent to either end of what it shows (the conversation's list). */
public interface ScrollableView {

    /** Scrolls to the first (oldest) item. */
    void scrollToStart();

    /** Scrolls to the last (newest) item. */
    void scrollToEnd();
}
