package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolder;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.viewholders.model.GroupDataProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A row holding a group: the group's own views, then up to {@link #getGroupHolderCount()} child
 * rows in the container viewholder_group_container (the row itself when the layout has none).
 * The child rows are made once, in setupView, by {@link #getViewHolder(ViewGroup)}; each bind
 * fills one child row per item and hides the rest. Taps on child rows go to this row's click
 * listener.
 */
public abstract class GroupViewHolder<D extends GroupDataProvider<T>, T> extends SimpleViewHolderImpl<D> {

    protected ViewGroup groupContainer;
    protected final List<SimpleViewHolder<T>> childHolders = new ArrayList<>();

    public GroupViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public GroupViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    /** A new child row, made inside the given parent. */
    public abstract SimpleViewHolder<T> getViewHolder(ViewGroup parent);

    /** How many child rows the group row makes. */
    public abstract int getGroupHolderCount();

    /** Shows whatever else the group carries besides its items; nothing by default. */
    @SuppressWarnings("rawtypes")
    public void bindOtherData(GroupDataProvider dataProvider) {
    }

    @Override
    public void setupView(View itemView) {
        View container = itemView.findViewById(R.id.viewholder_group_container);
        groupContainer = container instanceof ViewGroup ? (ViewGroup) container
                : (itemView instanceof ViewGroup ? (ViewGroup) itemView : null);
        childHolders.clear();
        if (groupContainer == null) {
            return;
        }
        for (int index = 0; index < getGroupHolderCount(); index++) {
            SimpleViewHolder<T> child = getViewHolder(groupContainer);
            groupContainer.addView(child.getView());
            child.getView().setVisibility(View.GONE);
            childHolders.add(child);
        }
    }

    @Override
    public void setClickListener(OnViewHolderItemClickListener listener) {
        super.setClickListener(listener);
        for (SimpleViewHolder<T> child : childHolders) {
            child.setClickListener(listener);
        }
    }

    @Override
    public void onBind(D data) {
        List<T> items = data == null ? null : data.getItems();
        for (int index = 0; index < childHolders.size(); index++) {
            SimpleViewHolder<T> child = childHolders.get(index);
            if (items != null && index < items.size()) {
                child.bind(items.get(index));
                child.getView().setVisibility(View.VISIBLE);
            } else {
                child.getView().setVisibility(View.GONE);
            }
        }
        bindOtherData(data);
    }
}
