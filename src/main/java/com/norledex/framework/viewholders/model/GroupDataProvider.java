package com.norledex.framework.viewholders.model;

import java.util.List;

/**
 * The rows of a group: what a group row shows under its own header, one child row per item.
 */
public interface GroupDataProvider<T> {
    List<T> getItems();
}
