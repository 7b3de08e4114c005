/*
 * Holds voice configuration as a nullable VoiceSupport level and a nullable timeout, and moves it
 * across Android Parcels. writeToParcel writes each field as a presence flag (1 or 0) followed by
 * its value, using the ordinal for the enum. The Parcel constructor reads back in exactly that
 * order, so the two must change together. CREATOR's createFromParcel delegates to that
 * constructor, and clone returns a shallow copy made by Object.clone.
 */
package com.welrolix.nanoengine.model.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrolix.sdkcore.utils.UtilityMethodsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VoiceSettings implements Parcelable, Cloneable {
    @Nullable
    public VoiceSupport voiceSupport;
    @Nullable
    public Integer timeout;

    @NotNull
    @Override
    public String toString() {
        return UtilityMethodsKt.toDebugString(this);
    }

    public static final ParcelCreator CREATOR = new ParcelCreator(null);

    /**
     * Reads the layout written by writeToParcel: a flag, then an ordinal for voiceSupport; a flag,
     * then an int for timeout. The ordinal indexes VoiceSupport.values(), so reordering that enum
     * changes what stored parcels decode to, and an out-of-range ordinal throws
     * ArrayIndexOutOfBoundsException.
     */
    public VoiceSettings(@NotNull Parcel parcel) {
        VoiceSupport support;
        Integer timeout;
        if (parcel.readInt() != 0) {
            int ordinal = parcel.readInt();
            support = VoiceSupport.values()[ordinal];
        } else {
            support = null;
        }
        this.voiceSupport = support;
        if (parcel.readInt() != 0) timeout = parcel.readInt();
        else timeout = null;
        this.timeout = timeout;
    }

    // bit 2 of defaultsMask selects the default timeout of 3
    public VoiceSettings(VoiceSupport voiceSupport, int timeout, int defaultsMask) {
        Intrinsics.checkNotNullParameter(voiceSupport, "voiceSupport");
        // Example: VoiceSettings(HandsFree, 10, 2) stores timeout 3, while a mask of 0 keeps 10.
        int actualTimeout = (defaultsMask & 2) != 0 ? 3 : timeout;
        this.voiceSupport = voiceSupport;
        this.timeout = actualTimeout;
    }

    /**
     * Leaves both fields null, which writeToParcel encodes as two 0 flags.
     */
    public VoiceSettings() {
    }

    /** The given voice support with the default timeout. */
    public VoiceSettings(@NotNull VoiceSupport voiceSupport) {
        // Mask 2 selects the default, so the 0 passed as timeout is ignored and the timeout
        // becomes 3.
        this(voiceSupport, 0, 2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The ordinal is boxed so that a missing voiceSupport can be told apart from ordinal 0
        // (None).
        Integer ordinal = this.voiceSupport != null ? this.voiceSupport.ordinal() : null;
        if (ordinal != null) {
            parcel.writeInt(1);
            parcel.writeInt(ordinal);
        } else {
            parcel.writeInt(0);
        }

        Object timeoutValue = this.timeout;
        if (this.timeout != null) {
            parcel.writeInt(1);
            parcel.writeInt((Integer) timeoutValue);
        } else {
            parcel.writeInt(0);
        }

    }

    @NotNull
    @Override
    public Object clone() {
        try {
            // Object.clone copies field references, so the clone shares the same enum constant and
            // Integer instance.
            return super.clone();
        } catch (Throwable error) {
            // Rethrows whatever super.clone throws without wrapping it, so clone need not declare
            // a checked exception.
            throw sneakyThrow(error);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ParcelCreator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each call builds a new VoiceSettings through the Parcel constructor, which consumes
            // the four or two ints written for this object.
            return new VoiceSettings(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new VoiceSettings[size];
        }

        public ParcelCreator(DefaultConstructorMarker marker) {
        }
    }
}
