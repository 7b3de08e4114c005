/*
 * Supplies the chat input view through a replaceable factory and holds the two configurations it
 * is styled with: the autocomplete UI config and the send component provider's config. The default
 * factory creates a ChatAutocompleteView and attaches a ChatInputUIConfig built from both configs
 * at the moment create is called. A uiConfig set with setUiConfig therefore affects only views
 * created after it. A factory installed with setOverrideFactory replaces this wiring entirely.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;

import com.welrolix.convesationui.views.autocomplete.ChatAutocompleteUIConfig;
import com.welrolix.convesationui.views.autocomplete.ChatAutocompleteView;
import com.welrolix.convesationui.views.autocomplete.ChatInputUIConfig;
import com.welrolix.convesationui.views.autocomplete.ChatInputViewProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class ChatInputUIProvider extends UIProvider<ChatInputUIProvider.ChatInputUIProviderFactory, Unit, Unit> {

    @NotNull
    private final SendCmpUIProvider sendCmpUIProvider;

    @NotNull
    private ChatAutocompleteUIConfig uiConfig;

    @NotNull
    private ChatInputUIProviderFactory overrideFactory;

    public ChatInputUIProvider(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.uiConfig = new ChatAutocompleteUIConfig(context);
        this.sendCmpUIProvider = new SendCmpUIProvider(context);
        // The anonymous factory reads both configs through ChatInputUIProvider.this rather than
        // capturing them, so each create call sees the current uiConfig and send config.
        this.overrideFactory = new ChatInputUIProviderFactory() {
            @Override
            @NotNull
            public ChatInputViewProvider create(@NotNull Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                ChatInputViewProvider create = ChatInputUIProviderFactory.DefaultImpls.create(this, context);
                // The config is attached after the view is built. A custom factory that calls only
                // DefaultImpls.create gets a view without this ChatInputUIConfig.
                create.setUiConfig(new ChatInputUIConfig(ChatInputUIProvider.this.getUiConfig(), ChatInputUIProvider.this.getSendCmpUIProvider().getUiConfig()));
                return create;
            }
        };
    }

    @Override
    @NotNull
    public ChatInputUIProviderFactory getOverrideFactory() {
        return this.overrideFactory;
    }

    @NotNull
    public final SendCmpUIProvider getSendCmpUIProvider() {
        return this.sendCmpUIProvider;
    }

    @NotNull
    public final ChatAutocompleteUIConfig getUiConfig() {
        return this.uiConfig;
    }

    @Override
    public void setOverrideFactory(@NotNull ChatInputUIProviderFactory chatInputUIProviderFactory) {
        Intrinsics.checkNotNullParameter(chatInputUIProviderFactory, "<set-?>");
        this.overrideFactory = chatInputUIProviderFactory;
    }

    public final void setUiConfig(@NotNull ChatAutocompleteUIConfig chatAutocompleteUIConfig) {
        Intrinsics.checkNotNullParameter(chatAutocompleteUIConfig, "<set-?>");
        this.uiConfig = chatAutocompleteUIConfig;
    }

    public interface ChatInputUIProviderFactory {

        @NotNull
        ChatInputViewProvider create(@NotNull Context context);

        public final class DefaultImpls {
            @NotNull
            public static ChatInputViewProvider create(ChatInputUIProviderFactory chatInputUIProviderFactory, @NotNull Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                return new ChatAutocompleteView(context);
            }
        }

    }

}
