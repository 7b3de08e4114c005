/*
 * Carries an enabled flag and a threshold for the chat scroller, either of which may be unset, and
 * parcels them so that null survives the round trip.
 */
package com.welrolix.nanoengine.model.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatScrollerFtr implements Parcelable {

    public @Nullable Boolean enabled;

    public @Nullable Integer threshold;

    public int describeContents() {
        return 0;
    }

    public ChatScrollerFtr(@Nullable Boolean enabled, @Nullable Integer threshold) {
        this.enabled = enabled;
        this.threshold = threshold;
    }

    public static final class ChatScrollerFtrCreator implements Parcelable.Creator {

        public @NotNull
        ChatScrollerFtr createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the enabled pair is read before the
            // threshold pair, matching writeToParcel. A 0 flag consumes one int and yields null.
            return new ChatScrollerFtr(in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null);
        }

        public @NotNull
        ChatScrollerFtr[] newArray(int size) {
            return new ChatScrollerFtr[size];
        }

        public ChatScrollerFtrCreator() {
        }

    }

    public static final  Parcelable.Creator CREATOR = new ChatScrollerFtrCreator();

    public ChatScrollerFtr() {
        this(null, null);
    }

    public ChatScrollerFtr(Boolean enabled, Integer threshold, int i) {
        this(enabled, threshold);
    }

    /**
     * Each field is written as a presence int, followed by its value only when present. Example:
     * enabled true with threshold null writes 1, 1, 0; enabled null with threshold 5 writes 0, 1,
     * 5.
     */
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        Boolean enabled = this.enabled;
        if (enabled != null) {
            parcel.writeInt(1);
            parcel.writeInt(enabled ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        Integer threshold = this.threshold;
        if(threshold != null){
            parcel.writeInt(1);
            parcel.writeInt(threshold);
        }else{
            parcel.writeInt(0);
        }

    }
}
