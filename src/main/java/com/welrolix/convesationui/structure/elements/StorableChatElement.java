/*
 * Contract for chat elements that can be stored, exposing id, text, type, scope, timestamp,
 * status, a byte key and a readiness flag. DefaultImpls supplies fallbacks: status -1, empty text
 * and ready true.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.NotNull;

public interface StorableChatElement {
    @NotNull
    String getId();

    @NotNull
    String getText();

    int getType();

    @NotNull
    StatementScope getScope();

    long getTimestamp();

    int getStatus();

    @NotNull
    byte[] getStorageKey();

    boolean isStorageReady();

    /**
     * Implementers such as FeedbackElement delegate to these statics for members they do not
     * compute themselves.
     */
    public static final class DefaultImpls {
        public static int getStatus(StorableChatElement storableChatElement) {
            return -1;
        }

        @NotNull
        public static String getText(StorableChatElement storableChatElement) {
            return "";
        }

        public static boolean isStorageReady(StorableChatElement storableChatElement) {
            return true;
        }
    }
}
