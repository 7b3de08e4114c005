/*
 * Binds one account group row in a reorderable list: the group name, its account count, its
 * balance, a foreign-currency marker and a coloured indicator. setupView registers the holder as
 * the drag handle's touch listener. onTouch then passes those touches to a
 * DragDropAdapter.DragListener supplied through setListener, which handles the drag itself.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.framework.controllers.dragdrop.DragDropAdapter;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.DrawingUtils;

public class SortedAccountListViewHolder extends BaseViewHolder<AccountGroup> implements View.OnTouchListener{

    public TextView nameView;
    public TextView accountCountView;
    public TextView balanceView;
    public TextView foreignDollarsView;

    public View colourIndicatorView;
    public View dragHandleView;

    /**
     * Set through setListener; while it is null, touches on the handle are not forwarded.
     */
    public DragDropAdapter.DragListener dragListener;

    /**
     * Pixel width read from list_item_drag_icon_width in setupView and passed along when tinting
     * the colour indicator.
     */
    public int dragIconWidth;

    /*****************************************************************************************************************
     * Data
     */
    @Override
    public void onBind(AccountGroup item) {
        // The group type's string resource is formatted with the account count as its argument, so
        // the name can embed that count.
        String groupName = getResources().getString(item.type.getAssociatedStringResource(), item.accounts.size());
        nameView.setText(groupName);
        // getQuantityString picks the plural form for the count and also inserts it. For example,
        // 1 account picks the singular form and 3 picks the plural form, with the number
        // substituted in each case.
        accountCountView.setText(getResources().getQuantityString(R.plurals.accounts_label, item.accounts.size(), item.accounts.size()));

        if (balanceView != null) {
            ViewContentUtils.formatFunds(item.balance,balanceView);
        }

        // On tablet layouts the balance is hidden but keeps its space.
        if(DisplayUtils.isTabletLayout(getContext())) {
            balanceView.setVisibility(View.INVISIBLE);
        }

        if (foreignDollarsView != null) {
            if(item.isForeignDollarsInTotal) {
                foreignDollarsView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the marker's space, so rows with and without it line up.
                foreignDollarsView.setVisibility(View.INVISIBLE);
            }
        }

        // The indicator colour comes from the group type and is reapplied on every bind.
        DrawingUtils.setDrawableColour(colourIndicatorView, item.type.getAssociatedColor(getContext().getResources()), dragIconWidth);
    }

    /*****************************************************************************************************************
     * View
     */
    @Override
    public void setupView(View itemView) {
        colourIndicatorView = itemView.findViewById(R.id.sorted_account_list_entry_colour_indicator);
        nameView = itemView.findViewById(R.id.sorted_account_list_entry_name);
        accountCountView = itemView.findViewById(R.id.sorted_account_list_entry_account_count);
        balanceView = itemView.findViewById(R.id.sorted_account_list_entry_balance);
        foreignDollarsView = itemView.findViewById(R.id.sorted_account_list_entry_foreign_dollars);
        dragHandleView = itemView.findViewById(R.id.sorted_account_list_entry_handle);
        dragHandleView.setContentDescription(getString(R.string.accessibility_label_drag_handle));
        // Handle touches arrive in onTouch below.
        dragHandleView.setOnTouchListener(this);

        dragIconWidth = itemView.getResources().getDimensionPixelSize(R.dimen.list_item_drag_icon_width);
    }

    /*****************************************************************************************************************
     * Class lifecycle
     */
    public SortedAccountListViewHolder(final ViewGroup parent, final int resId) {
        super(parent, resId);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Drag event
        if(null != dragListener) {
            // Passes this holder, the touched view and the raw event.
            dragListener.onTouchDragIcon(this, view, event);
        }
        // Returning false leaves the event unconsumed, so the handle's own touch handling still
        // runs after the drag listener has seen it.
        return false;
    }

    public void setListener(DragDropAdapter.DragListener listener) {
        dragListener = listener;
    }
}
