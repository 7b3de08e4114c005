package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.tools.models.TextData;

/**
 * A row holding a {@link SubtitleComponentView}: the row itself when it is one, else the first
 * one in its layout. By default an item carrying a text ({@link TextData}) fills the content;
 * subclasses fill the component from their own items.
 */
public class ComponentSubtitleViewHolder<T> extends SimpleViewHolderImpl<T> {

    protected SubtitleComponentView componentView;

    public ComponentSubtitleViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public ComponentSubtitleViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    public SubtitleComponentView getComponentView() {
        return componentView;
    }

    /**
     * The row's icon (the view with id viewholder_icon, as in the icon-text rows), or null when
     * its layout has none.
     */
    public ImageView getIconView() {
        return itemView.findViewById(R.id.viewholder_icon);
    }

    /**
     * Tags the row with the id of the item it shows, so lists whose rows share one layout can
     * still tell them apart (accessibility and tests find a row by it).
     */
    public void setCustomId(int customId) {
        itemView.setTag(customId);
    }

    @Override
    public void setupView(View view) {
        componentView = findComponent(view);
    }

    private static SubtitleComponentView findComponent(View view) {
        if (view instanceof SubtitleComponentView) {
            return (SubtitleComponentView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                SubtitleComponentView found = findComponent(group.getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onBind(T item) {
        if (componentView != null && item instanceof TextData) {
            valueSetter.setText(((TextData) item).getTextInfo(), componentView.getContentView());
        }
    }
}
