/*
 * Base for every chat element: an int type code that picks the UI view, plus a ChatMessage holding
 * text, id, timestamp and scope. The text, content, element id and timestamp accessors all read
 * and write that one statement, so setText and setContent change the same value. Subclasses pass
 * their type code to a constructor, and isRemovable ties removal to storage readiness.
 */
package com.welrolix.convesationui.structure.elements;

import com.google.gson.annotations.JsonAdapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.jvm.internal.DefaultConstructorMarker;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;

/**
 * Core Chat element, based on a generic:
 * <li>type -> type of of the element, used by the ui to manage different views for each type.</li>
 * <li>chatStatement -> data required when presenting the element content as text, includes the text content itself.</li>
 */

@SuppressWarnings({"unused"})
public abstract class ChatElement {

    public static final int UndefinedElement = -1;
    public static final int OutgoingElement = 1;
    public static final int IncomingElement = 2;
    public static final int CarouselElement = 3;
    public static final int SystemMessageElement = 4;
    public static final int FeedbackElement = 5;
    public static final int QuickOptionsElement = 6;
    public static final int PersistentOptionsElement = 7;

    public static final int UploadElement = 9;
    public static final int DatestampElement = 0;

    public static final Companion Companion = new Companion(null);

    // Starts as UndefinedElement, but every constructor overwrites it through the one-argument
    // constructor.
    private int type = UndefinedElement;

    @JsonAdapter(ChatStatementAdapter.class)
    @NotNull private ChatMessage chatStatement = new ChatMessage(null, 0L, null, 7, null);

    public ChatElement(@Companion.ChatElementType int type) {
        this.type = type;
    }

    // Sets the type first, then replaces the default statement with the given one; the default
    // statement is discarded.
    public ChatElement (@Companion.ChatElementType int type, @NotNull ChatMessage statement) {
        this(type);
        setChatStatement(statement);
    }

    public ChatElement(int type, @NotNull String content, long timestamp) {
        this(type);
        setContent(content);
        setTimestamp(timestamp);
    }

    // Same as the constructor above, with timestamp and content in the other order.
    public ChatElement(int type, long timestamp, @NotNull String content) {
        this(type);
        setContent(content);
        setTimestamp(timestamp);
    }

    // Returns true for any element that is not storable, and for a storable element only while
    // isStorageReady is false. For example, a stored element that reports ready cannot be removed.
    public boolean isRemovable() {
        StorableChatElement storable = this instanceof StorableChatElement ? (StorableChatElement) this : null ;
        return (null == storable || !storable.isStorageReady());
    }

    public void setText(@NotNull String text) {
        getChatStatement().setText(text);
    }

    @NotNull public String getText() {
        return getChatStatement().getText();
    }

    public void setContent(@NotNull String content) {
        getChatStatement().setText(content);
    }


    @NotNull public String getContent() {
        return getChatStatement().getText();
    }

    // The element id is the statement's sId, so changing one changes the other.
    public void setEId(@NotNull String id) {
        getChatStatement().setSId(id);
    }

    @NotNull public String getEId() {
        return getChatStatement().getSId();
    }

    public final long timestamp() {
        return getChatStatement().getTimestamp();
    }

    public final int elementType() {
        return type;
    }

    public final void setType (int type) {
        this.type = type;
    }

    @NotNull
    public ChatMessage getChatStatement() {
        return chatStatement;
    }

    public final void setTimestamp(long timestamp) {
        getChatStatement().setTimestamp(timestamp);
    }

    public void setChatStatement(@NotNull ChatMessage chatStatement) {
        this.chatStatement = chatStatement;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Source-only marker for int values that hold one of the type codes above; it is not kept
         * at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
        public @interface ChatElementType {}
    }
}
