/*
 * Element handler that also removes chat elements chosen by a predicate. Its DefaultImpls mirrors
 * ChatElementHandler's defaults: it null-checks each non-null argument and then forwards with the
 * same handler. The paired overloads are picked by argument type. injectElement takes a message or
 * a ready element, updateElement a numeric or string id, and updateStatus an element or a nullable
 * message.
 */
package com.welrolix.convesationui.structure.handlers;

import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.ContentChatElement;

import kotlin.jvm.functions.Function1;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public interface FeedbackElementHandler extends ChatElementHandler {
    void removeElements(@NotNull Function1<? super ChatElement, Boolean> predicate);

    public static final class DefaultImpls {
        @NotNull
        public static ChatElement injectElement(FeedbackElementHandler handler, @NotNull ChatMessage statement) {
            Intrinsics.checkParameterIsNotNull(statement, "statement");
            return ChatElementHandler.DefaultImpls.injectElement(handler, statement);
        }

        public static void injectElement(FeedbackElementHandler handler, @NotNull ChatElement element) {
            Intrinsics.checkParameterIsNotNull(element, "element");
            ChatElementHandler.DefaultImpls.injectElement(handler, element);
        }

        public static void removeElements(FeedbackElementHandler handler, @NotNull Function1<? super ChatElement, Boolean> predicate) {
            Intrinsics.checkParameterIsNotNull(predicate, "predicate");
        }

        public static void storeElement(FeedbackElementHandler handler, @NotNull ChatElement element) {
            Intrinsics.checkParameterIsNotNull(element, "element");
            ChatElementHandler.DefaultImpls.storeElement(handler, element);
        }

        /**
         * The long id needs no check because a primitive cannot be null; chatElement is nullable
         * and passed straight through.
         */
        public static void updateElement(FeedbackElementHandler handler, long id, @Nullable ChatElement chatElement) {
            ChatElementHandler.DefaultImpls.updateElement(handler, id, chatElement);
        }

        public static void updateElement(FeedbackElementHandler handler, @NotNull String id, @Nullable ChatElement chatElement) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            ChatElementHandler.DefaultImpls.updateElement(handler, id, chatElement);
        }

        /**
         * The status int is forwarded without any range check.
         */
        public static void updateStatus(FeedbackElementHandler handler, @NotNull ContentChatElement chatElement, int status) {
            Intrinsics.checkParameterIsNotNull(chatElement, "chatElement");
            ChatElementHandler.DefaultImpls.updateStatus(handler, chatElement, status);
        }

        /**
         * Unlike the element overload, statement may be null here, so nothing is checked before
         * forwarding.
         */
        public static void updateStatus(FeedbackElementHandler handler, @Nullable ChatMessage statement, int status) {
            ChatElementHandler.DefaultImpls.updateStatus(handler, statement, status);
        }
    }
}
