package com.norledex.component.tile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.norledex.component.BaseComponent;
import com.norledex.component.ComponentState;

/**
 * A group of selectable tiles, one choice at a time (an installment term). Its children are the
 * tiles; a tap selects a tile, tells the listener which one lost and which one took the
 * selection, and the model's current selection follows. In the error state the group is
 * outlined in the state's colour.
 */
public class TileComponent extends BaseComponent<TileComponentBindingModel> {

    /** Told when a tile is selected or loses the selection, with its view and position. */
    public interface SelectionListener {
        void onSelected(View v, int position);

        void onDeselected(View v, int position);
    }

    @Nullable
    private SelectionListener selectionListener;

    public TileComponent(Context context) {
        this(context, null);
    }

    public TileComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectionListener(@Nullable SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(this::onTileClicked);
    }

    private void onTileClicked(View tile) {
        int position = indexOfChild(tile);
        int previous = getModel().getCurrentSelection();
        if (selectionListener != null && previous >= 0 && previous != position && previous < getChildCount()) {
            selectionListener.onDeselected(getChildAt(previous), previous);
        }
        getModel().setCurrentSelection(position);
        if (selectionListener != null) {
            selectionListener.onSelected(tile, position);
        }
    }

    @Override
    protected TileComponentBindingModel createModel() {
        return new TileComponentBindingModel();
    }

    @Override
    protected void bind(TileComponentBindingModel model) {
        int selection = model.getCurrentSelection();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selection);
        }
        ComponentState state = model.getComponentState();
        if (state == ComponentState.DEFAULT) {
            setForeground(null);
        } else {
            android.graphics.drawable.GradientDrawable outline = new android.graphics.drawable.GradientDrawable();
            outline.setStroke(Math.round(2 * getResources().getDisplayMetrics().density),
                    getResources().getColor(state.getColorRes(), getContext().getTheme()));
            setForeground(outline);
        }
    }
}
