/*
 * Keeps chat elements in memory keyed by string id, as an ElementStorage. Every operation locks on
 * the map itself, so a getRange copy never interleaves with a store or remove. update is the same
 * as store, and every call except clear logs a debug line under the tag ChatRecorder.
 */
package com.welrolix.convesationui.structure.controller;

import android.util.Log;

import com.welrolix.convesationui.structure.elements.StorableChatElement;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MapElementStorage implements ElementStorage<String, StorableChatElement> {
    /**
     * ConcurrentHashMap does not keep insertion order and rejects null keys and values.
     */
    private final ConcurrentHashMap<String, StorableChatElement> map;

    @Override
    public void clear() {
        synchronized (this.map) {
            this.map.clear();
        }
    }

    @Override
    @Nullable
    public StorableChatElement get(@NotNull String id) {
        Log.d("ChatRecorder", "MapElementStorage: get()");
        StorableChatElement element;
        synchronized (this.map) {
            // A missing id yields null.
            element = this.map.get(id);
        }

        return element;
    }

    @Override
    @NotNull
    public List<StorableChatElement> getRange(int start, int size) {
        // The size argument is used as an exclusive end index, not as a count.
        Log.d("ChatRecorder", "MapElementStorage: getRange(): start=" + start + ", end=" + size);
        List<StorableChatElement> list;
        synchronized (this.map) {
            // Works on a copy of the values, so the returned list does not change with later
            // writes; its order follows the map's iteration.
            list = CollectionsKt.toList(this.map.values());
            // a negative end means up to the last element
            Integer to;
            if (size >= 0) {
                to = size;
            } else {
                to = null;
            }

            int end;
            if (to != null) {
                end = to;
            } else {
                end = list.size();
            }

            // An out-of-range request returns the whole copied list rather than failing. With 5
            // elements, getRange(1, 3) gives positions 1 and 2, getRange(2, -1) gives positions 2
            // to 4, and getRange(4, 10) gives all 5.
            if (start <= end && list.size() >= end && start >= 0) {
                list = list.subList(start, end);
            }
        }

        return list;
    }

    @Override
    public void remove(@NotNull String id) {
        Log.d("ChatRecorder", "MapElementStorage: remove()");
        synchronized (this.map) {
            this.map.remove(id);
        }
    }

    @Override
    public void store(@NotNull String id, @NotNull StorableChatElement element) {
        Log.d("ChatRecorder", "MapElementStorage: store()");
        synchronized (this.map) {
            // Replaces any element already stored under id.
            this.map.put(id, element);
        }
    }

    @Override
    public void update(@NotNull String id, @NotNull StorableChatElement element) {
        Log.d("ChatRecorder", "MapElementStorage: update()");
        this.store(id, element);
    }

    public MapElementStorage() {
        this.map = new ConcurrentHashMap<>();
    }
}
