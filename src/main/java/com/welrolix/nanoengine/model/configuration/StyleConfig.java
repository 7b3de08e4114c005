package com.welrolix.nanoengine.model.configuration;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A text style from the chat configuration: font size (sp), font colour and typeface, each optional.
 */
public class StyleConfig implements Parcelable {

    public @Nullable Integer size;

    public @Nullable Integer color;

    public @Nullable Typeface typeface;

    public StyleConfig(@Nullable Integer size, @Nullable Integer color, @Nullable Typeface typeface) {
        this.size = size;
        this.color = color;
        this.typeface = typeface;
    }

    public StyleConfig(@Nullable Integer size, @Nullable Integer color) {
        this(size, color, null);
    }

    /** Each set bit of mask leaves one argument out: 1 size, 2 color, 4 typeface. */
    public StyleConfig(@Nullable Integer size, @Nullable Integer color, @Nullable Typeface typeface, int mask) {
        this((mask & 1) != 0 ? null : size, (mask & 2) != 0 ? null : color, (mask & 4) != 0 ? null : typeface);
    }

    public StyleConfig(@NotNull Parcel parcel) {
        this(readNullableInt(parcel), readNullableInt(parcel), null);
    }

    /** The typeface, under the name the views read. */
    @Nullable
    public final Typeface getFont() {
        return typeface;
    }

    /** The font size converted from sp to pixels for this device, or null when no size is set. */
    @Nullable
    public final Integer getSizeToPx() {
        if (size == null) {
            return null;
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.floatValue(),
                Resources.getSystem().getDisplayMetrics()));
    }

    /** Whether no value is set. */
    public boolean isEmpty() {
        return size == null && color == null && typeface == null;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleConfig) || other.getClass() != getClass()) {
            return false;
        }
        StyleConfig style = (StyleConfig) other;
        return Intrinsics.areEqual(size, style.size) && Intrinsics.areEqual(color, style.color)
                && Intrinsics.areEqual(typeface, style.typeface);
    }

    @Override
    public int hashCode() {
        int result = size != null ? size.hashCode() : 0;
        result = 31 * result + (color != null ? color.hashCode() : 0);
        return 31 * result + (typeface != null ? typeface.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        return "StyleConfig(size=" + size + ", color=" + color + ", typeface=" + typeface + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes size and color (a missing value as -1); the typeface is not parcelable and is written
     * as null.
     */
    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(size != null ? size : -1);
        dest.writeInt(color != null ? color : -1);
        dest.writeValue(null);
    }

    private static Integer readNullableInt(Parcel parcel) {
        int value = parcel.readInt();
        return value == -1 ? null : value;
    }

    @NotNull
    public static final Parcelable.Creator<StyleConfig> CREATOR = new Parcelable.Creator<StyleConfig>() {
        @Override
        public StyleConfig createFromParcel(@NotNull Parcel source) {
            StyleConfig style = new StyleConfig(source);
            source.readValue(Typeface.class.getClassLoader());
            return style;
        }

        @Override
        public StyleConfig[] newArray(int size) {
            return new StyleConfig[size];
        }
    };
}
