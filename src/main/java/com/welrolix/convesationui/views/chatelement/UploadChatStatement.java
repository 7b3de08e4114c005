package com.welrolix.convesationui.views.chatelement;

import com.welrolix.sdkcore.model.StatementScope;

import core.ChatMessage;
import core.UploadInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** The client's line for a file uploaded to the chat: it carries the upload it stands for. */
public class UploadChatStatement extends ChatMessage {

    @Nullable
    private UploadInfo uploadInfo;

    public UploadChatStatement() {
        super();
    }

    public UploadChatStatement(@NotNull UploadInfo uploadInfo, @Nullable StatementScope scope) {
        super("", System.currentTimeMillis(), scope);
        this.uploadInfo = uploadInfo;
    }

    @Nullable
    public UploadInfo getUploadInfo() {
        return uploadInfo;
    }
}
