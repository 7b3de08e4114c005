/*
 * Content element, type 2 by default, whose chat statement may be a StatementResponse carrying
 * options, article id, feedback meta and statement text. Getters read through that response. When
 * the statement is another ChatMessage type, getters fall back to 0, null or an empty
 * OptionsHandler, and setters do nothing. Every option query goes through getOptionsHandler. The
 * main constructor builds a response first and only then stores the handler and article id into
 * it.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.sdkcore.model.StatementScope;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.ChatOption;
import model.FeedbackMeta;
import model.OptionsHandler;
import model.StatementResponse;

import java.util.List;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class OptionsChatElement extends ContentChatElement {

    public OptionsChatElement() {
        this(2);
    }

    public OptionsChatElement(int n) {
        super(n, null, StatementScope.NanoBotScope, 0L, 0, 26, null);
    }

    private final OptionsHandler getOptionsHandler() {
        OptionsHandler optionsHandler;
        StatementResponse statementResponse = this.getStatementResponse();
        if (statementResponse != null && (optionsHandler = statementResponse.optionsHandler) != null) {
            return optionsHandler;
        }
        // This fallback handler is not attached to any response, so changes made through it, such
        // as clearQuickOptions, are not kept.
        return new OptionsHandler();
    }

    public final long getArticleId() {
        long l;
        ChatMessage chatMessage = this.getChatStatement();
        Object result = chatMessage instanceof StatementResponse ? chatMessage : null;
        // A statement that is not a StatementResponse yields article id 0.
        l = result != null ? ((StatementResponse) result).articleId : 0L;
        return l;
    }

    @Override
    @Nullable
    public String getElemArticleId() {
        // This never returns null: with no response it returns "0".
        return String.valueOf(this.getArticleId());
    }

    @Nullable
    public final FeedbackMeta getFeedbackMeta() {
        StatementResponse statementResponse = this.getStatementResponse();
        return statementResponse != null ? statementResponse.feedbackMeta : null;
    }

    @Override
    @Nullable
    public String getElemFeedbackValue() {
        FeedbackMeta feedbackMeta = this.getFeedbackMeta();
        return feedbackMeta != null ? feedbackMeta.value : null;
    }

    @Nullable
    public final List<ChatOption> getPersistentOptions() {
        return this.getOptionsHandler().getPersistentOptions();
    }

    @Override
    @Nullable
    public List<ChatOption> getElemPersistentOptions() {
        return this.getPersistentOptions();
    }

    @Nullable
    public final List<ChatOption> getQuickOptions() {
        return this.getOptionsHandler().getQuickOptions();
    }

    @Nullable
    public final StatementResponse getStatementResponse() {
        ChatMessage chatMessage = this.getChatStatement();
        Object result = chatMessage instanceof StatementResponse ? chatMessage : null;
        return (StatementResponse) result;
    }

    @Nullable
    public final String getStatement() {
        StatementResponse statementResponse = this.getStatementResponse();
        return statementResponse != null ? statementResponse.statement : null;
    }

    public final boolean hasPersistentOptions() {
        return this.getOptionsHandler().hasPersistentOptions();
    }

    public final boolean hasQuickOptions() {
        return this.getOptionsHandler().hasQuickOptions();
    }

    public final boolean hasOptions() {
        return this.getOptionsHandler().hasOptions();
    }

    public final boolean hasInlineOptions() {
        return this.getOptionsHandler().hasInlineOptions();
    }

    public final boolean hasChannelOptions() {
        return this.getOptionsHandler().hasChannelOptions();
    }

    @NotNull
    public final String getOptionsKind() {
        OptionsHandler optionsHandler = this.getOptionsHandler();
        // Persistent options win and give "other". Otherwise, quick options give "inlineChoice" if
        // inline, "channel" if channel, else "other". With no quick options the result is "none".
        // Example: quick inline options and no persistent ones give "inlineChoice".
        String val = optionsHandler.hasPersistentOptions() ? "other" : (optionsHandler.hasQuickOptions() ? (optionsHandler.hasInlineOptions() ? "inlineChoice" : (optionsHandler.hasChannelOptions() ? "channel" : "other")) : "none");
        return val;
    }

    public final boolean hasOptions(@NotNull String str) {
        boolean bl;
        Intrinsics.checkNotNullParameter(str, "kind");
        // The kind labels match those of getOptionsKind. An unrecognised kind falls back to
        // hasOptions.
        switch (str) {
            default: {
                bl = this.hasOptions();
                break;
            }
            case "feedback": {
                // The "feedback" kind holds only when quick options exist and the first quick
                // option's type is "feedback". Only index 0 is inspected, and a null list throws a
                // NullPointerException.
                bl = this.hasQuickOptions();
                if (bl) {
                    List<ChatOption> list = this.getQuickOptions();
                    if (list == null) {
                        Intrinsics.throwJavaNpe();
                        throw null;
                    }
                    bl = Intrinsics.areEqual(list.get(0).type, "feedback");
                    break;
                }
                bl = false;
                break;
            }
            case "inlineChoice": {
                bl = this.hasInlineOptions();
                break;
            }
            case "other": {
                bl = this.hasPersistentOptions();
                break;
            }
            case "channel": {
                // This is the last case, so falling out of the switch needs no break.
                bl = this.hasChannelOptions();
            }
        }
        return bl;
    }

    public final void clearQuickOptions() {
        // Only quick options are cleared, and persistent options stay. With no response this acts
        // on a throwaway handler.
        this.getOptionsHandler().setQuickOptions(null);
    }

    public final void persistInlineOptions() {
        this.getOptionsHandler().persistInlineOptions();
    }

    public final void setArticleId(long l) {
        ChatMessage chatMessage = this.getChatStatement();
        Object result = chatMessage instanceof StatementResponse ? chatMessage : null;
        // With no StatementResponse the new id is dropped.
        if (result != null) {
            ((StatementResponse) result).articleId = l;
        }
    }

    public final void setFeedbackMeta(@Nullable FeedbackMeta feedbackMeta) {
        StatementResponse statementResponse = this.getStatementResponse();
        if (statementResponse != null) {
            statementResponse.feedbackMeta = feedbackMeta;
        }
    }

    private final void setOptionsHandler(OptionsHandler optionsHandler) {
        StatementResponse statementResponse = this.getStatementResponse();
        if (statementResponse != null) {
            statementResponse.setOptionsHandler(optionsHandler);
        }
    }

    public final void setStatement(@Nullable String str) {
        StatementResponse statementResponse = this.getStatementResponse();
        if (statementResponse != null) {
            statementResponse.statement = str;
        }
    }

    public OptionsChatElement(int type, long id, @NotNull String str, @NotNull StatementScope statementScope, long articleId) {
        this(type, id, str, statementScope, articleId, null, null, 96, null);
    }

    public OptionsChatElement(int type, long id, @NotNull String str, @NotNull StatementScope statementScope, long articleId, @Nullable List<? extends ChatOption> list) {
        this(type, id, str, statementScope, articleId, list, null, 64, null);
    }

    public OptionsChatElement(int type, long id, @NotNull String str, @NotNull StatementScope statementScope, long articleId, @Nullable List<? extends ChatOption> list, @Nullable List<? extends ChatOption> list2) {
        // The response must exist before the setters below, because setOptionsHandler and
        // setArticleId write into it. Note that list becomes the persistent options and list2 the
        // quick options.
        super(type, new StatementResponse(str, id, statementScope));
        OptionsHandler optionsHandler2 = new OptionsHandler();
        optionsHandler2.setQuickOptions(list2);
        optionsHandler2.setPersistentOptions(list);
        this.setOptionsHandler(optionsHandler2);
        this.setArticleId(articleId);
    }

    public OptionsChatElement(int type, @NotNull ChatMessage chatMessage) {
        // Elements built straight from a message get status 99.
        super(type, chatMessage, 99);
    }

    public OptionsChatElement(int type, long id, String string, StatementScope statementScope, long articleId, List list, List list2, int n, DefaultConstructorMarker marker) {
        // Bit 1 makes type 2, bit 16 makes article id 0, bit 32 nulls the persistent options and
        // bit 64 nulls the quick options. Example: mask 96 from the five-argument overload leaves
        // both lists null.
        this((n & 1) != 0 ? 2 : type, id, string, statementScope, (n & 16) != 0 ? 0L : articleId,
                (n & 32) != 0 ? null : list, (n & 64) != 0 ? null : list2);
    }

    public OptionsChatElement(int type, int n2, DefaultConstructorMarker marker) {
        this((n2 & 1) != 0 ? 2 : type);
    }

    public OptionsChatElement(int type, long id, @NotNull String str, @NotNull StatementScope statementScope) {
        this(type, id, str, statementScope, 0L, null, null, 112, null);
    }

    public OptionsChatElement(int type, ChatMessage chatMessage, int n2, DefaultConstructorMarker marker) {
        this((n2 & 1) != 0 ? 2 : type, chatMessage);
    }

    public OptionsChatElement(long id, @NotNull String str, @NotNull StatementScope statementScope) {
        // Mask 113 sets bits 1, 16, 32 and 64, so the 0 passed as type becomes 2, the article id
        // becomes 0 and both option lists are null.
        this(0, id, str, statementScope, 0L, null, null, 113, null);
    }

    public OptionsChatElement(@NotNull ContentChatElement contentChatElement) {
        // Rewraps an existing content element, keeping its element type and chat statement.
        this(contentChatElement.elementType(), contentChatElement.getChatStatement());
    }
}
