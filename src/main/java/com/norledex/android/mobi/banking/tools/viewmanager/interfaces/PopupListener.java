package com.norledex.android.mobi.banking.tools.viewmanager.interfaces;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;

/**
 * Shows one pop-up queued on the view manager. The pop-up tells {@code dismissListener} when it
 * closes, so that the next queued pop-up can show.
 *
 * @param <T> the item the pop-up shows (may be null when the listener finds it by itself)
 */
public interface PopupListener<T> {
    void show(T item, SimpleAlertFragment.DismissListener dismissListener);
}
