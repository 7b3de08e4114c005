/*
 * Holds the settings for a chat input component: feature flags, an optional autocomplete provider,
 * hint texts, two send callbacks and voice settings. Voice support is not stored as a flag but is
 * read from and written into the held VoiceSettings object. The text input hint is likewise kept
 * in the nested hints object rather than in its own field. A new instance has input enabled, all
 * other flags off, empty hints and every nullable reference null.
 */
package com.welrolix.convesationui.views.autocomplete;

import com.welrolix.convesationui.structure.providers.AutocompleteProvider;
import com.welrolix.nanoengine.model.configuration.VoiceSettings;
import com.welrolix.nanoengine.model.configuration.VoiceSupport;
import com.welrolix.sdkcore.utils.UtilityMethodsKt;

import kotlin.jvm.functions.Function1;

import input.UserInput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class ChatInputData {
    private boolean autocompleteEnabled;

    @Nullable
    private AutocompleteProvider autocompleteProvider;
    private boolean inputEnabled;

    @NotNull
    private ChatInputHints inputHints;

    @Nullable
    private Function1<? super CharSequence, Unit> onSend;

    @Nullable
    private Function1<? super UserInput, Unit> onSendInput;

    private boolean typingMonitoringEnabled;

    private boolean uploadEnabled;

    @Nullable
    private VoiceSettings voiceSettings;

    /**
     * Only inputEnabled defaults to true; autocomplete, upload and typing monitoring start false,
     * and voice reads false until voiceSettings is set.
     */
    public ChatInputData() {
        this.inputEnabled = true;
        this.inputHints = new ChatInputData.ChatInputHints();
    }

    /**
     * Returns false when voiceSettings or its voiceSupport is null; otherwise the result is
     * whatever that support value reports for speech recognition.
     */
    public final boolean getVoiceEnabled() {
        VoiceSettings voiceSettings = this.voiceSettings;
        VoiceSupport voiceSupport = voiceSettings != null ? voiceSettings.voiceSupport : null;
        return voiceSupport != null && voiceSupport.getSpeechRecognition();
    }

    /**
     * Does nothing while voiceSettings is null, so setVoiceSettings must be called first. It
     * changes the held VoiceSettings object itself, so any other holder of it sees the change, and
     * false sets None, dropping whatever support value was there.
     */
    public final void setVoiceEnabled(boolean enabled) {
        VoiceSettings voiceSettings = this.getVoiceSettings();
        if (voiceSettings != null) {
            voiceSettings.voiceSupport = enabled ? VoiceSupport.SpeechRecognition : VoiceSupport.None;
        }

    }

    public static void onSendInput$annotations() {
    }

    public static void textInputHint$annotations() {
    }

    public static void voiceEnabled$annotations() {
    }

    public final boolean getAutocompleteEnabled() {
        return this.autocompleteEnabled;
    }

    public final void setAutocompleteEnabled(boolean autocompleteEnabled) {
        this.autocompleteEnabled = autocompleteEnabled;
    }

    @Nullable
    public final AutocompleteProvider getAutocompleteProvider() {
        return this.autocompleteProvider;
    }

    public final void setAutocompleteProvider(@Nullable AutocompleteProvider ctx) {
        this.autocompleteProvider = ctx;
    }

    public final boolean getInputEnabled() {
        return this.inputEnabled;
    }

    public final void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    @NotNull
    public final ChatInputData.ChatInputHints getInputHints() {
        return this.inputHints;
    }

    public final void setInputHints(@NotNull ChatInputData.ChatInputHints inputHints) {
        this.inputHints = inputHints;
    }

    @Nullable
    public final Function1<CharSequence, Unit> getOnSend() {
        // The field may hold a callback typed for a supertype of CharSequence; the cast compiles
        // with an unchecked warning and still works, since such a callback accepts any
        // CharSequence.
        return (Function1<CharSequence, Unit>)this.onSend;
    }

    public final void setOnSend(@Nullable Function1<? super CharSequence, Unit> callback) {
        this.onSend = callback;
    }

    @Nullable
    public final Function1<UserInput, Unit> getOnSendInput() {
        return (Function1<UserInput, Unit>)this.onSendInput;
    }

    public final void setOnSendInput(@Nullable Function1<? super UserInput, Unit> block) {
        this.onSendInput = block;
    }

    @Nullable
    public final String getTextInputHint() {
        // Reads through the current inputHints, so replacing inputHints with setInputHints changes
        // this value too.
        return this.inputHints.getIdleHint();
    }

    public final void setTextInputHint(@Nullable String hint) {
        // Writes into the current inputHints object, which is shared with whoever supplied or
        // fetched it.
        this.inputHints.setIdleHint(hint);
    }

    public final boolean getTypingMonitoringEnabled() {
        return this.typingMonitoringEnabled;
    }

    public final void setTypingMonitoringEnabled(boolean typingMonitoringEnabled) {
        this.typingMonitoringEnabled = typingMonitoringEnabled;
    }

    public final boolean getUploadEnabled() {
        return this.uploadEnabled;
    }

    public final void setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;
    }

    @Nullable
    public final VoiceSettings getVoiceSettings() {
        return this.voiceSettings;
    }

    public final void setVoiceSettings(@Nullable VoiceSettings voiceSettings) {
        this.voiceSettings = voiceSettings;
    }

    @Override
    @NotNull
    public String toString() {
        return UtilityMethodsKt.toDebugString(this);
    }

    /**
     * Three independent optional hint texts, all null by default; idleHint is also exposed on the
     * outer class as the text input hint.
     */
    public static final class ChatInputHints {
        @Nullable
        private String idleHint;
        @Nullable
        private String readoutHint;
        @Nullable
        private String speechHint;

        @Nullable
        public final String getIdleHint() {
            return this.idleHint;
        }

        public final void setIdleHint(@Nullable String idleHint) {
            this.idleHint = idleHint;
        }

        @Nullable
        public final String getReadoutHint() {
            return this.readoutHint;
        }

        public final void setReadoutHint(@Nullable String readoutHint) {
            this.readoutHint = readoutHint;
        }

        @Nullable
        public final String getSpeechHint() {
            return this.speechHint;
        }

        public final void setSpeechHint(@Nullable String speechHint) {
            this.speechHint = speechHint;
        }
    }
}
