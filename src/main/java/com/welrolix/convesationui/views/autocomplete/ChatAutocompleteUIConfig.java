package com.welrolix.convesationui.views.autocomplete;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.structure.providers.SendUIConfig;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds upload button, send button and speech notice settings to the autocomplete config.
 */
public class ChatAutocompleteUIConfig extends AutocompleteViewUIConfig {

    /** set the image to show in the equivalent Button for upload files. */
    @Nullable
    private Drawable uploadImage;

    /** configuration model that is set on the Send Button inside the autocomplete view. */
    @NotNull
    private SendUIConfig sendUIConfig;

    /** Set true to show or false to hide the upload Button in the autocomplete view. */
    private boolean showUpload;

    /**
     * Set true to show notification about the current speech state when in from autocomplete view
     * and false to hide those notice-snackbars.
     */
    private boolean showSpeechSnackNotifications;

    /** Generate new UI configuration with the given Context arg. */
    public ChatAutocompleteUIConfig(@NotNull Context context) {
        super(context);
        // Upload is shown by default, while speech snack notifications start hidden because the
        // field keeps its false default.
        this.showUpload = true;
        // Unlike the parent's backgrounds, this result is not checked, so the upload image may be
        // null.
        this.uploadImage = context.getDrawable(R.drawable.attach_selector);
        // A fresh send config is created for each new instance, never shared.
        this.sendUIConfig = new SendUIConfig(context);
    }

    /** Generate a new ChatAutocompleteUIConfig instance out of the given ChatAutocompleteUIConfig. */
    public ChatAutocompleteUIConfig(@NotNull ChatAutocompleteUIConfig ui) {
        // The send config and upload image are shared with the source, not copied. Changing one
        // through either instance shows in both.
        super(ui);
        this.uploadImage = ui.uploadImage;
        this.showUpload = ui.showUpload;
        this.showSpeechSnackNotifications = ui.showSpeechSnackNotifications;
        this.sendUIConfig = ui.sendUIConfig;
    }

    public static void sendUIConfig$annotations() {
    }

    /** Get the SendUIConfig of the Send Button. */
    @NotNull
    public final SendUIConfig getSendUIConfig() {
        return this.sendUIConfig;
    }

    /** Get the current value for show or hide the speech snack notification. */
    public final boolean getShowSpeechSnackNotifications() {
        return this.showSpeechSnackNotifications;
    }

    /** Get the state (true/false) of show the upload Button in the autocomplete view. */
    public final boolean getShowUpload() {
        return this.showUpload;
    }

    /** Get the Image of the Upload Button. */
    @Nullable
    public final Drawable getUploadImage() {
        return this.uploadImage;
    }

    /** set the SendUIConfig of the Send Button. */
    public final void setSendUIConfig(@NotNull SendUIConfig sendUIConfig) {
        this.sendUIConfig = sendUIConfig;
    }

    /** set teh value for show or hide the speech snack notification. */
    public final void setShowSpeechSnackNotifications(boolean showSpeechSnackNotifications) {
        this.showSpeechSnackNotifications = showSpeechSnackNotifications;
    }

    /** set the value (true/false) for show the upload Button in the autocomplete view. */
    public final void setShowUpload(boolean showUpload) {
        this.showUpload = showUpload;
    }

    /** Set the Image of the Upload Button. */
    public final void setUploadImage(@Nullable Drawable uploadImage) {
        this.uploadImage = uploadImage;
    }
}
