package com.norledex.framework.viewholders;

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
 * Base of the list rows bound to one item of type T. The view is inflated from the layout given
 * (or taken as given) and handed to {@link #setupView(View)} once, from the constructor;
 * {@link #bind(Object)} keeps the item and calls {@link #onBind(Object)}.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected final ValueSetter valueSetter = new ValueSetter.SimpleImpl();
    private T item;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        setupView(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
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

    public T getItem() {
        return item;
    }

    /** Called when the row is attached to the window. */
    public void onAttach() {
    }

    /** Called when the row is detached from the window. */
    public void onDetach() {
    }

    /** Taps on views that have this holder as their listener; nothing by default. */
    @Override
    public void onClick(View view) {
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
}
