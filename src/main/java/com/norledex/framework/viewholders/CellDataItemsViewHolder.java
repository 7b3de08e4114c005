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
import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.tools.basic.Utils;

/**
 * Cells of titled values: one cell per row of the bound {@link HolderData}, each showing the
 * row's title over its value (the value is read with the row's content description when it has
 * one). The cells go into viewholder_cells, or into the row itself when the layout has no such
 * container. The colour given tints each cell's border.
 */
public class CellDataItemsViewHolder extends BaseViewHolder<HolderData> {

    @ColorInt
    protected final int cellColour;
    protected ViewGroup cellsContainer;

    public CellDataItemsViewHolder(ViewGroup parent, @LayoutRes int layoutId, @ColorInt int cellColour) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        this.cellColour = cellColour;
    }

    @Override
    public void setupView(View view) {
        View container = view.findViewById(R.id.viewholder_cells);
        cellsContainer = container instanceof ViewGroup ? (ViewGroup) container
                : (view instanceof ViewGroup ? (ViewGroup) view : null);
    }

    @Override
    public void onBind(HolderData item) {
        if (cellsContainer == null) {
            return;
        }
        cellsContainer.removeAllViews();
        if (item == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Bundle row : item.map) {
            View cell = inflater.inflate(R.layout.viewholder_cell_data_item, cellsContainer, false);
            TextView titleView = cell.findViewById(R.id.viewholder_title);
            TextView valueView = cell.findViewById(R.id.viewholder_value);
            titleView.setText(Utils.getBundleValue(getContext(), row, HolderData.KEY_TITLE));
            valueView.setText(Utils.getBundleValue(getContext(), row, HolderData.KEY_VALUE));
            if (row.containsKey(HolderData.KEY_CONTENT_DESCRIPTION)) {
                valueView.setContentDescription(Utils.getBundleValue(getContext(), row, HolderData.KEY_CONTENT_DESCRIPTION));
            }
            Drawable background = cell.getBackground();
            if (background instanceof GradientDrawable && cellColour != 0) {
                ((GradientDrawable) background.mutate()).setStroke(
                        getResources().getDimensionPixelSize(R.dimen.viewholder_cell_border), cellColour);
            }
            cellsContainer.addView(cell);
        }
    }
}
