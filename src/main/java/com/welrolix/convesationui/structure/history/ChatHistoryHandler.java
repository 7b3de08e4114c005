/*
 * Loads chat history from an optional HistoryLoader and turns stored elements into ChatElement
 * objects. loadChatHistory resets the accumulated list, wraps a completion in a
 * HandlerHistoryCallback and asks the loader for items. That callback converts each stored element
 * through ChatElementFactory and reports the list. For loads that start at 0, an inner completion
 * prepends each batch to hList and keeps fetching until firstLoadAmount is reached or a batch
 * comes back empty, then gives the caller a copy. hList and callback are shared between a load and
 * its follow-up fetches.
 */
package com.welrolix.convesationui.structure.history;

import android.util.Log;

import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.StorableChatElement;
import com.welrolix.convesationui.structure.factory.ChatElementFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatHistoryHandler {

    @Nullable
    private HistoryLoader historyLoader;
    @Nullable
    private Integer firstLoadAmount;
    @NotNull
    private ArrayList<ChatElement> hList;
    private HistoryCallback callback;

    public ChatHistoryHandler(@Nullable HistoryLoader historyLoader) {
        this.historyLoader = historyLoader;
        this.hList = new ArrayList<ChatElement>();
    }

    /**
     * Joins the given number, the current time in milliseconds and that number halved with integer
     * division; for example, 10 at time t gives "10 : t : 5".
     */
    private final String getFetchId(int direction) {
        return direction + " : " + System.currentTimeMillis() + " : " + direction / 2;
    }

    private final void fetchFromProvider(int from, int direction, HistoryCallback callback) {
        HistoryLoader historyLoader2;
        // Reads the field into a local so that the call uses the loader that was null-checked.
        // With no loader, nothing is fetched and no callback is invoked.
        if (this.historyLoader != null && (historyLoader2 = this.historyLoader) != null) {
            historyLoader2.onFetch(from, direction, callback);
        }
    }

    @Nullable
    public final Integer getFirstLoadAmount() {
        return this.firstLoadAmount;
    }

    /**
     * Read on every arriving batch, so setting it mid-load changes when the remaining fetches
     * stop; null means a single fetch.
     */
    public final void setFirstLoadAmount(@Nullable Integer num) {
        this.firstLoadAmount = num;
    }

    public final void clear() {
        // No setter for the loader exists here, so after this call every loadChatHistory on this
        // instance completes at once with an empty list.
        this.historyLoader = (HistoryLoader) null;
        this.hList.clear();
        this.callback = (HistoryCallback) null;
    }

    public final void loadChatHistory(int from, int direction, @NotNull final HistoryCompletion callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        if (this.historyLoader == null) {
            callback.onComplete(new ArrayList<>());
            return;
        }
        // The id is built from the start position and is kept in the callback, where getId exposes
        // it.
        final String fetchId = getFetchId(from);
        final HistoryCompletion outerCallback = callback;
        final int i = direction;

        HistoryCompletion completion = new HistoryCompletion() {
            @Override
            public void onComplete(@NotNull Object object) {
                Intrinsics.checkParameterIsNotNull(object, "result");
                List<? extends ChatElement> result = (List<? extends ChatElement>) object;
                // keep fetching only while a first-load amount is set and the provider still returns items
                List<? extends ChatElement> cloud = !result.isEmpty() && getFirstLoadAmount() != null ? result : null;
                if (cloud == null) {
                    // With an empty batch or no target amount, whatever arrived (possibly nothing)
                    // is added and the load finishes below.
                    ChatHistoryHandler.this.getHList().addAll(0, result);
                }
                if (cloud != null) {
                    // Batches are inserted at index 0, so each later batch lands in front of the
                    // earlier ones.
                    ChatHistoryHandler.this.getHList().addAll(0, cloud);
                    Integer firstLoadAmount2 = getFirstLoadAmount();
                    if (firstLoadAmount2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // With an amount of 50 and batches of 20, 20 and 15, the list grows to 20 and
                    // then 40, fetching again each time, then reaches 55 and completes with all 55
                    // items.
                    if (firstLoadAmount2.intValue() > ChatHistoryHandler.this.getHList().size()) {
                        ChatHistoryHandler chatHistoryHandler = ChatHistoryHandler.this;
                        // Reuses this.callback, so the next batch comes back through this same
                        // completion; the request starts at the current list size, for example 20.
                        chatHistoryHandler.fetchFromProvider(ChatHistoryHandler.this.getHList().size(), i, ChatHistoryHandler.this.callback);
                        return;
                    }
                }
                Log.d("history", "fetch history completed with " + ChatHistoryHandler.this.getHList().size() + " items");
                // toList hands the caller a copy, so later changes to hList do not show up in it.
                outerCallback.onComplete(CollectionsKt.toList(ChatHistoryHandler.this.getHList()));
            }
        };

        // A fresh list replaces the old one instead of clearing it; anything still holding the old
        // list keeps its contents.
        this.hList = new ArrayList<>();
        // Only a load from 0 gets the accumulating completion. Any other start goes straight to
        // the caller, so hList stays empty and each batch is reported alone.
        this.callback = new HandlerHistoryCallback(fetchId, (from == 0) ? completion : callback);
        fetchFromProvider(from, direction, this.callback);
    }

    @NotNull
    public final ArrayList<ChatElement> getHList() {
        return this.hList;
    }

    /**
     * A running load reads hList through getHList, so replacing it mid-load makes later batches go
     * into the new list.
     */
    public final void setHList(@NotNull ArrayList<ChatElement> hList) {
        Intrinsics.checkParameterIsNotNull(hList, "<set-?>");
        this.hList = hList;
    }

    public final class HandlerHistoryCallback implements HistoryCallback {
        @Nullable
        private final HistoryCompletion completion;
        @NotNull
        private final String id;

        public HandlerHistoryCallback(@NotNull String id, @Nullable HistoryCompletion completion) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.completion = completion;
        }

        @Nullable
        public final HistoryCompletion getCompletion() {
            return completion;
        }

        @NotNull
        public final String getId() {
            return id;
        }

        @Override
        public void onReady(int from, int direction, @NotNull List<? extends StorableChatElement> history) {
            Intrinsics.checkParameterIsNotNull(history, "history");
            Log.d("History", "HandlerHistoryCallback:onReady: on history read, from = " + from + ", size = " + history.size());

            // Stored elements are converted one by one, keeping the loader's order.
            List<ChatElement> chatHistory = new ArrayList<ChatElement>();

            try {
                Iterator<? extends StorableChatElement> iterator = history.iterator();

                while (iterator.hasNext()) {
                    StorableChatElement storableChatElement = iterator.next();
                    chatHistory.add(ChatElementFactory.create(storableChatElement));
                }
            } catch (ConcurrentModificationException e) {
                e.printStackTrace();
            }

            // With no completion, the converted list is discarded.
            if (completion != null) {
                completion.onComplete(chatHistory);
            }
        }
    }
}
