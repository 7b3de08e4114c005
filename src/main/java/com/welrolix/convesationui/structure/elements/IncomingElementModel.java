/*
 * Describes incoming elements that may expose an article id, a feedback value and persistent
 * options, each nullable. DefaultImpls returns null for all three, so an element that lacks one of
 * them can delegate to it.
 */
package com.welrolix.convesationui.structure.elements;

import model.ChatOption;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface IncomingElementModel extends ElementModel {
    @Nullable
    String getElemArticleId();

    @Nullable
    String getElemFeedbackValue();

    @Nullable
    List<ChatOption> getElemPersistentOptions();

    /**
     * These statics back the interface defaults. A null return means the element has no such data.
     */
    public static final class DefaultImpls {
        @Nullable
        public static List<ChatOption> getElemPersistentOptions(IncomingElementModel incomingElementModel) {
            return null;
        }

        @Nullable
        public static String getElemFeedbackValue(IncomingElementModel incomingElementModel) {
            return null;
        }

        @Nullable
        public static String getElemArticleId(IncomingElementModel incomingElementModel) {
            return null;
        }
    }
}
