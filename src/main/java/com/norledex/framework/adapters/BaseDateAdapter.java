package com.norledex.framework.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.tools.basic.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * A list adapter over dated items: every row is the rowLayoutId layout, its views are looked up
 * once into a holder kept as the row's tag, and a row shows a date header only when its date
 * differs from the item before it (see shouldShowDate).
 */
public abstract class BaseDateAdapter<T, H extends BaseDateAdapter.ViewHolder> extends BaseAdapter {

    /**
     * Row clicks passed on with the list's view, position and id, as an item click would.
     */
    public interface OnClickListener {
        void onClick(View view, int position, long id);
    }

    /**
     * The views of one row; rowView is the whole row the holder was set up from.
     */
    public static class ViewHolder {
        public View rowView;
    }

    /** The items shown, in order. */
    public final List<T> listItems;
    @LayoutRes
    public final int rowLayoutId;
    /** The pattern dates are formatted and compared with. */
    public String dateFormat = DateUtils.getLongFormat();

    public BaseDateAdapter(@NonNull List<T> listItems, @LayoutRes int rowLayoutId) {
        this.listItems = listItems;
        this.rowLayoutId = rowLayoutId;
    }

    /** The date of the item shown before this one, or null when it is the first. */
    public abstract Date getPreviousDate(T item);

    /** Whether the item's row starts a new date group. */
    public abstract boolean shouldShowDate(T item);

    public abstract H setupViewHolder(View view);

    public abstract void setViewData(H holder, T item);

    /**
     * Whether a reused row's tag must be replaced by a new holder; a row without a tag always gets one.
     */
    public boolean shouldSetupViewHolder(@NonNull Object viewHolder) {
        return false;
    }

    public List<T> getListItems() {
        return listItems;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public int getCount() {
        return listItems == null ? 0 : listItems.size();
    }

    @Override
    public T getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(rowLayoutId, parent, false);
        }
        Object tag = view.getTag();
        H holder;
        if (tag == null || shouldSetupViewHolder(tag)) {
            holder = setupViewHolder(view);
            holder.rowView = view;
            view.setTag(holder);
        } else {
            holder = (H) tag;
        }
        setViewData(holder, getItem(position));
        return view;
    }

    /**
     * Redraws the rows after the items changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * The position of the first item on the given date (compared in the date format), or -1.
     * An item's own date is the one the item after it reports as its previous date; the last
     * item is matched through getItemDate.
     */
    public int findPosition(final Date aDate) {
        if (aDate == null || listItems == null) {
            return -1;
        }
        final String wanted = DateUtils.formatDate(aDate, getDateFormat());
        for (int i = 0; i < listItems.size(); i++) {
            Date itemDate = getItemDate(i);
            if (itemDate != null && wanted.equals(DateUtils.formatDate(itemDate, getDateFormat()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The date of the item at index, read from the following item's previous date; subclasses
     * that know their items' dates return them directly.
     */
    public Date getItemDate(int index) {
        if (index + 1 < listItems.size()) {
            return getPreviousDate(listItems.get(index + 1));
        }
        return null;
    }
}
