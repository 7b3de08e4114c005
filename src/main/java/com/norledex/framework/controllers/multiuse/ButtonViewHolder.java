/*
 * List row holding one button. setupView finds the button and makes this holder its click
 * listener, and onBind fills the button from whatever item type arrives.
 */
package com.norledex.framework.controllers.multiuse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norledex.framework.FrameworkResources;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.tools.models.ImageData;
import com.norledex.tools.models.TextData;

public class ButtonViewHolder extends SimpleViewHolderImpl {

    public Button button;

    public ButtonViewHolder(View itemView) {
        super(itemView);
    }

    public ButtonViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    public Button getButton() {
        return button;
    }

    @Override
    public void onBind(Object item) {
        // An Integer is treated as a string resource id. The image check is separate from the text
        // chain, so an item that is both TextData and ImageData gets both its text and a left
        // drawable.
        if (item instanceof CharSequence)
            button.setText((CharSequence) item);
        else if (item instanceof Integer)
            button.setText((Integer) item);
        else if (item instanceof TextData)
            valueSetter.setText(((TextData) item).getTextInfo(), button);
        if (item instanceof ImageData)
            valueSetter.setImageDrawableLeft(((ImageData) item).getImageInfo(), button);
    }

    @Override
    public void setupView(View view) {
        button = view.findViewById(FrameworkResources.id.button);
        button.setOnClickListener(this);
    }
}
