/*
 * Text chat element that adds an int status to the base element's type and statement, and can be
 * stored. All constructors but the type-only one end in the (type, statement, status) constructor,
 * either by building a ChatMessage from content, timestamp and scope or through the defaults-mask
 * constructors. The model getters for scope, content and timestamp read the shared statement. The
 * storage key is the element's own JSON, produced by a static Gson that routes every ChatMessage
 * subtype through ChatStatementAdapter.
 */
package com.welrolix.convesationui.structure.elements;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welrolix.nanoengine.model.AgentType;
import com.welrolix.sdkcore.model.StatementScope;

import model.ChatOption;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generic chat element implementation compatible to most basic content items types
 * that show only text in the UI.
 */
public class ContentChatElement extends ChatElement implements StorableChatElement, IncomingElementModel {

    public static final Companion Companion = new Companion(null);

    private static final @NotNull Gson elementGson;

    /**
     * -1 is the status used whenever none is given.
     */
    private int status = -1;

    // Bits of defaultsMask mark the arguments that take their default value.
    public ContentChatElement(int type, String content, StatementScope scope, long timestamp, int status,
                              int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 gives empty content, bit 8 the current time as timestamp and bit 0x10 status -1.
        // The scope always passes through unchanged.
        this(type, (defaultsMask & 2) != 0 ? "" : content, scope,
                (defaultsMask & 8) != 0 ? System.currentTimeMillis() : timestamp,
                (defaultsMask & 0x10) != 0 ? -1 : status);
    }

    public ContentChatElement(int type) {
        super(type);
    }

    public ContentChatElement(int type, long timestamp, @NotNull String content, @NotNull StatementScope scope,
                              @NotNull AgentType agentType, int status) {
        this(type, content, scope, timestamp, status);
    }

    // Bits of defaultsMask mark the arguments that take their default value.
    public ContentChatElement(int type, long timestamp, String content, StatementScope scope, AgentType agentType,
                              int status, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0x10 gives AgentType.None and bit 0x20 gives status -1.
        this(type, timestamp, content, scope, (defaultsMask & 0x10) != 0 ? AgentType.None : agentType,
                (defaultsMask & 0x20) != 0 ? -1 : status);
    }

    public ContentChatElement(int type, @NotNull ContentChatElement chatElement) {
        this(type, chatElement.getChatStatement(), chatElement.status);
    }

    public ContentChatElement(int type, @NotNull StatementScope scope) {
        // Mask 26 is 2|8|0x10, so content becomes empty, the timestamp the current time and the
        // status -1. The 0 passed for status is not used.
        this(type, null, scope, 0L, 0, 26, null);
    }

    public ContentChatElement(int type, @NotNull String content, @NotNull StatementScope scope) {
        // Mask 24 is 8|0x10, so the timestamp is the time of construction and the status is -1.
        this(type, content, scope, 0L, 0, 24, null);
    }

    public ContentChatElement(int type, @NotNull String content, @NotNull StatementScope scope, long timestamp) {
        // Mask 16 defaults only the status, to -1.
        this(type, content, scope, timestamp, 0, 16, null);
    }

    public ContentChatElement(int type, @NotNull String content, @NotNull StatementScope scope, long timestamp, int status) {
        this(type, new ChatMessage(content, timestamp, scope), status);
    }

    public ContentChatElement(int type, ChatMessage statement) {
        this(type, statement, -1);
    }

    public ContentChatElement(int type, @NotNull ChatMessage chatStatement, int status) {
        super(type, chatStatement);
        this.status = status;
    }

    // Bit 4 of defaultsMask marks the status as defaulted to -1.
    public ContentChatElement(int type, ChatMessage chatStatement, int status, int defaultsMask,
                              DefaultConstructorMarker marker) {
        // When bit 4 is set, the given status is replaced by -1.
        this(type, chatStatement, (defaultsMask & 4) != 0 ? -1 : status);
    }

    public ContentChatElement(@NotNull StorableChatElement element) {
        // Rebuilds from any storable element with empty text, carrying over type, timestamp, scope
        // and status. The source's text and id are not copied.
        this(element.getType(), new ChatMessage("", element.getTimestamp(), element.getScope()), element.getStatus());
    }

    @Override public int getType() {
        return elementType();
    }

    @Override public int getStatus() {
        return status();
    }

    @Override public long getTimestamp() {
        return timestamp();
    }

    /**
     * Goes through setContent, so a subclass that overrides setContent also sees text set this
     * way.
     */
    @Override public void setText(@NotNull String text) {
        setContent(text);
    }

    @NotNull
    @Override public String getText() {
        return getContent();
    }

    @Override
    public @Nullable String getElemArticleId() {
        return IncomingElementModel.DefaultImpls.getElemArticleId(this);
    }

    @Override
    public @NotNull String getElemContent() {
        return getContent();
    }

    @Override
    public @Nullable String getElemFeedbackValue() {
        return IncomingElementModel.DefaultImpls.getElemFeedbackValue(this);
    }

    @Override
    public @Nullable List<ChatOption> getElemPersistentOptions() {
        return IncomingElementModel.DefaultImpls.getElemPersistentOptions(this);
    }

    @Override public @NotNull StatementScope getElemScope() {
        return getScope();
    }

    @Override public long getElemTimestamp() {
        return timestamp();
    }

    @Override
    public @NotNull byte[] getStorageKey() {

        // The key is the whole element, including type, status and statement, serialized by
        // elementGson as UTF-8 bytes. Equal elements give equal keys, and a change to any
        // serialized field gives a different key.
        String src = ContentChatElement.Companion.getElementGson$ui_release().toJson(this);
        byte[] result = src.getBytes(Charsets.UTF_8);

        return result;
    }

    @Override
    @NotNull public String getId() {
        return this.getEId();
    }

    @Override
    @NotNull public StatementScope getScope() {
        return this.getChatStatement().getScope();
    }

    @Override public boolean isStorageReady() {
        return StorableChatElement.DefaultImpls.isStorageReady(this);
    }

    public void setScope(@NotNull StatementScope value) {
        this.getChatStatement().setScope(value);
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final int status() {
        return this.status;
    }

    public static final class Companion {
        @NotNull
        public final Gson getElementGson$ui_release() {
            return elementGson;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Hierarchy registration routes ChatMessage and all its subclasses, such as
        // StatementResponse, through ChatStatementAdapter, so each stored statement keeps its
        // CLASSNAME.
        gsonBuilder.registerTypeHierarchyAdapter(ChatMessage.class, new ChatStatementAdapter<ChatMessage>());
        elementGson = gsonBuilder.create();
    }
}
