/*
 * Records chat elements for a scope, with lifecycle calls start, stop, clear and release, and a
 * fetch that hands parsed elements to a callback. Every lifecycle default here only logs a debug
 * line under the tag ChatRecorder, so an implementer that does not override them records nothing.
 * fetch still answers: it runs the parser on an empty list and invokes the callback at once, on
 * the caller's thread. The DefaultImpls methods for element events forward to
 * ChatElementListener's defaults.
 */
package com.welrolix.convesationui.structure.controller;

import android.util.Log;

import com.welrolix.convesationui.structure.elements.StorableChatElement;
import com.welrolix.convesationui.structure.history.ChatElementListener;
import com.welrolix.convesationui.structure.history.HistoryCallback;
import com.welrolix.sdkcore.model.StatementScope;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface ChatRecorder extends ChatElementListener {
    default void start(@NotNull StatementScope scope) { DefaultImpls.start(this, scope); }

    default void stop() { DefaultImpls.stop(this); }

    default void clear() { DefaultImpls.clear(this); }

    default void release() { DefaultImpls.release(this); }

    default <PARSER> void fetch(@NotNull StorableElementParser<PARSER> parser, @NotNull Function1<? super PARSER, Unit> callback) { DefaultImpls.fetch(this, parser, callback); }

    final class DefaultImpls {
        /**
         * Callers get a result even when nothing is recorded; with LogStorableParser, for example,
         * the callback receives just the prefix followed by the postfix.
         */
        public static <PARSER> void fetch(@NotNull ChatRecorder $this, @NotNull StorableElementParser<PARSER> parser, @NotNull Function1<? super PARSER, Unit> callback) {
            Log.d("ChatRecorder", "Dummy: fetch()");
            callback.invoke(parser.parse(CollectionsKt.emptyList()));
        }

        public static void clear(@NotNull ChatRecorder $this) {
            Log.d("ChatRecorder", "Dummy: clear()");
        }

        /**
         * These forwarders keep ChatElementListener's default behaviour for the element callbacks;
         * remove and update each come in both long and String id forms.
         */
        public static void onFetch(@NotNull ChatRecorder $this, int start, int size, @Nullable HistoryCallback callback) {
            ChatElementListener.DefaultImpls.onFetch($this, start, size, callback);
        }

        public static void onReceive(@NotNull ChatRecorder $this, @NotNull StorableChatElement item) {
            ChatElementListener.DefaultImpls.onReceive($this, item);
        }

        public static void onRemove(@NotNull ChatRecorder $this, long id) {
            ChatElementListener.DefaultImpls.onRemove($this, id);
        }

        public static void onRemove(@NotNull ChatRecorder $this, @NotNull String id) {
            ChatElementListener.DefaultImpls.onRemove($this, id);
        }

        public static void onUpdate(@NotNull ChatRecorder $this, long id, @NotNull StorableChatElement item) {
            ChatElementListener.DefaultImpls.onUpdate($this, id, item);
        }

        public static void onUpdate(@NotNull ChatRecorder $this, @NotNull String id, @NotNull StorableChatElement item) {
            ChatElementListener.DefaultImpls.onUpdate($this, id, item);
        }

        public static void release(@NotNull ChatRecorder $this) {
            Log.d("ChatRecorder", "Dummy: release()");
        }

        public static void start(@NotNull ChatRecorder $this, @NotNull StatementScope scope) {
            Log.d("ChatRecorder", "Dummy: start()");
        }

        public static void stop(@NotNull ChatRecorder $this) {
            Log.d("ChatRecorder", "Dummy: stop()");
        }
    }
}
