/*
 * Scroll listener that asks the message centre presenter for more items while the list scrolls
 * downward.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageCentreScrollListener extends RecyclerView.OnScrollListener {
    public final MessageCentreListFragment fragment;

    public MessageCentreScrollListener(MessageCentreListFragment messageCentreListFragment) {
        this.fragment = messageCentreListFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Example: a last fetch of 25 items and dy 12 triggers a request, but a fetch of 24 never
        // does, and dy 0 or below never does. The presenter is called on every qualifying scroll
        // event, not once per page.
        MessageCentreListFragment messageCentreListFragment = this.fragment;
        // Ask for more items only after a full page was fetched and the list scrolls down.
        if (messageCentreListFragment.mViewModel.getLastFetchedFeedCount() >= 25 && dy > 0) {
            messageCentreListFragment.presenter.onRecyclerViewScrolled();
        }
    }
}
