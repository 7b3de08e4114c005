package com.welrolix.convesationui.structure.history;

import com.welrolix.convesationui.structure.elements.StorableChatElement;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Receives a page of stored chat history: the offset it was read from, the read direction and the
 * elements read.
 */
public interface HistoryCallback {
    void onReady(int from, int direction, @NotNull List<? extends StorableChatElement> history);
}
