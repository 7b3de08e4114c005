/*
 * Gives bot-side code direct handles to the feedback and quick-option UI providers, both taken
 * from the incoming-element provider of a ChatUIProvider when it is built.
 */
package com.welrolix.convesationui.structure.providers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BotUiProvider {

    @NotNull
    private FeedbackUIProvider feedbackUIProvider;

    @NotNull
    private QuickOptionUIProvider optionsUIProvider;

    public BotUiProvider(@NotNull ChatUIProvider chatUIProvider) {
        Intrinsics.checkNotNullParameter(chatUIProvider, "chatUIProvider");
        // Both references are read once here, so this object keeps them even if the ChatUIProvider
        // tree later holds other providers. The setters change only these two fields, not the
        // providers inside the tree.
        this.feedbackUIProvider = chatUIProvider.getChatElementsUIProvider().getIncomingUIProvider().getFeedbackUIProvider();
        this.optionsUIProvider = chatUIProvider.getChatElementsUIProvider().getIncomingUIProvider().getQuickOptionsUIProvider();
    }

    @NotNull
    public final FeedbackUIProvider getFeedbackUIProvider() {
        return this.feedbackUIProvider;
    }

    @NotNull
    public final QuickOptionUIProvider getOptionsUIProvider() {
        return this.optionsUIProvider;
    }

    public final void setFeedbackUIProvider(@NotNull FeedbackUIProvider feedbackUIProvider) {
        Intrinsics.checkNotNullParameter(feedbackUIProvider, "<set-?>");
        this.feedbackUIProvider = feedbackUIProvider;
    }

    public final void setOptionsUIProvider(@NotNull QuickOptionUIProvider quickOptionUIProvider) {
        Intrinsics.checkNotNullParameter(quickOptionUIProvider, "<set-?>");
        this.optionsUIProvider = quickOptionUIProvider;
    }

}
