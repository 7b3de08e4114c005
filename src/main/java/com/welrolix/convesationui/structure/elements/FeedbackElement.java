/*
 * Represents a feedback prompt as a chat element of type 5 that wraps a StatementResponse together
 * with positive and negative values and the chosen selection. Scope, article id and feedback meta
 * are all read from the wrapped response. The element reports itself ready for storage only once a
 * selection is set. Its storage key is the Gson JSON of the whole element, encoded as UTF-8. Its
 * text is built from the selection, and any text passed in is ignored.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.sdkcore.model.StatementScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.FeedbackMeta;
import model.StatementResponse;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;

import kotlin.text.Charsets;

import core.ChatMessage;

public final class FeedbackElement extends ChatElement implements StorableChatElement {

    @NotNull
    private String positiveValue;
    @NotNull
    private String negativeValue;

    @Nullable
    private String selectedType;

    /**
     * When Gson serializes this element for getStorageKey, it writes this field through
     * ChatStatementAdapter.
     */
    @JsonAdapter(ChatStatementAdapter.class)
    @NotNull
    private final StatementResponse statementResponse;

    private int displayType;

    public final int getDisplayType() {
        return this.displayType;
    }

    public final void setDisplayType(int n) {
        this.displayType = n;
    }

    @Override
    public int getType() {
        return 5;
    }

    public FeedbackElement() {
        // Mask 8 marks selectedType as defaulted, so it is taken from the response's feedbackMeta
        // value, or is null when the response has no meta.
        this(new StatementResponse(null, 0L, StatementScope.NanoBotScope), "", "", null, 8, null);
    }

    @Override
    public int getStatus() {
        return StorableChatElement.DefaultImpls.getStatus(this);
    }

    @Override
    public boolean isStorageReady() {
        // A null selectedType means nothing has been chosen yet, so the element is not ready for
        // storage.
        return this.selectedType != null;
    }

    @Override
    @NotNull
    public byte[] getStorageKey() {
        // The key is the JSON of every serialized field, so changing selectedType or either value
        // produces a different key for the same element.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public void setText(@NotNull String str) {
        // Only the non-null check runs and the argument is discarded, because getText always
        // derives the text from selectedType.
        Intrinsics.checkNotNullParameter(str, "value");
    }

    public FeedbackElement(@NotNull StatementResponse statementResponse, @NotNull String str, @NotNull String str2, @Nullable String str3) {
        // The base class gets type 5 and a placeholder message with empty text. Scope is served
        // from statementResponse by getScope instead.
        super(5, new ChatMessage("", 0L, StatementScope.NanoBotScope, 2, null));
        this.positiveValue = str;
        this.negativeValue = str2;
        this.selectedType = str3;
        this.statementResponse = statementResponse;
        // displayType starts at 1 whatever the arguments were.
        this.displayType = 1;
    }

    @Override
    public long getTimestamp() {
        return timestamp();
    }

    @NotNull
    public final String getNegativeValue() {
        return this.negativeValue;
    }

    @NotNull
    public final String getPositiveValue() {
        return this.positiveValue;
    }

    @Override
    @NotNull
    public String getId() {
        return getEId();
    }

    @Nullable
    public final String getSelectedType() {
        return this.selectedType;
    }

    @NotNull
    public final StatementResponse getStatementResponse() {
        return this.statementResponse;
    }

    @Override
    @NotNull
    public StatementScope getScope() {
        return this.statementResponse.getScope();
    }

    @Override
    @NotNull
    public String getText() {
        // Example: selectedType "positive" gives "positive feedback". A null selection gives "
        // feedback" with a leading space.
        StringBuilder sb = new StringBuilder();
        String str = this.selectedType;
        if (str == null) {
            str = "";
        }
        return sb.append(str).append(" feedback").toString();
    }

    public final long getArticleId() {
        return this.statementResponse.articleId;
    }

    @Nullable
    public final FeedbackMeta getFeedbackMeta() {
        return this.statementResponse.feedbackMeta;
    }

    public final void setNegativeValue(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.negativeValue = str;
    }

    public final void setPositiveValue(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.positiveValue = str;
    }

    public final void setSelectedType(@Nullable String str) {
        this.selectedType = str;
    }

    public FeedbackElement(StatementResponse statementResponse, String str, String str2, String str3, int n, DefaultConstructorMarker marker) {
        // With bit 8 clear, str3 is used as given. With it set, the selection defaults to
        // statementResponse.feedbackMeta.value, or to null when there is no meta.
        this(statementResponse, str, str2, (n & 8) == 0 ? str3
                : statementResponse.feedbackMeta != null ? statementResponse.feedbackMeta.value : null);
    }
}
