package com.welrolix.convesationui.views.autocomplete;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.welrolix.convesationui.structure.SingleLiveData;
import com.welrolix.nanoengine.bot.BotChat;

import bot.BotAccount;

import core.ChatError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the bot session and pushes errors, selections, conversation ids and UI config to bound
 * activities.
 */
public final class BotCompletionViewModel extends ViewModel {

    /**
     * Null until setSavedState is called.
     */
    @Nullable
    private Bundle savedState;

    @NotNull
    private BotChat botChat;

    @NotNull
    private final SingleLiveData<ChatError> onError;

    @NotNull
    private final SingleLiveData<Selection> onSelection;

    @NotNull
    private final SingleLiveData<String> onConversationIdUpdate;

    @NotNull
    private final SingleLiveData<AutocompleteViewUIConfig> autocompleteUIConfig;

    @NotNull
    private CharSequence openingQuery;

    /** Initiate the ViewModel */
    public BotCompletionViewModel() {
        // Until setBotChat replaces it, getBotChat returns this instance built on an account with
        // an empty first argument.
        this.botChat = new BotChat(new BotAccount("", null, null, null,null, 30));
        this.onError = new SingleLiveData<>();
        this.onSelection = new SingleLiveData<>();
        this.onConversationIdUpdate = new SingleLiveData<>();
        // Defaults to an empty query, so the getter never returns null.
        this.openingQuery = "";
        this.autocompleteUIConfig = new SingleLiveData<>();
    }

    /**
     * Dispatch the conversation-Id to any activity that binds to this
     * ViewModel.
     */
    public final void dispatchConversationId(@NotNull String id) {
        // Each dispatch method replaces the current value of its live data and notifies its
        // observers.
        this.onConversationIdUpdate.setValue(id);
    }

    /** Dispatch an error to any activity that binds to this ViewModel. */
    public final void dispatchError(@NotNull ChatError error) {
        this.onError.setValue(error);
    }

    /** Dispatch a Selection to any activity that binds to this ViewModel. */
    public final void dispatchSelection(@NotNull Selection selection) {
        this.onSelection.setValue(selection);
    }

    /** Expose the UI configuration of the autocomplete-view to any binding activity. */
    @NotNull
    public final SingleLiveData<AutocompleteViewUIConfig> getAutocompleteUIConfig() {
        return this.autocompleteUIConfig;
    }

    /** get the BotChat instance of the live bot-session. */
    @NotNull
    public final BotChat getBotChat() {
        return this.botChat;
    }

    /**
     * get the live data on conversation Id.
     * When this is changed any activity that is bind to this ViewModel will be notified.
     */
    @NotNull
    public final SingleLiveData<String> getOnConversationIdUpdate() {
        return this.onConversationIdUpdate;
    }

    /**
     * get the live data on errors.
     * When this is changed any activity that is bind to this ViewModel will be
     * notified.
     */
    @NotNull
    public final SingleLiveData<ChatError> getOnError() {
        return this.onError;
    }

    /**
     * get the live data on the dispatched Selection.
     * When this is changed any activity that is bind to this ViewModel will be notified.
     */
    @NotNull
    public final SingleLiveData<Selection> getOnSelection() {
        return this.onSelection;
    }

    /** Get the stored open query. */
    @NotNull
    public final CharSequence getOpeningQuery() {
        return this.openingQuery;
    }

    /** Get the saved state of this bot-session. */
    @Nullable
    public final Bundle getSavedState() {
        return this.savedState;
    }

    /**
     * Get the autocomplete-view configuration.
     *
     * @return the autocomplete-view configuration, or null if none is set.
     */
    @Nullable
    public final AutocompleteViewUIConfig getUiConfig() {
        // Reads the current live-data value, which stays null until setUiConfig is called.
        return this.autocompleteUIConfig.getValue();
    }

    /** set the BotChat instance of the live bot-session. */
    public final void setBotChat(@NotNull BotChat botChat) {
        this.botChat = botChat;
    }

    /** set the stored open query. */
    public final void setOpeningQuery(@NotNull CharSequence openingQuery) {
        this.openingQuery = openingQuery;
    }

    /** Set the saved state of this bot-session. */
    public final void setSavedState(@Nullable Bundle bundle) {
        this.savedState = bundle;
    }

    /** set the autocomplete-view configuration. */
    public final void setUiConfig(@Nullable AutocompleteViewUIConfig configValue) {
        // Setting null is allowed. Observers of the live data are notified of it, and getUiConfig
        // then returns null.
        this.autocompleteUIConfig.setValue(configValue);
    }
}
