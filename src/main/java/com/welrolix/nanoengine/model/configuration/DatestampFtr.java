/*
 * Carries the datestamp settings (on/off, relative dates and a format object), each of which may
 * be unset, and parcels them so that null stays distinct from false. Each Boolean goes out as a
 * presence int plus a 0/1 value, and the format goes last through writeValue. The reader must
 * therefore take the two Boolean pairs first and the format last.
 */
package com.welrolix.nanoengine.model.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import ft.DatestampFormatFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DatestampFtr implements Parcelable {

    public @Nullable Boolean enabled;

    public @Nullable Boolean relativeDates;

    public @Nullable DatestampFormatFactory format;

    public int describeContents() {
        return 0;
    }

    public DatestampFtr(@Nullable Boolean enabled, @Nullable Boolean relativeDates, @Nullable DatestampFormatFactory format) {
        this.enabled = enabled;
        this.relativeDates = relativeDates;
        this.format = format;
    }

    public static final class DatestampFtrCreator implements Parcelable.Creator {

        public @NotNull
        DatestampFtr createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments are evaluated left to right, so enabled's pair is consumed first, then
            // relativeDates's pair, then the format, which is the write order.
            return new DatestampFtr(
                    in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
                    in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
                    (DatestampFormatFactory) in.readValue(DatestampFormatFactory.class.getClassLoader()));
        }

        public @NotNull
        DatestampFtr[] newArray(int size) {
            return new DatestampFtr[size];
        }

        public DatestampFtrCreator() {
        }

    }

    public static final  Parcelable.Creator CREATOR = new DatestampFtrCreator();

    public DatestampFtr() {
        this(null, null, null);
    }

    public DatestampFtr(Boolean enabled, Boolean relativeDates, DatestampFormatFactory format, int i) {
        this(enabled, relativeDates, format);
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

        Boolean relativeDates = this.relativeDates;
        if (relativeDates != null) {
            parcel.writeInt(1);
            parcel.writeInt(relativeDates ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        // writeValue writes a type tag before the value and accepts null, so an unset format reads
        // back as null through readValue.
        parcel.writeValue(this.format);
    }
}
