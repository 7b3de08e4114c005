package com.norledex.tools.models;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.io.File;

/**
 * A source of display values for a view: a text, an image, or both. A {@link ValueSetter}
 * applies them to views.
 */
public interface ValueGetter {

    /** The text of this source, or null when it has none. */
    @Nullable
    default Text getTextInfo() {
        return null;
    }

    /** The image of this source, or null when it has none. */
    @Nullable
    default Image getImageInfo() {
        return null;
    }

    /**
     * A text given either as characters or as a string resource (textRes, 0 when the characters
     * are used).
     */
    final class Text {
        public final CharSequence text;
        @StringRes
        public final int textRes;

        public Text(CharSequence text) {
            this.text = text;
            this.textRes = 0;
        }

        public Text(@StringRes int textRes) {
            this.text = null;
            this.textRes = textRes;
        }

        public CharSequence getText() {
            return text;
        }

        public int getTextRes() {
            return textRes;
        }

        /** The text itself, reading the resource when it is given by one. */
        public CharSequence resolve(Context context) {
            return textRes != 0 ? context.getText(textRes) : text;
        }
    }

    /**
     * An image given by a drawable resource, a file or a drawable (the first one set is used, in
     * that order).
     */
    final class Image {
        @DrawableRes
        public final int imageRes;
        public final File file;
        public final Drawable drawable;

        public Image(@DrawableRes int imageRes) {
            this(imageRes, null, null);
        }

        public Image(File file) {
            this(0, file, null);
        }

        public Image(Drawable drawable) {
            this(0, null, drawable);
        }

        Image(int imageRes, File file, Drawable drawable) {
            this.imageRes = imageRes;
            this.file = file;
            this.drawable = drawable;
        }

        public int getImageRes() {
            return imageRes;
        }

        public File getFile() {
            return file;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        /** The drawable to show, or null when the image cannot be had. */
        @Nullable
        public Drawable resolve(Context context) {
            if (imageRes != 0) {
                return androidx.core.content.ContextCompat.getDrawable(context, imageRes);
            }
            if (file != null) {
                return Drawable.createFromPath(file.getAbsolutePath());
            }
            return drawable;
        }
    }

    /** A text source. */
    class TextGetterImpl implements ValueGetter, TextData {
        public final Text textInfo;

        public TextGetterImpl(CharSequence text) {
            this.textInfo = new Text(text);
        }

        public TextGetterImpl(@StringRes int textRes) {
            this.textInfo = new Text(textRes);
        }

        @Override
        public Text getTextInfo() {
            return textInfo;
        }
    }

    /** An image source. */
    class ImageGetterImpl implements ValueGetter, ImageData {
        public final Image imageInfo;

        public ImageGetterImpl(@DrawableRes int imageRes) {
            this.imageInfo = new Image(imageRes);
        }

        public ImageGetterImpl(File file) {
            this.imageInfo = new Image(file);
        }

        public ImageGetterImpl(Drawable drawable) {
            this.imageInfo = new Image(drawable);
        }

        @Override
        public Image getImageInfo() {
            return imageInfo;
        }
    }

    /** The text of a button together with what a tap on it does. */
    class TextButtonImpl implements ValueGetter, TextData {
        public final ValueGetter text;
        public final View.OnClickListener clickListener;

        public TextButtonImpl(ValueGetter text, View.OnClickListener clickListener) {
            this.text = text;
            this.clickListener = clickListener;
        }

        @Override
        public Text getTextInfo() {
            return text == null ? null : text.getTextInfo();
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }
    }
}
