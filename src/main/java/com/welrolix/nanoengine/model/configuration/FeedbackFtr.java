/*
 * Tracks one feedback prompt's state (whether it was shown and submitted, plus the rating and
 * comment) together with the FeedbackConfiguration that drives it, and parcels all of it. The
 * nullable Booleans and the rating each get a presence int before their value. The comment and the
 * configuration follow in that order, and createFromParcel reads them back in the same sequence.
 */
package com.welrolix.nanoengine.model.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrolix.nanoengine.FeedbackConfiguration;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackFtr implements Parcelable {

    public @Nullable Boolean shown;

    public @Nullable Boolean submitted;

    public @Nullable Integer rating;

    public @Nullable String comment;

    public @NotNull
    FeedbackConfiguration configuration;

    /**
     * @return true if feed was shown and pending for user action.
     */
    public final @Nullable
    Boolean isPending() {
        Boolean shown = this.shown;
        // Returns null when shown is unset. Otherwise it is true only when shown is true and
        // submitted is exactly false. Example: shown true and submitted null give false, because
        // areEqual(null, false) is false.
        return shown != null ? (shown.equals(true) & Intrinsics.areEqual(this.submitted, false)) : null;
    }

    public int describeContents() {
        return 0;
    }

    public FeedbackFtr(@Nullable Boolean shown, @Nullable Boolean submitted, @Nullable Integer rating, @Nullable String comment, @NotNull FeedbackConfiguration feedbackConfig) {
        Intrinsics.checkParameterIsNotNull(feedbackConfig, "feedbackConfig");
        this.shown = shown;
        this.submitted = submitted;
        this.rating = rating;
        this.comment = comment;
        this.configuration = feedbackConfig;
    }

    public static final class FeedbackFtrCreator implements Parcelable.Creator {

        public @NotNull
        FeedbackFtr createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A null configuration coming out of readParcelable is rejected by the five-argument
            // constructor's parameter check.
            return new FeedbackFtr(in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
                    in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    (FeedbackConfiguration) in.readParcelable(FeedbackFtr.class.getClassLoader()));
        }

        public @NotNull
        FeedbackFtr[] newArray(int size) {
            return new FeedbackFtr[size];
        }

        public FeedbackFtrCreator() {
        }

    }

    public static final  Parcelable.Creator CREATOR = new FeedbackFtrCreator();

    public FeedbackFtr() {
        // 31 sets bit 16, so this instance gets a fresh default FeedbackConfiguration instead of
        // the null passed in.
        this(null, null, null, null, null, 31);
    }

    /**
     * Only bit 16 of i is checked. Without it, the given configuration argument is used and the
     * checked constructor rejects it if null.
     */
    public FeedbackFtr(Boolean shown, Boolean submitted, Integer rating, String comment, FeedbackConfiguration feedbackConfig, int i) {
        this(shown,
                submitted,
                rating,
                comment,
                (i & 16) != 0 ? new FeedbackConfiguration() : feedbackConfig);
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        Boolean shown = this.shown;
        if(shown != null){
            parcel.writeInt(1);
            parcel.writeInt(shown ? 1 : 0);
        }else{
            parcel.writeInt(0);
        }

        Boolean submitted = this.submitted;
        if(submitted != null){
            parcel.writeInt(1);
            parcel.writeInt(submitted ? 1 : 0);
        }else{
            parcel.writeInt(0);
        }

        Integer rating = this.rating;
        if(rating != null){
            parcel.writeInt(1);
            parcel.writeInt(rating);
        }else{
            parcel.writeInt(0);
        }

        parcel.writeString(this.comment);
        // The nested configuration is written with the same flags and lays out its own fields in
        // its own fixed order.
        parcel.writeParcelable(this.configuration, flags);
    }

}
