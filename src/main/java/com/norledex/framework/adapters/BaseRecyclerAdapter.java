package com.norledex.framework.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.framework.viewholders.BaseViewHolder;

/**
 * Adapter whose rows are {@link BaseViewHolder}s: each row is bound to the item that
 * {@link #getItemToBind(int)} gives for its position.
 */
public abstract class BaseRecyclerAdapter<T, H extends BaseViewHolder<T>> extends RecyclerView.Adapter<H> {

    /** The item shown at the position given. */
    public abstract T getItemToBind(int position);

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        holder.bind(getItemToBind(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull H holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttach();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull H holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetach();
    }
}
