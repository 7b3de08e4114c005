/*
 * Resolves the texts and images of ValueGetter sources against a view's context and puts them on
 * text and image views. The getter-taking defaults pull out the Text or Image and pass it to the
 * abstract overloads, which SimpleImpl carries out through each value's resolve method.
 */
package com.norledex.tools.models;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Applies the values of a {@link ValueGetter} to views. A missing value clears the view's text or
 * image.
 */
public interface ValueSetter {

    void setText(@Nullable ValueGetter.Text text, TextView view);

    void setImage(@Nullable ValueGetter.Image image, ImageView view);

    void setImageDrawableLeft(@Nullable ValueGetter.Image image, TextView view);

    default void setText(@Nullable ValueGetter getter, TextView view) {
        // A null getter and a getter with no text both pass null on, so the view's text is
        // cleared.
        setText(getter == null ? null : getter.getTextInfo(), view);
    }

    default void setImage(@Nullable ValueGetter getter, ImageView view) {
        setImage(getter == null ? null : getter.getImageInfo(), view);
    }

    /** The plain implementation. */
    class SimpleImpl implements ValueSetter {

        @Override
        public void setText(@Nullable ValueGetter.Text text, TextView view) {
            // A null view returns before the value is resolved, so no resource or file is read.
            if (view == null) {
                return;
            }
            view.setText(text == null ? null : text.resolve(view.getContext()));
        }

        @Override
        public void setImage(@Nullable ValueGetter.Image image, ImageView view) {
            if (view == null) {
                return;
            }
            view.setImageDrawable(image == null ? null : image.resolve(view.getContext()));
        }

        @Override
        public void setImageDrawableLeft(@Nullable ValueGetter.Image image, TextView view) {
            if (view == null) {
                return;
            }
            Drawable drawable = image == null ? null : image.resolve(view.getContext());
            Drawable[] current = view.getCompoundDrawablesRelative();
            // Relative order is start, top, end, bottom: only the start drawable is replaced and
            // the other three stay as they were.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3]);
        }
    }
}
