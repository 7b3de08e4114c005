/*
 * Holds the look of the send control: send and keyboard images, the send text and its style, an
 * alternate hint, and a nested SpeecherUIConfig for the speech controls. Every field starts from
 * the app's resources in the constructor, so the Context passed in must provide those resources.
 * After that, setters replace values and getters return the stored references as they are. The
 * nested config's content description is non-null, which is enforced both when it is read from
 * resources and in its setter.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.welrolix.convesationui.R;
import com.welrolix.nanoengine.model.configuration.StyleConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendUIConfig {

    
    @Nullable
    private Drawable sendImage;
    
    @Nullable
    private Drawable keyboardImage;
    
    @Nullable
    private String sendText;
    
    @Nullable
    private StyleConfig textStyle;
    
    @NotNull
    private SpeecherUIConfig speecherUIConfig;
    
    @Nullable
    private String altHint;

    public SendUIConfig(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.speecherUIConfig = new SpeecherUIConfig(context);
        // Images are resolved once, here; they are not reloaded later unless a setter replaces
        // them.
        this.sendImage = context.getDrawable(R.drawable.send_selector);
        this.keyboardImage = context.getDrawable(R.drawable.keyboard);
        // Only the colour argument comes from resources, the send_text colour boxed as an Integer.
        this.textStyle = new StyleConfig(null, Integer.valueOf(context.getColor(R.color.send_text)), null, 5);
        // altHint and sendText start from the same send string, so both show the same text until
        // one of them is changed.
        this.altHint = context.getString(R.string.send);
        this.sendText = context.getString(R.string.send);
    }

    @Nullable
    public final String getAltHint() {
        return this.altHint;
    }

    @Nullable
    public final Drawable getKeyboardImage() {
        return this.keyboardImage;
    }

    @Nullable
    public final Drawable getSendImage() {
        return this.sendImage;
    }

    @Nullable
    public final String getSendText() {
        return this.sendText;
    }

    @NotNull
    public final SpeecherUIConfig getSpeecherUIConfig() {
        return this.speecherUIConfig;
    }

    @Nullable
    public final StyleConfig getTextStyle() {
        return this.textStyle;
    }

    public final void setAltHint(@Nullable String value) {
        this.altHint = value;
    }

    public final void setKeyboardImage(@Nullable Drawable drawable) {
        this.keyboardImage = drawable;
    }

    public final void setSendImage(@Nullable Drawable value) {
        this.sendImage = value;
    }

    public final void setSendText(@Nullable String value) {
        this.sendText = value;
    }

    /**
     * Replaces the nested config as a whole; a null value is rejected.
     */
    public final void setSpeecherUIConfig(@NotNull SpeecherUIConfig speecherUIConfig) {
        Intrinsics.checkNotNullParameter(speecherUIConfig, "<set-?>");
        this.speecherUIConfig = speecherUIConfig;
    }

    public final void setTextStyle(@Nullable StyleConfig value) {
        this.textStyle = value;
    }

    /**
     * Images and content description for the speech button, built from the same Context as the
     * parent config.
     */
    public static final class SpeecherUIConfig {

        @Nullable
        private Drawable speakerImage;
        
        @Nullable
        private Drawable micImage;
        
        @NotNull
        private String speechContentDescription;

        public SpeecherUIConfig(@NotNull Context context) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            this.speakerImage = context.getDrawable(R.drawable.speaker_on);
            this.micImage = context.getDrawable(R.drawable.speech_mic_selector);
            
            String string = context.getResources().getString(R.string.record);
            // This null check on the resource string backs the non-null contract of
            // speechContentDescription.
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.record)");
            this.speechContentDescription = string;
        }

        @Nullable
        public final Drawable getMicImage() {
            return this.micImage;
        }

        @Nullable
        public final Drawable getSpeakerImage() {
            return this.speakerImage;
        }

        @NotNull
        public final String getSpeechContentDescription() {
            return this.speechContentDescription;
        }

        public final void setMicImage(@Nullable Drawable value) {
            this.micImage = value;
        }

        public final void setSpeakerImage(@Nullable Drawable value) {
            this.speakerImage = value;
        }

        public final void setSpeechContentDescription(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.speechContentDescription = value;
        }
    }
}
