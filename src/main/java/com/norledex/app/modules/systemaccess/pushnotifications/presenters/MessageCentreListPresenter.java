package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import android.app.Activity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentreItemSwipeTouchHelper;
import com.norledex.app.modules.systemaccess.pushnotifications.adapters.MessageCentreEmptyRecyclerViewAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.adapters.MessageCentreRecyclerViewAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MessageCentreHolderClickListener;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * The message centre feed: alerts grouped under a heading per day they were received, newest
 * first as the feed delivers them, with swipe to delete, multi-selection and a footer while more
 * alerts load. The host activity gets the list events through MessageCentreHolderClickListener.
 */
public class MessageCentreListPresenter extends RecyclerBasePresenter {

    public final Activity activity;
    public final MessageCentreHolderClickListener clickListener;
    public Set<Alert> alerts;
    public MessageCentreRecyclerViewAdapter feedAdapter;
    public ItemTouchHelper swipeHelper;
    public boolean swipeToDismiss = true;
    public boolean loadingMore;

    public MessageCentreListPresenter(Activity activity, Set<Alert> alerts) {
        this.activity = activity;
        this.alerts = alerts;
        this.clickListener = new MessageCentreHolderClickListener(activity);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        feedAdapter = new MessageCentreRecyclerViewAdapter(buildItems(alerts));
        feedAdapter.setClickListener(clickListener);
        feedAdapter.setLongClickListener(clickListener);
        feedAdapter.prepare();
        return feedAdapter;
    }

    @Override
    public void initialize() {
        super.initialize();
        setIsSwipeToDismiss(swipeToDismiss);
    }

    @Override
    public MessageCentreRecyclerViewAdapter getAdapter() {
        return feedAdapter;
    }

    /**
     * The feed items: a day heading (a String) before the first alert of each day received.
     */
    public ArrayList<Object> buildItems(Set<Alert> alerts) {
        ArrayList<Object> items = new ArrayList<>();
        if (alerts == null) {
            return items;
        }
        String lastHeading = null;
        for (Alert alert : alerts) {
            String heading = dayHeading(alert.getReceivedDate());
            if (!heading.equals(lastHeading)) {
                items.add(heading);
                lastHeading = heading;
            }
            items.add(alert);
        }
        return items;
    }

    public String dayHeading(Date date) {
        if (date == null) {
            return "";
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return activity.getString(com.norledex.app.R.string.message_centre_today);
        }
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) {
            return activity.getString(com.norledex.app.R.string.message_centre_yesterday);
        }
        return DateFormat.getDateInstance(DateFormat.LONG).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Shows the whole feed held in alerts (the rows already shown plus those just fetched).
     */
    public void addAlertFeedRows(Set<Alert> alerts, MessageCentreRecyclerViewAdapter adapter) {
        this.alerts = alerts;
        if (adapter == null || getRecyclerView() == null || getRecyclerView().getAdapter() != adapter) {
            // The empty view (or nothing) was showing: the feed adapter is built again.
            setAdapter(createAdapter());
            setIsSwipeToDismiss(swipeToDismiss);
            return;
        }
        // A feed that only lost rows comes from a delete: the screen takes those rows out itself
        // (onItemRemovedSuccess, actionDeleteActivities), so the list is left as it is.
        List<Object> shown = new ArrayList<>();
        for (Object item : adapter.items) {
            if (item instanceof Alert) {
                shown.add(item);
            }
        }
        if (alerts != null && alerts.size() < shown.size() && shown.containsAll(alerts)) {
            return;
        }
        adapter.items.clear();
        adapter.items.addAll(buildItems(alerts));
        adapter.selectedPositions.clear();
        for (int index = 0; index < adapter.items.size(); index++) {
            Object item = adapter.items.get(index);
            if (item instanceof Alert && ((Alert) item).isMultiModeSelected()) {
                adapter.selectedPositions.put(index, true);
            }
        }
        adapter.refresh();
    }

    /**
     * Pulls the feed again; a forced refresh starts over from the first page.
     */
    public void refreshAlertFeed(boolean isForceRefresh, MessageCentreRecyclerViewAdapter adapter) {
        dismissLoadMore();
        clickListener.forceRefreshAlertFeed(isForceRefresh);
    }

    /**
     * Once the last row is in view, the next page is asked for, with a footer shown until it comes.
     */
    public void onRecyclerViewScrolled() {
        if (loadingMore || feedAdapter == null || getRecyclerView() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= feedAdapter.getItemCount() - 1) {
            loadingMore = true;
            feedAdapter.showHideFooterView(true);
            clickListener.loadMoreAlertFeeds();
        }
    }

    public void dismissLoadMore() {
        loadingMore = false;
        if (feedAdapter != null && feedAdapter.getItemCount() > 0) {
            feedAdapter.showHideFooterView(false);
        }
    }

    public void showMessageCentreEmptyView(String errorMessage) {
        loadingMore = false;
        MessageCentreEmptyRecyclerViewAdapter emptyAdapter = new MessageCentreEmptyRecyclerViewAdapter(errorMessage);
        emptyAdapter.setClickListener(clickListener);
        emptyAdapter.prepare();
        if (swipeHelper != null) {
            swipeHelper.attachToRecyclerView(null);
        }
        setAdapter(emptyAdapter);
        clickListener.onEmptyViewEnabled();
    }

    public void toggleAlert(Alert alert) {
        if (feedAdapter != null) {
            feedAdapter.toggleSelection(alert);
        }
    }

    public void setIsSwipeToDismiss(boolean swipeToDismiss) {
        this.swipeToDismiss = swipeToDismiss;
        if (getRecyclerView() == null) {
            return;
        }
        if (swipeHelper == null) {
            swipeHelper = new ItemTouchHelper(new MessageCentreItemSwipeTouchHelper(clickListener));
        }
        swipeHelper.attachToRecyclerView(swipeToDismiss ? getRecyclerView() : null);
    }

    public void clearSelection() {
        if (feedAdapter != null) {
            feedAdapter.clearSelections();
        }
    }

    public int deleteSelectedItems() {
        return feedAdapter == null ? 0 : feedAdapter.deleteSelectedItems();
    }

    public void highlightSelectedAlert(Alert alert) {
        setAlertSingleModeSelected(alert, true);
    }

    /**
     * Marks (or unmarks) the alert opened in the detail panel and redraws its row.
     */
    public void setAlertSingleModeSelected(Alert alert, boolean selected) {
        if (alert == null) {
            return;
        }
        alert.setSingleModeSelected(selected);
        if (feedAdapter != null) {
            int position = feedAdapter.getItemPositionByAlert(alert);
            if (position >= 0) {
                feedAdapter.notifyItemChanged(position);
            }
        }
    }
}
