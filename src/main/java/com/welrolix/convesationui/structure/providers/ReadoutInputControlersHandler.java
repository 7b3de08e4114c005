/*
 * Extends the input controls handler contract with a getter and setter for an end-of-speech
 * silence timeout. Its DefaultImpls has one static method per inherited default, and each only
 * forwards the handler to the matching method in InputControlersHandler.DefaultImpls. A readout
 * handler that uses these helpers therefore gets exactly the base defaults, with no behaviour of
 * its own added.
 */
package com.welrolix.convesationui.structure.providers;

import android.view.View;

import com.welrolix.convesationui.structure.CmpEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import core.NotificationDispatcher;
import core.NotificationSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface ReadoutInputControlersHandler extends InputControlersHandler {

    /**
     * The shown code fixes no unit, default or range for this timeout, so each implementation owns
     * its storage and meaning.
     */
    int getEndSpeechSilenceTimeout();

    void setEndSpeechSilenceTimeout(int timeout);

    /**
     * Static counterparts of the default method bodies, each taking the handler explicitly as its
     * first argument.
     */
    final class DefaultImpls {
        public static void enable(ReadoutInputControlersHandler handler, boolean enable) {
            InputControlersHandler.DefaultImpls.enable(handler, enable);
        }

        /**
         * Checks data for null first, then forwards it unchanged.
         */
        public static void update(ReadoutInputControlersHandler handler, @NotNull Unit data) {
            Intrinsics.checkNotNullParameter(data, "data");
            InputControlersHandler.DefaultImpls.update(handler, data);
        }

        public static void onSpeechResultsExcepted(ReadoutInputControlersHandler handler) {
            InputControlersHandler.DefaultImpls.onSpeechResultsExcepted(handler);
        }

        public static void onReadoutEnd(ReadoutInputControlersHandler handler) {
            InputControlersHandler.DefaultImpls.onReadoutEnd(handler);
        }

        public static void clear(ReadoutInputControlersHandler handler) {
            InputControlersHandler.DefaultImpls.clear(handler);
        }

        @Nullable
        public static View getView(ReadoutInputControlersHandler handler) {
            return InputControlersHandler.DefaultImpls.getView(handler);
        }

        public static void setNoticeDispatcher(ReadoutInputControlersHandler handler, @Nullable NotificationDispatcher notificationDispatcher) {
            InputControlersHandler.DefaultImpls.setNoticeDispatcher(handler, notificationDispatcher);
        }

        @Nullable
        public static NotificationDispatcher getNoticeDispatcher(ReadoutInputControlersHandler handler) {
            return InputControlersHandler.DefaultImpls.getNoticeDispatcher(handler);
        }

        public static void setListener(ReadoutInputControlersHandler handler, @Nullable Function1<? super CmpEvent, Unit> cmpChangeEvent) {
            InputControlersHandler.DefaultImpls.setListener(handler, cmpChangeEvent);
        }

        /**
         * Neither this setter nor the getter stores anything here; whatever the base helper does
         * with the listener applies to readout handlers as well.
         */
        public static void setOnStateChanged(ReadoutInputControlersHandler handler, @Nullable Function1<? super InputCmpState, Unit> onStateChanged) {
            InputControlersHandler.DefaultImpls.setOnStateChanged(handler, onStateChanged);
        }

        @Nullable
        public static Function1<InputCmpState, Unit> getOnStateChanged(ReadoutInputControlersHandler handler) {
            return InputControlersHandler.DefaultImpls.getOnStateChanged(handler);
        }

        @Nullable
        public static NotificationSubscriber getNotifier(ReadoutInputControlersHandler handler) {
            return InputControlersHandler.DefaultImpls.getNotifier(handler);
        }
    }
}
