/*
 * Stateless static lookups: statementType maps a chat element class to the class of statement it
 * carries, and typeToChatElementClass maps a stored element's integer type code to a chat element
 * class.
 */
package com.welrolix.convesationui.structure.factory;

import com.welrolix.convesationui.structure.elements.CarouselChatElement;
import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.ContentChatElement;
import com.welrolix.convesationui.structure.elements.FeedbackElement;
import com.welrolix.convesationui.structure.elements.LocalChatElement;
import com.welrolix.convesationui.structure.elements.OptionsChatElement;
import com.welrolix.convesationui.structure.elements.StorableChatElement;
import com.welrolix.convesationui.structure.elements.SystemChatElement;
import com.welrolix.convesationui.views.chatelement.UploadChatElement;
import com.welrolix.convesationui.views.chatelement.UploadChatStatement;

import responses.LocalStatementResponse;
import model.StatementResponse;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;

public final class ChatElementFactoryKt {

    @NotNull
    public static final <T extends Class<ChatElement>> Class<?> statementType(@NotNull T elementClass) {
        // Equality tests run in order: upload element gives UploadChatStatement, local gives
        // LocalStatementResponse, carousel or options gives StatementResponse, and any other class
        // gives ChatMessage; for example OptionsChatElement.class fails the first two tests and
        // the negated pair, so it yields StatementResponse.
        return elementClass.equals(UploadChatElement.class) ? UploadChatStatement.class :
                (elementClass.equals(LocalChatElement.class) ? LocalStatementResponse.class :
                        (!elementClass.equals(CarouselChatElement.class) && !elementClass.equals(OptionsChatElement.class) ?
                                ChatMessage.class : StatementResponse.class));
    }

    @NotNull
    public static final Class<?> typeToChatElementClass(@NotNull StorableChatElement storableElement) {
        // Codes 1 to 5 and 9 each map to one element class; any other code, such as 0, 6 or 7,
        // falls to ContentChatElement.
        switch (storableElement.getType()) {
            case 1: return OptionsChatElement.class;
            case 2: return LocalChatElement.class;
            case 3: return CarouselChatElement.class;
            case 4: return SystemChatElement.class;
            case 9: return UploadChatElement.class;
            case 5: return FeedbackElement.class;
            default: return ContentChatElement.class;
        }
    }
}
