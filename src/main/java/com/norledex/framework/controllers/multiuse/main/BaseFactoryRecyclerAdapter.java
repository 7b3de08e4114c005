package com.norledex.framework.controllers.multiuse.main;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.framework.viewholders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Adapter over a list of cells ({@link ViewHolderModel}): each cell names its view holder type,
 * its stable id and the data its row shows. The rows are created by {@link #factory}. Subclasses
 * add their cells in {@link #prepare(List)}; {@link #prepare()} fills the adapter's own list.
 * Item ids are the cells' ids, so a row's holder reports its cell id from getItemId().
 */
public abstract class BaseFactoryRecyclerAdapter extends BaseRecyclerAdapterV2 {

    protected ViewHolderFactory factory = new ViewHolderFactoryImpl();
    private final List<ViewHolderModel> cells = new ArrayList<>();
    private int spanMaxSize = 1;

    public BaseFactoryRecyclerAdapter() {
        setHasStableIds(true);
    }

    /** Adds this adapter's cells, in display order, to the list given. */
    public abstract void prepare(List<ViewHolderModel> cells);

    /** Builds the cells of the adapter into its own list. */
    public void prepare() {
        prepare(cells);
    }

    /**
     * Rebuilds the cells from the adapter's current state and redraws the list: callers change the
     * adapter through its setters and then reset it.
     */
    public void reset() {
        cells.clear();
        prepare();
        notifyDataSetChanged();
    }

    /** Rebuilds the cells and redraws the list. */
    public void refresh() {
        reset();
    }

    public List<ViewHolderModel> getCells() {
        return cells;
    }

    public ViewHolderFactory getFactory() {
        return factory;
    }

    public void setFactory(ViewHolderFactory factory) {
        this.factory = factory;
    }

    public int getSpanMaxSize() {
        return spanMaxSize;
    }

    public void setSpanMaxSize(int spanMaxSize) {
        this.spanMaxSize = Math.max(1, spanMaxSize);
    }

    /**
     * Span sizes for a grid of {@link #getSpanMaxSize()} columns: a cell with a span size of 0 (the
     * default) fills a whole line, others take their own span, at most the line.
     */
    public GridLayoutManager.SpanSizeLookup createSpanLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < 0 || position >= cells.size()) {
                    return spanMaxSize;
                }
                int span = cells.get(position).getSpanSize();
                return span <= 0 ? spanMaxSize : Math.min(span, spanMaxSize);
            }
        };
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        return cells.get(position).getViewHolderType();
    }

    @Override
    public long getItemId(int position) {
        return cells.get(position).getId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = factory.getViewHolderForType(parent, viewType);
        if (holder == null) {
            throw new IllegalStateException("No view holder for type " + viewType);
        }
        return holder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setupListeners(holder);
        Object data = cells.get(position).getData();
        if (holder instanceof BaseViewHolderV2Impl) {
            ((BaseViewHolderV2Impl) holder).bind(data);
        } else if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind(data);
        }
    }

    /** One cell of the list. */
    public interface ViewHolderModel {

        int getViewHolderType();

        long getId();

        Object getData();

        /** The columns the cell takes in a grid; 0 for the whole line. */
        int getSpanSize();
    }

    public static class ViewHolderModelImpl implements ViewHolderModel {

        public final int viewHolderType;
        public final long id;
        public Object data;
        public final int spanSize;

        // Ids for cells built without one: far below any int id, and still negative when a click
        // listener narrows them to an int, so rows skipped by their -1 (headers) stay skipped.
        private static final AtomicLong NEXT_GENERATED_ID = new AtomicLong(Long.MIN_VALUE + 0x80000000L);

        public ViewHolderModelImpl(int viewHolderType, Object data) {
            this(viewHolderType, RecyclerView.NO_ID, data, 0);
        }

        public ViewHolderModelImpl(int viewHolderType, int id, Object data) {
            this(viewHolderType, (long) id, data, 0);
        }

        public ViewHolderModelImpl(int viewHolderType, long id, Object data) {
            this(viewHolderType, id, data, 0);
        }

        public ViewHolderModelImpl(int viewHolderType, Object data, int spanSize) {
            this(viewHolderType, RecyclerView.NO_ID, data, spanSize);
        }

        /** A cell showing two values, such as a title and its content; the data is both, in order. */
        public ViewHolderModelImpl(int viewHolderType, Object data, Object secondaryData) {
            this(viewHolderType, RecyclerView.NO_ID, new Object[]{data, secondaryData}, 0);
        }

        public ViewHolderModelImpl(int viewHolderType, long id, Object data, int spanSize) {
            this.viewHolderType = viewHolderType;
            this.id = id == RecyclerView.NO_ID ? NEXT_GENERATED_ID.getAndIncrement() : id;
            this.data = data;
            this.spanSize = spanSize;
        }

        @Override
        public int getViewHolderType() {
            return viewHolderType;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        @Override
        public int getSpanSize() {
            return spanSize;
        }
    }
}
