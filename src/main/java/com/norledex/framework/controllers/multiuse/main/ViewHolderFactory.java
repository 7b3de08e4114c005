package com.norledex.framework.controllers.multiuse.main;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates the row holder for a cell's view holder type.
 */
public interface ViewHolderFactory {

    RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewHolderType);
}
