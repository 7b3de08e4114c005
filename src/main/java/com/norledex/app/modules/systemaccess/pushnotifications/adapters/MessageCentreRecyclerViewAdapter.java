/*
 * Drives the message centre list, where String items become section header cells and Alert items
 * become message cells, so cell positions match item positions. Multi-select state is held twice,
 * in each Alert's flag and in selectedPositions keyed by item position, and toggleSelection,
 * clearSelections and deleteSelectedItems keep the two in step. Removal updates items and cells
 * together and drops a header left without messages; an optional type-401 footer cell can be
 * appended after the last item.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.adapters;

import common.ListPositionComparator;

import com.norledex.app.modules.systemaccess.pushnotifications.holders.factories.MessageCentreViewHolderFactory;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class MessageCentreRecyclerViewAdapter extends BaseFactoryRecyclerAdapter {
    public final ArrayList items;
    /**
     * Keys are item positions of selected alerts, and the value put is always true; it is seeded
     * from alerts already flagged when the adapter is built.
     */
    public final LinkedHashMap selectedPositions;

    public MessageCentreRecyclerViewAdapter(final ArrayList<Object> items) {
        this.items = items;
        factory = new MessageCentreViewHolderFactory();

        selectedPositions = new LinkedHashMap();
        selectedPositions.clear();
        for (int index = 0; index < this.items.size(); index++) {
            if (this.items.get(index) instanceof Alert) {
                if (((Alert) this.items.get(index)).isMultiModeSelected()) {
                    selectedPositions.put(index, true);
                }
            }
        }
    }

    /**
     * Keeps at most one footer: it is appended only when the last cell is not already type 401,
     * and removed only when there is more than one cell and the last one is the footer.
     */
    public void showHideFooterView(boolean show) {
        if (show && getCells().get(getItemCount() - 1).getViewHolderType() != 401) {
            getCells().add(new ViewHolderModelImpl(401, null));
            notifyItemInserted(getItemCount() - 1);
        } else if (!show && getCells() != null && getItemCount() > 1 && getCells().get(getItemCount() - 1).getViewHolderType() == 401) {
            getCells().remove(getItemCount() - 1);
            notifyItemRemoved(getItemCount() - 1);
        }
    }

    @Override
    public void prepare(List<ViewHolderModel> cells) {
        if (items != null && items.size() > 0) {
            for (Object o : items) {
                if (o instanceof String) {
                    cells.add(new ViewHolderModelImpl(104, (String) o));
                } else {
                    // Any item that is not a String is cast to Alert, so no other types may be in
                    // the list; the message id's hash code serves as the cell's stable id.
                    Alert data = (Alert) o;
                    int uniqueId = data.getMessageId().hashCode();
                    cells.add(new ViewHolderModelImpl(400, uniqueId, data));
                }
            }
        }
    }

    // SELECTION

    public void toggleSelection(final Alert item) {
        // The position is found by equals in items and matches the cell position only while the
        // two lists stay aligned.
        final int pos = items.indexOf(item);
        item.setMultiModeSelected(!item.isMultiModeSelected());
        // A missing key and a false value both count as unselected.
        if (!selectedPositions.containsKey(pos) || !(Boolean) selectedPositions.get(pos)) {
            selectedPositions.put(pos, true);
        } else {
            selectedPositions.remove(pos);
        }
        notifyItemChanged(pos);
    }

    public void clearSelections() {
        if (selectedPositions.size() > 0) {
            TreeMap sortedPositions = new TreeMap(new ListPositionComparator(1));
            sortedPositions.putAll(selectedPositions);
            for (int messagePositionInList : (Set<Integer>) sortedPositions.keySet()) {
                ((Alert) items.get(messagePositionInList)).setMultiModeSelected(false);
            }
        }
        selectedPositions.clear();
        // Full refresh because any number of rows may have changed state.
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selectedPositions.size();
    }

    // Also removes the group header above when the removed message was the only one in its group
    public void removeItemByPosition(final int position) {
        // A header directly above whose group ends here, at the last cell or just before another
        // header, is removed with the message; e.g. with cells [header, alertA, header, alertB],
        // removing position 1 drops alertA and the first header, leaving [header, alertB]. The
        // position must be at least 1, as position - 1 is read.
        if (((getCells().get(position - 1).getData() instanceof String) && (position == getItemCount() - 1 || getCells().get(position + 1).getData() instanceof String))) {
            // The higher index goes first so that removing it does not shift the header at
            // position - 1.
            items.remove(position);
            items.remove(position - 1);

            getCells().remove(position);
            getCells().remove(position - 1);
            notifyItemRemoved(position);
            notifyItemRemoved(position - 1);
        } else {
            items.remove(position);
            getCells().remove(position);
            notifyItemRemoved(position);
        }
    }

    public void putBackDeletedItemByPosition(final int position) {
        // Only rebinds the row at that position from its current cell; items and cells are left
        // unchanged.
        notifyItemChanged(position);
    }

    public Integer[] getAllSelectedItemsMessageId() {
        // Returns the stored keys, which are item positions.
        return (Integer[]) selectedPositions.keySet().toArray(new Integer[0]);
    }

    public int deleteSelectedItems() {
        TreeMap sortedPositions = new TreeMap(new ListPositionComparator(1));
        sortedPositions.putAll(selectedPositions);
        // The comparator-sorted positions are walked in reverse; when that order is ascending,
        // each removal is at a higher index than those still pending, so their indices stay valid.
        Iterator<Integer> iter = new LinkedList<>(sortedPositions.keySet()).descendingIterator();
        while (iter.hasNext()) {
            final Integer pos = iter.next();
            ((Alert) items.get(pos)).setMultiModeSelected(false);
            removeItemByPosition(pos);
        }
        selectedPositions.clear();
        // Counts the selected positions removed, not headers dropped along with them.
        return sortedPositions.keySet().size();
    }

    public int getItemPositionByAlert(Alert data) {
        // Returns -1 if the alert is not in the list.
        return items.indexOf(data);
    }
}
