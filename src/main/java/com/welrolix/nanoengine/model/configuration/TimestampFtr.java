/*
 * Holds a timestamp on/off flag, which may be unset, and a style that must not be null. The flag
 * is parcelled as a presence int and value, followed by the style as a nested Parcelable.
 */
package com.welrolix.nanoengine.model.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimestampFtr implements Parcelable {

    public @Nullable Boolean enabled;

    public @NotNull
    TimestampStyle style;

    public int describeContents() {
        return 0;
    }

    public TimestampFtr(@Nullable Boolean enabled, @NotNull TimestampStyle style) {
        Intrinsics.checkParameterIsNotNull(style, "style");
        this.enabled = enabled;
        this.style = style;
    }

    public static final class TimestampFtrCreator implements Parcelable.Creator {

        public @NotNull
        TimestampFtr createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // The style read back goes through the constructor's null check, so a parcel without a
            // style cannot be rebuilt.
            return new TimestampFtr(in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, (TimestampStyle) in.readParcelable(TimestampFtr.class.getClassLoader()));
        }

        public @NotNull
        TimestampFtr[] newArray(int size) {
            return new TimestampFtr[size];
        }

        public TimestampFtrCreator() {
        }

    }

    public static final  Parcelable.Creator CREATOR = new TimestampFtrCreator();

    public TimestampFtr() {
        // 3 sets bits 1 and 2, so enabled stays null and style becomes a TimestampStyle built with
        // mask 15, which clears its pattern, colour and size.
        this(null, null, 3);
    }

    public TimestampFtr(Boolean enabled, TimestampStyle style, int i) {
        this((i & 1) != 0 ? null : enabled, (i & 2) != 0 ? new TimestampStyle(null,null,null,null,15) : style);
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");

        Boolean enabled = this.enabled;
        if (enabled != null) {
            parcel.writeInt(1);
            parcel.writeInt(enabled ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeParcelable(this.style, flags);
    }
}
