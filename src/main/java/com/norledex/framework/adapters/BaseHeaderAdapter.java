package com.norledex.framework.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list of items under headers: each item goes under the header {@link #determineHeaderName}
 * gives it, a header opening each run of items with the same name (so the items should come
 * sorted). Subclasses fill the item and header views; a tap on an item reports it to the
 * {@link Listener}. With fast scroll on, the fast scroll sections are
 * {@link #getItemsForFastScroll}'s first letters.
 */
public abstract class BaseHeaderAdapter<T> extends BaseAdapter implements AdapterView.OnItemClickListener, SectionIndexer {

    /** Told which item was tapped, with its view. */
    public interface Listener {
        void onItemSelected(Object item, View selectedView);
    }

    /** A row of the list: a header or an item. */
    public abstract static class Cell {
    }

    public static class HeaderItem extends Cell {
        private final String name;

        public HeaderItem(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static class CellItem extends Cell {
        private final int position;

        /** position: the item's index in {@link #items}. */
        public CellItem(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    protected List<T> items;
    protected final List<Cell> cells = new ArrayList<>();
    protected int headerLayoutId;
    protected final int layoutId;
    protected Listener listener;

    private String[] sections = new String[0];
    private int[] sectionPositions = new int[0];

    public BaseHeaderAdapter(List<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }

    public abstract String determineHeaderName(T item);

    public abstract void setupItemView(View view, T item);

    public abstract void setupHeaderView(View view, String name);

    public boolean isFastScrollEnabled() {
        return false;
    }

    /** One entry a row, whose first letter names the row's fast scroll section. */
    public List<String> getItemsForFastScroll() {
        return new ArrayList<>();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Builds the rows from the items. */
    public void setup() {
        cells.clear();
        String current = null;
        for (int i = 0; i < items.size(); i++) {
            String name = determineHeaderName(items.get(i));
            if (name != null && !name.equals(current)) {
                cells.add(new HeaderItem(name));
                current = name;
            }
            cells.add(new CellItem(i));
        }
    }

    public void reset() {
        cells.clear();
    }

    /** Rebuilds the rows and redraws the list. */
    public void refresh() {
        setup();
        notifyDataSetChanged();
    }

    /** Builds the fast scroll sections (one a distinct first letter) from the rows. */
    public void setupFastScroll() {
        Map<String, Integer> firstRows = new LinkedHashMap<>();
        List<String> entries = getItemsForFastScroll();
        for (int row = 0; row < entries.size(); row++) {
            String entry = entries.get(row);
            String letter = entry == null || entry.isEmpty() ? "" : entry.substring(0, 1).toUpperCase();
            if (!firstRows.containsKey(letter)) {
                firstRows.put(letter, row);
            }
        }
        sections = firstRows.keySet().toArray(new String[0]);
        sectionPositions = new int[sections.length];
        int i = 0;
        for (Integer row : firstRows.values()) {
            sectionPositions[i++] = row;
        }
    }

    /** The row showing the item; -1 when it isn't shown. */
    public int findItemPosition(T item) {
        for (int row = 0; row < cells.size(); row++) {
            Cell cell = cells.get(row);
            if (cell instanceof CellItem && items.get(((CellItem) cell).getPosition()).equals(item)) {
                return row;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public Object getItem(int position) {
        Cell cell = cells.get(position);
        return cell instanceof CellItem ? items.get(((CellItem) cell).getPosition()) : ((HeaderItem) cell).getName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return cells.get(position) instanceof HeaderItem ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public boolean isEnabled(int position) {
        return cells.get(position) instanceof CellItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Cell cell = cells.get(position);
        boolean header = cell instanceof HeaderItem;
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(header ? headerLayoutId : layoutId, parent, false);
        if (header) {
            setupHeaderView(view, ((HeaderItem) cell).getName());
        } else {
            setupItemView(view, items.get(((CellItem) cell).getPosition()));
        }
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null && position >= 0 && position < cells.size() && cells.get(position) instanceof CellItem) {
            listener.onItemSelected(getItem(position), view);
        }
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionPositions.length == 0) {
            return 0;
        }
        return sectionPositions[Math.max(0, Math.min(sectionIndex, sectionPositions.length - 1))];
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = 0;
        for (int i = 0; i < sectionPositions.length; i++) {
            if (sectionPositions[i] <= position) {
                section = i;
            }
        }
        return section;
    }
}
