package com.norledex.framework.controllers.multiuse.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.tools.models.ValueSetter;

/**
 * Base of the factory adapters' rows. The view is inflated from the layout given (or taken as
 * given) and handed to {@link #setupView(View)} once, from the constructor; {@link #bind(Object)}
 * keeps the item and calls {@link #onBind(Object)}. Taps on the row (with the default listener
 * setup) and on any child that has this holder as its listener go to the click listener.
 */
public abstract class BaseViewHolderV2Impl<T> extends RecyclerView.ViewHolder
        implements BaseViewHolderV2, View.OnClickListener, View.OnLongClickListener {

    protected final ValueSetter valueSetter = new ValueSetter.SimpleImpl();
    protected OnViewHolderItemClickListener clickListener;
    protected OnViewHolderItemLongClickListener longClickListener;
    private boolean useDefaultListenerSetup = true;
    private T item;

    public BaseViewHolderV2Impl(@NonNull View itemView) {
        super(itemView);
        setupView(itemView);
    }

    public BaseViewHolderV2Impl(ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /** Looks up the child views of the row; called once, when the holder is created. */
    public abstract void setupView(View view);

    /** Shows the item in the row. */
    public abstract void onBind(T item);

    public void bind(T item) {
        this.item = item;
        onBind(item);
    }

    /** Called when the row is attached to the window. */
    public void onAttach() {
    }

    /** Called when the row is detached from the window. */
    public void onDetach() {
    }

    @Override
    public T getItem() {
        return item;
    }

    public View getView() {
        return itemView;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public Resources getResources() {
        return itemView.getResources();
    }

    public String getString(@StringRes int resId) {
        return itemView.getContext().getString(resId);
    }

    public String getString(@StringRes int resId, Object... formatArgs) {
        return itemView.getContext().getString(resId, formatArgs);
    }

    @Override
    public void setClickListener(OnViewHolderItemClickListener listener) {
        this.clickListener = listener;
        if (useDefaultListenerSetup) {
            itemView.setOnClickListener(listener == null ? null : this);
        }
    }

    public OnViewHolderItemClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public void setLongClickListener(OnViewHolderItemLongClickListener listener) {
        this.longClickListener = listener;
        if (useDefaultListenerSetup) {
            if (listener == null) {
                itemView.setOnLongClickListener(null);
                itemView.setLongClickable(false);
            } else {
                itemView.setOnLongClickListener(this);
            }
        }
    }

    @Override
    public boolean isUseDefaultListenerSetup() {
        return useDefaultListenerSetup;
    }

    @Override
    public void setUseDefaultListenerSetup(boolean useDefaultListenerSetup) {
        this.useDefaultListenerSetup = useDefaultListenerSetup;
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onViewHolderItemClick(this, view);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (longClickListener != null) {
            longClickListener.onViewHolderItemLongClick(this, view);
            return true;
        }
        return false;
    }
}
