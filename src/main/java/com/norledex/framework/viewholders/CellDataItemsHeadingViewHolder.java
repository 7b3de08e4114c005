/*
 * Fills a heading card from a HeadingHolderData. setupView finds the heading and the cell
 * container once. Each onBind then sets the title, empties the container and inflates one fresh
 * cell per Bundle in the item's HolderData. The card colour is fixed per holder at construction,
 * so every bound item gets the same border tint, if it gets one.
 */
package com.norledex.framework.viewholders;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.norledex.framework.R;
import com.norledex.framework.viewholders.model.HeadingHolderData;
import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.tools.basic.Utils;

/**
 * A card of title/value cells under a heading (such as a payment's details under its date): the
 * heading in viewholder_title, one viewholder_cell_data_item a row in viewholder_cells, each cell
 * outlined in the card colour.
 */
public class CellDataItemsHeadingViewHolder extends BaseViewHolder<HeadingHolderData> {

    @ColorInt
    protected final int cellColour;
    protected TextView headingView;
    protected ViewGroup cellsContainer;

    public CellDataItemsHeadingViewHolder(ViewGroup parent, @LayoutRes int layoutId, @ColorInt int cellColour) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        // The super constructor has already run setupView by this point, so setupView must not
        // read cellColour; only onBind uses it.
        this.cellColour = cellColour;
    }

    @Override
    public void setupView(View view) {
        View heading = view.findViewById(R.id.viewholder_title);
        // The result is null when the layout lacks the id or the view is not of the expected type,
        // and onBind then skips that part.
        headingView = heading instanceof TextView ? (TextView) heading : null;
        View container = view.findViewById(R.id.viewholder_cells);
        cellsContainer = container instanceof ViewGroup ? (ViewGroup) container : null;
    }

    @Override
    public void onBind(HeadingHolderData item) {
        if (headingView != null) {
            headingView.setText(item == null ? null : item.getTitle());
        }
        if (cellsContainer == null) {
            return;
        }
        // Rows are recycled, so the cells of the previously bound item are removed first; without
        // this, cells would pile up on each bind.
        cellsContainer.removeAllViews();
        HolderData data = item == null ? null : item.getData();
        if (data == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Cells are added in the order the map yields its Bundles; an empty map leaves an empty
        // card under the heading.
        for (Bundle row : data.map) {
            View cell = inflater.inflate(R.layout.viewholder_cell_data_item, cellsContainer, false);
            TextView titleView = cell.findViewById(R.id.viewholder_title);
            TextView valueView = cell.findViewById(R.id.viewholder_value);
            titleView.setText(Utils.getBundleValue(getContext(), row, HolderData.KEY_TITLE));
            valueView.setText(Utils.getBundleValue(getContext(), row, HolderData.KEY_VALUE));
            // The cell is freshly inflated, so a row without this key keeps the layout's default
            // description.
            if (row.containsKey(HolderData.KEY_CONTENT_DESCRIPTION)) {
                valueView.setContentDescription(Utils.getBundleValue(getContext(), row, HolderData.KEY_CONTENT_DESCRIPTION));
            }
            Drawable background = cell.getBackground();
            // mutate() keeps the stroke from spreading to other cells that share the same
            // background resource. A colour of 0 leaves the layout's own border as drawn.
            if (background instanceof GradientDrawable && cellColour != 0) {
                ((GradientDrawable) background.mutate()).setStroke(
                        getResources().getDimensionPixelSize(R.dimen.viewholder_cell_border), cellColour);
            }
            cellsContainer.addView(cell);
        }
    }
}
