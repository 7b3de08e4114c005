/*
 * A timestamp style that adds an optional text pattern to the inherited font settings. In parcel
 * form the pattern string comes first, followed by whatever StyleConfig writes. The reading
 * constructors chain so that the pattern, two ints and a typeface value are consumed in that
 * order.
 */
package com.welrolix.nanoengine.model.configuration;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimestampStyle extends StyleConfig {

    public @Nullable String pattern;

    @Override
    public final boolean isEmpty() {
        // Empty only when the inherited settings report empty and no pattern is set.
        return super.isEmpty() && this.pattern == null;
    }

    public int describeContents() {
        return 0;
    }

    public TimestampStyle(@Nullable String pattern, @Nullable Integer fontColor, @Nullable Integer fontSize, @Nullable Typeface fontType) {
        // The parent constructor takes size before colour, the reverse of this constructor's
        // parameter order.
        super(fontSize, fontColor, fontType);
        this.pattern = pattern;
    }

    public TimestampStyle(@NotNull Parcel parcel) {
        // The pattern is read before the inherited style values (size, then colour, as StyleConfig writes them).
        this(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel);
    }

    private TimestampStyle(@Nullable String pattern, int size, int color, @NotNull Parcel parcel) {
        // Of the two ints, size arrives first and colour second, and -1 becomes null. Example:
        // size 14 and colour -1 give fontSize 14 and no colour. The typeface is read only after
        // both ints.
        this(pattern, color == -1 ? null : color, size == -1 ? null : size, (Typeface) parcel.readValue(Typeface.class.getClassLoader()));
    }

    public TimestampStyle() {
        this(null, null,null, null, 15);
    }

    /**
     * Bits 1, 2 and 4 replace pattern, colour and size with null, so a mask of 15 clears all
     * three.
     */
    public TimestampStyle(String pattern, Integer fontColor, Integer fontSize, Typeface fontType, int i) {
        this((i & 1) != 0 ? null : pattern,
                (i & 2) != 0 ? null : fontColor,
                (i & 4) != 0 ? null : fontSize,
                null);
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeString(pattern);
        super.writeToParcel(dest, flags);
    }

    @NotNull
    public static final Parcelable.Creator<TimestampStyle> CREATOR = new Parcelable.Creator() {
        public TimestampStyle createFromParcel(@NotNull Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new TimestampStyle(source);
        }

        public  TimestampStyle[] newArray(int size) {
            return new TimestampStyle[size];
        }
    };
}
