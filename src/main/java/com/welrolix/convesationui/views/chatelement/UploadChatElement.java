package com.welrolix.convesationui.views.chatelement;

import com.welrolix.convesationui.structure.elements.ContentChatElement;
import com.welrolix.convesationui.structure.elements.LocalChatElement;

import core.ChatMessage;
import core.UploadInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The conversation's element (type 9) of a file the client uploaded: a local bubble whose
 * statement is the upload's.
 */
public class UploadChatElement extends LocalChatElement {

    public UploadChatElement() {
        super(9);
    }

    public UploadChatElement(@NotNull UploadChatStatement statement) {
        super(9, statement, 0);
    }

    /** A stored upload element that could not be read back: its content kept, marked as it was. */
    public UploadChatElement(@NotNull ContentChatElement element) {
        super(9, element.getChatStatement(), element.getStatus());
    }

    /** The uploaded file, or null when the element's statement carries none. */
    @Nullable
    public UploadInfo getUploadInfo() {
        ChatMessage statement = getChatStatement();
        return statement instanceof UploadChatStatement ? ((UploadChatStatement) statement).getUploadInfo() : null;
    }
}
