package com.norledex.framework.controllers.multiuse.main.binding;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over data-bound rows: each cell names its layout (a data-binding layout) and the values
 * of the layout's variables, by their BR ids. Subclasses add their cells in
 * {@link #prepare(List)}; {@link #prepare()} fills the adapter's own list. The click listener is
 * there for the cells to pass into their layouts.
 */
public abstract class BindingRecyclerAdapter extends RecyclerView.Adapter<BindingRecyclerAdapter.BindingViewHolder> {

    protected View.OnClickListener clickListener;
    private final List<BindingViewHolderModel> cells = new ArrayList<>();

    public BindingRecyclerAdapter() {
        setHasStableIds(true);
    }

    public abstract void prepare(List<BindingViewHolderModel> cells);

    public void prepare() {
        prepare(cells);
    }

    public void reset() {
        cells.clear();
    }

    /** Rebuilds the cells and redraws the list. */
    public void refresh() {
        reset();
        prepare();
        notifyDataSetChanged();
    }

    public List<BindingViewHolderModel> getCells() {
        return cells;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        return cells.get(position).getLayoutId();
    }

    @Override
    public long getItemId(int position) {
        return cells.get(position).getId();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        SparseArray<Object> variables = cells.get(position).getVariables();
        for (int index = 0; index < variables.size(); index++) {
            holder.binding.setVariable(variables.keyAt(index), variables.valueAt(index));
        }
        holder.binding.executePendingBindings();
    }

    /** A row holding its layout's binding. */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** One cell: its stable id, its layout and its variables' values by BR id. */
    public interface BindingViewHolderModel {

        long getId();

        @LayoutRes
        int getLayoutId();

        SparseArray<Object> getVariables();
    }

    public static class BindingViewHolderModelImpl implements BindingViewHolderModel {

        private final long id;
        @LayoutRes
        private final int layoutId;
        private final SparseArray<Object> variables = new SparseArray<>();

        public BindingViewHolderModelImpl(long id, @LayoutRes int layoutId) {
            this.id = id;
            this.layoutId = layoutId;
        }

        /** Sets the value of the layout variable with the BR id given. */
        public BindingViewHolderModelImpl add(int variableId, Object value) {
            variables.put(variableId, value);
            return this;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public SparseArray<Object> getVariables() {
            return variables;
        }
    }
}
