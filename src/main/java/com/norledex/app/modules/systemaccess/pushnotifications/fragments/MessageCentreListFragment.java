/*
 * Drives the message centre alert list: pull to refresh, single selection of one alert, and a
 * multi-select action mode that deletes alerts by message id. The selected alert lives in the
 * activity-scoped MessageCentreViewModel, while the presenter owns the recycler view and its
 * adapter. Other code calls the public methods here to refresh, delete, restore or highlight rows,
 * so presenter must already be set by onViewCreated. Opening an alert also updates the unread
 * count kept in the BANKING session.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.callbacks2.LiveDataObserver;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.databinding.FragmentSystemaccessPushnotificationMessagecenterListBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentreViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.MessageCentreListPresenter;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.tools.system.ViewModelProviders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * View Controller class Message Centre History
 */
public class MessageCentreListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public MessageCentreViewModel mViewModel;
    public MessageCentreListPresenter presenter;
    public FragmentSystemaccessPushnotificationMessagecenterListBinding binding;
    /**
     * One scroll listener for the lifetime of the fragment, attached to the recycler view in
     * onViewCreated.
     */
    public final MessageCentreScrollListener scrollListener = new MessageCentreScrollListener(this);

    /**
     * Clears both the alert's flag and the view model's reference, then rebuilds the options menu
     * even when nothing was selected.
     */
    public void clearSelectedAlert() {
        if (mViewModel.getSelectedAlert() != null) {
            mViewModel.getSelectedAlert().setSingleModeSelected(false);
            mViewModel.setSelectedAlert(null);
        }
        getActivity().invalidateOptionsMenu();
    }

    public void highlightSingleModeMessage() {
        presenter.setAlertSingleModeSelected(mViewModel.getSelectedAlert(), true);
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        mViewModel = ViewModelProviders.of(getActivity()).get(MessageCentreViewModel.class);
        // The message centre feed rows are observed with this fragment as the lifecycle owner.
        mViewModel.getMessageCentreFeedRowsLiveData().observe(this, new LiveDataObserver(this, 9));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        binding = FragmentSystemaccessPushnotificationMessagecenterListBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.messageCentreSwipeRefresh.setOnRefreshListener(this);
        // The presenter starts from the feeds in the view model at view creation time.
        presenter = new MessageCentreListPresenter(getActivity(), mViewModel.getMessageCentreFeeds());
        presenter.setRecyclerView(binding.recycler);
        // getRecyclerView returns the view set on the line above, so the listener must be attached
        // after setRecyclerView.
        presenter.getRecyclerView().setOnScrollListener(scrollListener);
        presenter.initialize();
        // Scroll to the alert that is selected
        if (mViewModel.getSelectedAlert() != null){
            int recyclerPosition = getSelectedAlertPosition(mViewModel.getSelectedAlert());
            // -1 means the selected alert is not in the adapter, and no scroll is done.
            if (recyclerPosition != -1)
                binding.recycler.smoothScrollToPosition(recyclerPosition);
        }
    }

    public int getSelectedAlertPosition(Alert alert) {
        return presenter.getAdapter().getItemPositionByAlert(alert);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped later by cancelLoadMore or showMessageCentreEmptyView.
        binding.messageCentreSwipeRefresh.setRefreshing(true);
        presenter.refreshAlertFeed(true, presenter.getAdapter());
    }

    public void cancelLoadMore() {
        presenter.dismissLoadMore();
        binding.messageCentreSwipeRefresh.setRefreshing(false);
    }

    public void showMessageCentreEmptyView(String errorMessage) {
        binding.messageCentreSwipeRefresh.setRefreshing(false);
        presenter.showMessageCentreEmptyView(errorMessage);
    }

    public void toggleAlert(Alert alert) {
        presenter.toggleAlert(alert);
    }

    /**
     * Entering action mode drops the single selection highlight but keeps the alert in the view
     * model, then turns off swipe to dismiss and pull to refresh; onActionModeDestroy turns both
     * back on.
     */
    public void initActionMode() {
        if (mViewModel.getSelectedAlert() != null) {
            mViewModel.getSelectedAlert().setSingleModeSelected(false);
            presenter.setAlertSingleModeSelected(mViewModel.getSelectedAlert(), false);
        }
        presenter.setIsSwipeToDismiss(false);
        binding.messageCentreSwipeRefresh.setEnabled(false);
    }

    public void onActionModeDestroy() {
        presenter.clearSelection();
        presenter.setIsSwipeToDismiss(true);
        binding.messageCentreSwipeRefresh.setEnabled(true);
    }

    public boolean isSelectedItemReachedMaxLimit() {
        // The limit is 25, so with 25 alerts already selected this returns true.
        return (getSelectedItemCount() >= 25);
    }

    public int getSelectedItemCount() {
        return presenter.getAdapter().getSelectedItemCount();
    }

    public ArrayList<String> getAllMessageIdFromPosition() {
        // The adapter's result is used as adapter positions and handed over to the method below.
        return getMessageIdFromPosition(presenter.getAdapter().getAllSelectedItemsMessageId());
    }

    public ArrayList<String> getMessageIdFromPosition(Integer... position) {
        ArrayList<String> idList = new ArrayList<>();
        // A null varargs array is treated as no positions, which gives an empty list.
        List<Integer> items = position == null ? Collections.<Integer>emptyList() : Arrays.asList(position);
        for (int adapterPosition : items) {
            BaseFactoryRecyclerAdapter.ViewHolderModel dataHolder =
                    (BaseFactoryRecyclerAdapter.ViewHolderModel) presenter.getAdapter().getCells().get(adapterPosition);
            // Cells that do not hold an Alert are skipped, so the list can be shorter than the
            // number of positions.
            if (dataHolder.getData() instanceof Alert) {
                Alert alert = (Alert) dataHolder.getData();
                idList.add(alert.getMessageId());
            }
        }
        return idList;
    }

    public void actionDeleteActivities() {
        presenter.deleteSelectedItems();
    }

    public void onItemRemovedSuccess(int position) {
        // Called when a delete succeeds; onItemRemovedFailed puts the row back at the same
        // position instead.
        presenter.getAdapter().removeItemByPosition(position);
    }

    public void onItemRemovedFailed(int position) {
        presenter.getAdapter().putBackDeletedItemByPosition(position);
    }

    public void onItemClicked(Alert alert) {
        // An alert that is already selected keeps its highlight; any other click first removes the
        // highlight from the previous one.
        if (!alert.isSingleModeSelected()) {
            //cancel old alert
            Alert oldAlert = mViewModel.getSelectedAlert();
            presenter.setAlertSingleModeSelected(oldAlert, false);
        }
        // Opening an unread alert lowers the session unread count by one without going below zero,
        // for example 3 becomes 2. The total and new counts are carried over unchanged.
        NotificationCounts notificationCounts = (NotificationCounts) BANKING.getSessionInfo()
                .getFromSession("MESSAGE_CENTER_NOTIFICATION_COUNT");
        // Without counts in the session (none were fetched) there is no count to lower.
        if (!alert.isRead() && notificationCounts != null) {
            int unreadMessages = notificationCounts.getUnreadMessageCount();
            if (unreadMessages > 0) {
                unreadMessages = unreadMessages - 1;
                notificationCounts = new NotificationCounts(notificationCounts.getTotalMessageCount(),
                        notificationCounts.getNewMessageCount(), unreadMessages);
                BANKING.getSessionInfo()
                        .addToSession("MESSAGE_CENTER_NOTIFICATION_COUNT", notificationCounts);
            }
        }
        // Runs for every click, after the unread count has been updated.
        presenter.highlightSelectedAlert(alert);
    }
}
