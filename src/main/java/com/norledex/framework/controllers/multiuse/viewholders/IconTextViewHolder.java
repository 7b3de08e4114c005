/*
 * Binds one item into an icon view and a text view that setupView finds by fixed ids. onBind reads
 * the image and the text only when the item implements ImageData or TextData, so a plain object
 * clears both. Either view may be missing from the layout, and each step skips a missing one.
 */
package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.tools.models.ImageData;
import com.norledex.tools.models.TextData;
import com.norledex.tools.models.ValueGetter;

/**
 * A row with an icon and a label, bound from an item that carries an image ({@link ImageData})
 * and a text ({@link TextData}). Without an image the placeholder drawable is shown, if one is set.
 */
public class IconTextViewHolder extends SimpleViewHolderImpl<Object> {

    protected ImageView iconView;
    protected TextView textView;
    /**
     * Zero means no placeholder, so a missing image then clears the icon.
     */
    @DrawableRes
    private int placeholderResId;

    public IconTextViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public IconTextViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTextView() {
        return textView;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public void setPlaceholderResId(@DrawableRes int placeholderResId) {
        this.placeholderResId = placeholderResId;
    }

    @Override
    public void setupView(View view) {
        // Either lookup gives null when the layout lacks that id, which is why onBind checks both.
        iconView = view.findViewById(R.id.viewholder_icon);
        textView = view.findViewById(R.id.viewholder_text);
    }

    @Override
    public void onBind(Object item) {
        // An item that is not ImageData counts as having no image.
        ValueGetter.Image image = item instanceof ImageData ? ((ImageData) item).getImageInfo() : null;
        if (iconView != null) {
            if (image != null) {
                valueSetter.setImage(image, iconView);
            } else if (placeholderResId != 0) {
                iconView.setImageResource(placeholderResId);
            } else {
                // Cleared so that a reused row does not keep the previous item's icon.
                iconView.setImageDrawable(null);
            }
        }
        if (textView != null) {
            valueSetter.setText(item instanceof TextData ? ((TextData) item).getTextInfo() : null, textView);
            if (iconView != null) {
                // With both views present, the icon gets no description and the text view carries
                // the label, so accessibility reads the label only once.
                iconView.setContentDescription(null);
                textView.setContentDescription(textView.getText());
            }
        }
    }
}
