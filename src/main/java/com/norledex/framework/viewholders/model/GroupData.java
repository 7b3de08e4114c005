package com.norledex.framework.viewholders.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's child items, in order. Never null: an unset list is empty.
 */
public class GroupData<T> implements GroupDataProvider<T> {
    private List<T> items = new ArrayList<>();

    @Override
    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void addItem(T item) {
        items.add(item);
    }
}
