/*
 * Holds the feedback dialog's texts and type codes, which Gson fills through the serialized names,
 * and moves them between components as a Parcelable. applyDefaultTexts fills blank texts from a
 * string map and keeps that map as extras. mergeFrom overlays another instance's non-default
 * values, and getFeedbackOptions turns the texts and extras into two negative choices. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.welrolix.nanoengine;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackConfiguration implements Parcelable {

    @com.google.gson.annotations.SerializedName("feedbackType")
    private int feedbackType = 1;

    @com.google.gson.annotations.SerializedName("feedbackCustomiseText")
    private @NotNull String customiseText = "";

    @com.google.gson.annotations.SerializedName("feedbackPositiveButtonText")
    private @NotNull
    String positiveButtonText = "";

    @com.google.gson.annotations.SerializedName("feedbackNegativeButtonText")
    private @NotNull
    String negativeButtonText = "";

    @com.google.gson.annotations.SerializedName("feedbackSubmissionText")
    private @NotNull String submissionText = "";

    @com.google.gson.annotations.SerializedName("feedbackSearchProblemText")
    private
    @NotNull String searchProblemText = "";

    @com.google.gson.annotations.SerializedName("feedbackProblemWithAnswerText")
    private @NotNull
    String problemWithAnswerText = "";

    @NotNull
    public String actionClarifyText = "";
    @NotNull
    public String receivedText = "";

    @com.google.gson.annotations.SerializedName("feedbackDisclaimerText")
    private @NotNull
    String disclaimerText = "";

    @com.google.gson.annotations.SerializedName("feedbackBoxText")
    private @NotNull String boxText = "";

    @com.google.gson.annotations.SerializedName("feedbackBottomText")
    private @NotNull String bottomText = "";

    @com.google.gson.annotations.SerializedName("feedbackDialogType")
    private int dialogType;

    /**
     * applyDefaultTexts replaces this reference with the caller's map instead of copying it, so
     * later changes made through either reference are shared.
     */
    @NotNull
    public Map<String, String> extras = new LinkedHashMap();

    /**
     * The three dialog texts are filled only while they are empty, so values already set from JSON
     * win. actionClarifyText and receivedText are always overwritten, with "" for a missing key.
     * Example: with submissionText "" and extras holding dialogTitle "Tell us", submissionText
     * becomes "Tell us"; had it been "Thanks", it would stay.
     */
    public final void applyDefaultTexts(@NotNull Map<String, String> extras) {
        this.extras = extras;
        if (this.problemWithAnswerText.length() == 0) {
            String value = extras.get("missingOrIncorrectInfo");
            this.problemWithAnswerText = value != null ? value : "";
        }

        String value;
        if (this.searchProblemText.length() == 0) {
            value = extras.get("incorrectSearchResult");
            this.searchProblemText = value != null ? value : "";
        }

        if (this.submissionText.length() == 0) {
            value = extras.get("dialogTitle");
            this.submissionText = value != null ? value : "";
        }

        value = extras.get("actionClarify");
        if (value == null) {
            value = "";
        }

        this.actionClarifyText = value;
        value = extras.get("received");
        if (value == null) {
            value = "";
        }

        this.receivedText = value;
    }

    /**
     * Uses reflection to copy each declared String or primitive int field whose value in
     * feedbackConfig differs from a freshly built default. A field that equals its default in
     * feedbackConfig leaves this instance's value alone, so a merge can never reset a field.
     * Example: feedbackType 2 in feedbackConfig replaces this one's value, while an empty
     * positiveButtonText does not.
     */
    public final void mergeFrom(@NotNull FeedbackConfiguration feedbackConfig) throws IllegalAccessException {
        Intrinsics.checkParameterIsNotNull(feedbackConfig, "feedbackConfig");
        FeedbackConfiguration feedbackDefaultConfig = new FeedbackConfiguration();
        Field[] declaredFields = FeedbackConfiguration.class.getDeclaredFields();
        Intrinsics.checkExpressionValueIsNotNull(declaredFields, "feedbackConfig::class.java.declaredFields");
        Collection matchingFields = new ArrayList();
        int index = 0;

        Field field;
        // Only String and int fields are copied.
        for(int length = declaredFields.length; index < length; ++index) {
            field = declaredFields[index];
            Intrinsics.checkExpressionValueIsNotNull(field, "it");
            // Integer.TYPE is the primitive int type, so the extras map and other non-String,
            // non-int fields are left out here.
            if (Intrinsics.areEqual(field.getType(), String.class) || Intrinsics.areEqual(field.getType(), Integer.TYPE) == true) {
                matchingFields.add(field);
            }
        }

        Iterator iterator = ((List)matchingFields).iterator();

        // Take over every value that differs from the defaults.
        while(iterator.hasNext()) {
            field = (Field)iterator.next();
            Object value = field.get(feedbackConfig);
            if (!Intrinsics.areEqual(value, field.get(feedbackDefaultConfig))) {
                field.set(this, value);
            }
        }

        // Extras are taken over only when this map is empty, and are added into it. If this map
        // came from applyDefaultTexts, the caller's map receives the entries too.
        if (this.extras.isEmpty() && !feedbackConfig.extras.isEmpty()) {
            this.extras.putAll(feedbackConfig.extras);
        }

    }

    /**
     * The first option, "wrongAnswer", gets a null prompt and button through the five-argument
     * constructor. The second, "wrongContent", takes its prompt and button from extras, and these
     * are null when the keys are absent.
     */
    public final @NotNull NegativeOptionAction[] getFeedbackOptions() {
        return new NegativeOptionAction[]{new NegativeOptionAction(searchProblemText, "wrongAnswer", null, null,12),
                                        new NegativeOptionAction(problemWithAnswerText, "wrongContent", this.extras.get("actionPrompt"), this.extras.get("actionButton"))};
    }

    public FeedbackConfiguration() {
    }

    public final @NotNull
    String getCustomiseText() {
        return customiseText;
    }

    public final @NotNull
    String getSubmissionText() {
        return submissionText;
    }

    public final @NotNull
    String getNegativeButtonText() {
        return negativeButtonText;
    }

    public final @NotNull
    String getPositiveButtonText() {
        return positiveButtonText;
    }

    public final int getFeedbackType() {
        return feedbackType;
    }

    /**
     * Writes two ints, then eight strings, then extras, and the parcel constructor reads the same
     * sequence. disclaimerText, boxText and bottomText are not written, so a parcel copy keeps
     * their empty defaults.
     */
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(feedbackType);
        parcel.writeInt(dialogType);
        parcel.writeString(actionClarifyText);
        parcel.writeString(receivedText);
        parcel.writeString(problemWithAnswerText);
        parcel.writeString(searchProblemText);
        parcel.writeString(submissionText);
        parcel.writeString(negativeButtonText);
        parcel.writeString(positiveButtonText);
        parcel.writeString(customiseText);
        parcel.writeMap(extras);
    }


    /**
     * this() runs first so that extras is an empty LinkedHashMap for readMap to fill. Each null
     * string read back becomes "", which keeps the non-null fields non-null.
     */
    public FeedbackConfiguration(@NotNull Parcel parcel) {
        this();
        this.feedbackType = parcel.readInt();
        this.dialogType = parcel.readInt();
        String value = parcel.readString();
        this.actionClarifyText = value != null ? value : "";
        value = parcel.readString();
        this.receivedText = value != null ? value : "";
        value = parcel.readString();
        this.problemWithAnswerText = value != null ? value : "";
        value = parcel.readString();
        this.searchProblemText = value != null ? value : "";
        value = parcel.readString();
        this.submissionText = value != null ? value : "";
        value = parcel.readString();
        this.negativeButtonText = value != null ? value : "";
        value = parcel.readString();
        this.positiveButtonText = value != null ? value : "";
        value = parcel.readString();
        this.customiseText = value != null ? value : "";
        parcel.readMap(this.extras, String.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * One negative-feedback choice: display text, a type key, and an optional prompt and button
     * label.
     */
    public static final class NegativeOptionAction {
        public @NotNull String text;
        public @NotNull String type;
        @Nullable
        public String actionPrompt;
        @Nullable
        public String actionButton;

        public NegativeOptionAction(String text, String type, String actionPrompt, String actionButton, int i) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            this.text = text;
            this.type = type;
            this.actionPrompt = null;
            this.actionButton = null;
        }

        public NegativeOptionAction(@NotNull String text, @NotNull String type, @Nullable String actionPrompt, @Nullable String actionButton) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            this.text = text;
            this.type = type;
            this.actionPrompt = actionPrompt;
            this.actionButton = actionButton;
        }
    }

    /**
     * Rebuilds instances through the parcel constructor. The Parcelable mechanism finds it through
     * the static CREATOR field.
     */
    public static final class FeedbackConfigurationCreator implements Parcelable.Creator {

        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new FeedbackConfiguration(parcel);
        }

        public Object[] newArray(int i) {
            return new FeedbackConfiguration[i];
        }

        public FeedbackConfigurationCreator(DefaultConstructorMarker marker) {
        }

    }

    public static final  FeedbackConfigurationCreator CREATOR = new FeedbackConfigurationCreator(null);



}
