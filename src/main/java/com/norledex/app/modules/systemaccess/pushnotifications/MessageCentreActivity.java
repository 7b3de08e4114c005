/*
 * Shows the push-notification message feed as a list with a detail pane. Pages are loaded through
 * MessageCentreRequestHelper, whose callbacks land in the handle* methods. Those methods store
 * rows, paging offset and selection in MessageCentreViewModel, so the state outlives re-creation.
 * MessageCentrePanelStateManipulator decides whether the list, the detail or both are visible, and
 * it owns the list fragment that every row operation goes through. Deleting runs from a
 * confirmation dialog to the delete request and then to the delete callbacks;
 * viewModel.deletedItemPosition tells a single-row delete (a position) from a multi-row one (-1).
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.main.ErrorAlertFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MessageCentreAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.messageCentre.MessageCentreDetailsFragment;
import com.norledex.app.R;
import com.norledex.app.databinding.ActivityMessageCentreBinding;
import com.norledex.app.databinding.LayoutContainerMasterDetailNoScrollBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MessageCentreHolderClickListener;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MessageCentreInteractionListener;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MessageCentreViewProviderListener;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreRequestHelper;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

import java.util.ArrayList;
import java.util.Set;

/**
 * Push notification feed
 */
public class MessageCentreActivity extends AppBoyActivity
    implements MessageCentreInteractionListener, MessageCentreRequestHelper.ServiceRequestCallback, MessageCentreViewProviderListener {

    /**
     * Inflated into pageContainer by setupContentView.
     */
    protected LayoutContainerMasterDetailNoScrollBinding contentBinding;

    /**
     * Created in setupContentView during onCreate; nearly every later callback dereferences it, so
     * they rely on onCreate having run first.
     */
    public MessageCentrePanelStateManipulator           panelStateManipulator;
    /**
     * Created in onSetupServiceLayer.
     */
    public MessageCentreDialogHelper dialogHelper;
    /**
     * Non-null only while the multi-selection action mode is showing. onActionModeDestroy sets it
     * back to null, and several methods start a new action mode when it is null.
     */
    public ActionMode                   actionMode;
    public MessageCentreActionModeCallback actionModeCallback;
    public FrameLayout pageContainer;
    /**
     * Set by a successful delete and cleared by initActionMode. onActionModeDestroy reads it so
     * that, in dialog mode, it does not swap the detail pane back right after a delete.
     */
    public boolean deleteCompleted = false;
    /**
     * Becomes true once an unread message is opened or any delete succeeds. It is handed on when
     * leaving: as the KEY_FORCE_REFRESH_MESSAGE_COUNT result on back, or to
     * forceRefreshUnreadMessageCount when jumping to alert settings.
     */
    public boolean refreshUnreadCount = false;

    /**
     * Puts the drawer item's id under "drawer"; getSidePanelSelection checks for that extra to
     * decide whether the base class resolves the side panel selection.
     */
    public static Intent createIntent(Context context, SidePanelDrawerItem item) {
        Intent intent = new Intent(context, MessageCentreActivity.class);
        intent.putExtra("drawer", item.getId());
        return intent;
    }

    /**
     * Obtained in onCreate from the activity-scoped provider. It holds the feed rows, paging
     * offset, selected alert, multi-select count and pending delete position.
     */
    public MessageCentreViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityMessageCentreBinding bindings = ActivityMessageCentreBinding.inflate(getLayoutInflater(),null,false);
        setContentView(bindings.getRoot());
        // pageContainer and the view model must both be set before setupContentView. It hands the
        // container to the panel manipulator and reads the selected alert from the view model.
        pageContainer = bindings.pageContainerActivity;
        viewModel = ViewModelProviders.of(this).get(MessageCentreViewModel.class);
        setupContentView();
        final MessageCentreHolderClickListener viewHolderClickListener = new MessageCentreHolderClickListener(this);
        actionModeCallback = new MessageCentreActionModeCallback(viewHolderClickListener);

        // When the screen is opened straight after sign-on, the masthead gets a back style with
        // the menu icon, and back later launches the accounts screen instead of only returning a
        // result. Otherwise the masthead shows a close button.
        if (getIntent().getBooleanExtra("EXTRA_FROM_SIGN_ON", false)) {
            setupMastheadNavigation(MastheadNavigationType.BACK);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_masthead_menu);
        } else {
            setupMastheadNavigation(MastheadNavigationType.CLOSE);
        }
        logCustomAppBoyEvent("MessageCentreLandingPageCampaign");
        // The feed's first page is fetched as the screen opens (a re-created screen keeps its rows
        // in the view model).
        if (savedInstanceState == null) {
            // Passing false keeps the pull-to-refresh analytics event out of this automatic load.
            forceRefreshMessageCentreFeed(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getMessageCentreAnalytics().trackMessageCentreState();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the masthead consistent with a detail-only layout when the screen returns to the
        // foreground.
        if (panelStateManipulator.getViewState().isShowDetailOnly()) {
            setupMastheadNavigation(MastheadNavigationType.BACK);
        }
        // Rows may still be multi-selected while actionMode is null, for example on a re-created
        // activity whose view model kept the selection. In that case the action mode is restarted
        // and titled with the count, so 3 selected rows give the title "3".
        if(viewModel.getMultiModeSelectedCount() > 0){
            if (actionMode == null) {
                actionMode = startSupportActionMode(actionModeCallback);
            }
            actionMode.setTitle(String.valueOf(viewModel.getMultiModeSelectedCount()));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // In dialog mode, regaining focus re-highlights the single selected row. This is skipped
        // when multi-selection is active or no alert is selected.
        if(panelStateManipulator.isDialogMode() && hasFocus && !viewModel.isMultiSelectedModeEnabled() && viewModel.getSelectedAlert() != null){
            panelStateManipulator.getListFragment().highlightSingleModeMessage();
        }
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        dialogHelper = new MessageCentreDialogHelper();
        // Registering the helper here is what lets the later
        // getHelper(MessageCentreRequestHelper.class) calls find it.
        getRequestHelpers().registerHelper(MessageCentreRequestHelper.class);
    }

    @Override
    public ActionbarController createActionbarController() {
        return null;
    }

    @Override
    public boolean hasSessionCheck() {
        return getSessionInfo().isUserLoggedIn();
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        // Without the "drawer" extra, for example when the screen was not started through
        // createIntent, the message centre entry is marked as the side panel selection.
        return getIntent().hasExtra("drawer") ? super.getSidePanelSelection()
                                              : SidePanelDrawerType.MESSAGE_CENTRE;
    }

    public void setupContentView() {
        setTitle(R.string.message_centre_list_title);
        // The manipulator receives the container and whether the display counts as tablet-width.
        // It is initialised with the currently selected alert, so a re-created screen can restore
        // its panes.
        final MessageCentrePanelStateManipulator manipulator = new MessageCentrePanelStateManipulator(
            getSupportFragmentManager(), pageContainer, getLayoutInflater(), DisplayUtils.isDisplayWidthTablet(getBaseContext(),800));
        manipulator.initialize(this, viewModel.getSelectedAlert());
        panelStateManipulator = manipulator;
        contentBinding = LayoutContainerMasterDetailNoScrollBinding.inflate(getLayoutInflater(),pageContainer,true);
        final Alert alert = viewModel.getSelectedAlert();
        // A selection that survived in the view model is re-applied: the row is marked as selected
        // and the detail pane receives that message's id. Multi-select mode is then re-applied the
        // same way.
        if(alert != null){
            panelStateManipulator.setAlertSelected(true);
            panelStateManipulator.setDetailsArguments(alert.getMessageId());
        }
        panelStateManipulator.setMultiAlertSelectedMode(viewModel.isMultiSelectedModeEnabled());
    }

    /**
     * Runs when the multi-delete dialog is confirmed. It sends the ids reported by
     * getAllMessageIdFromPosition in one delete request. The outcome arrives in
     * handleDeleteMessageCentreFeedSuccess or handleDeleteMessageCentreFeedFailed.
     */
    @Override
    public void onDeleteMultipleMessageCentreFeedConfirm() {
        // call delete api
        getRequestHelpers().getHelper(MessageCentreRequestHelper.class)
            .deleteAlertFeedMessages(panelStateManipulator.getListFragment().getAllMessageIdFromPosition());
        getAnalyticsTrackingManager().getMessageCentrePackage()
            .trackDeleteMultipleMessageVerificationYesAction();
    }

    @Override
    public void onDeleteMultipleMessageCentreFeedDenied() {
        getAnalyticsTrackingManager().getMessageCentrePackage()
            .trackDeleteMultipleMessageVerificationNoAction();
    }

    @Override
    public void onMessageClicked(Alert alert) {
       // While the action mode is active, a tap toggles the row's selection instead of opening it.
       // When exactly one row is selected in multi mode, the single-selection highlight is cleared
       // first.
       if(actionMode != null){
           if(panelStateManipulator.isMultiAlertSelectedMode() && panelStateManipulator.getListFragment().getSelectedItemCount() == 1){
               panelStateManipulator.setAlertSelected(false);
           }
           if (actionMode == null) {
               actionMode = startSupportActionMode(actionModeCallback);
           }
           toggleMessageSelection(alert);
       } else {
           // Opening an unread message changes the unread count, so the caller is told to refresh
           // it when this screen is left.
           if (!refreshUnreadCount && !alert.isRead()) {
               refreshUnreadCount = true;
           }

           // Without side-by-side panes the detail replaces the list, so the masthead switches to
           // a back arrow.
           if(!panelStateManipulator.getViewState().isShowMasterDetail()){
               setupMastheadNavigation(MastheadNavigationType.BACK);
           }
           // Rebuilds the options menu so the delete item's visibility follows the new selection.
           invalidateOptionsMenu();
           panelStateManipulator.getListFragment().onItemClicked(alert);

           getAnalyticsTrackingManager().getMessageCentrePackage()
               .trackMessageDetailsState(alert.getCategoryCode());
           viewModel.setSelectedAlert(alert);
           panelStateManipulator.setAlertSelected(true);
           panelStateManipulator.showDetail(alert.getMessageId());
       }
    }

    @Override
    public void refresh() {
        // Re-syncs multi-select mode from the view model, then redraws the panes and finally the
        // base screen.
        panelStateManipulator.setMultiAlertSelectedMode(viewModel.isMultiSelectedModeEnabled());
        panelStateManipulator.refresh();
        super.refresh();
    }

    @Override
    public void forceRefreshMessageCentreFeed(boolean triggeredByPullAction) {
        // Restarts paging at the first page. The true flag separates a refresh from
        // loadMoreMessageCentreFeeds, which passes false with the current offset. The last page
        // size is cleared until handleFetchMessageCentreFeedSuccess stores the new one.
        viewModel.resetAlertFeedOffset();
        getRequestHelpers().getHelper(MessageCentreRequestHelper.class)
            .fetchMessagesAlertFeed(viewModel.getMessageCentreFeedOffset(), true);
        viewModel.setLastFetchedFeedCount(0);
        if (triggeredByPullAction) {
            getAnalyticsTrackingManager().getMessageCentrePackage()
                .trackPullDownToRefreshAction();
        }
    }

    @Override
    public void loadMoreMessageCentreFeeds() {
        // Fetches the page at the stored offset. Each successful fetch advances that offset
        // through setMessageCentreFeedOffset.
        getRequestHelpers().getHelper(MessageCentreRequestHelper.class)
            .fetchMessagesAlertFeed(viewModel.getMessageCentreFeedOffset(), false);
    }

    @Override
    public void onEmptyViewActionLinkClicked()  {
        // Takes the same route as the preferences menu item: it hands on the unread-count flag,
        // opens alert settings and closes this screen.
        forceRefreshUnreadMessageCount(refreshUnreadCount);
        final Intent intent = getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT);
        getSidePanelDrawerController().resolveLauncher(this, intent);
        startActivity(intent);
        finish();
    }

    @Override
    public void onEmptyViewEnabled() {
        getAnalyticsTrackingManager().getMessageCentrePackage()
            .trackMessageCentreEmptyListAction();
    }

    @Override
    public void handleFetchMessageCentreFeedSuccess(final Set<Alert> alertFeeds) {
        // An empty first page shows the empty view with no error code and, in dialog mode, leaves
        // only the list visible; the offset is not advanced.
        if(alertFeeds.size() == 0){
            panelStateManipulator.getListFragment().showMessageCentreEmptyView(null);
            panelStateManipulator.showMasterOnlyForDialogMode();
        } else {
            // Otherwise dialog mode brings back both panes with the current selection, the offset
            // moves on, and replacing feedRows redraws the list with the whole first page.
            if(panelStateManipulator.isDialogMode()){
                panelStateManipulator.showMasterDetail(viewModel.getSelectedAlert());
            }
            viewModel.setMessageCentreFeedOffset();
            viewModel.setLastFetchedFeedCount(alertFeeds.size());
            viewModel.feedRows.setValue(alertFeeds);
        }
    }

    @Override
    public void handleFetchMessageCentreFeedFailed(String errorCode) {
        // A refresh resets the offset, so a failure with offset 0 means the first page failed; it
        // becomes the empty view carrying the error code. A failure with rows already loaded only
        // shows an error dialog and keeps those rows.
        if(viewModel.getMessageCentreFeedOffset() == 0) {
            panelStateManipulator.showMasterOnlyForDialogMode();
            panelStateManipulator.getListFragment().showMessageCentreEmptyView(errorCode);
        }else {
            ErrorAlertFactory.showSingleErrorMessage(this, errorCode);
        }
    }

    @Override
    public void handleFetchMoreMessageCentreFeedSuccess(Set<Alert> alertFeeds) {
        // Merges the new page into the existing set in place, so feedRows must already hold a set
        // from a successful first fetch. Rows equal to ones already present are not added twice,
        // so the stored count is the real growth. Example: 20 rows plus a page of 10 with 2
        // repeats gives 28 rows, and 8 is stored.
        final MutableLiveData<Set<Alert>> feedRows = viewModel.feedRows;
        final Set<Alert> existingFeedRows = feedRows.getValue();
        final int previousFeedSize = existingFeedRows.size();
        existingFeedRows.addAll(alertFeeds);
        final int currentFeedSize = existingFeedRows.size();
        feedRows.setValue(existingFeedRows);
        viewModel.setLastFetchedFeedCount(currentFeedSize - previousFeedSize);
        viewModel.setMessageCentreFeedOffset();
        getAnalyticsTrackingManager().getMessageCentrePackage().trackLoadMoreMessagesAction();
    }

    @Override
    public void handleFetchMoreMessageCentreFeedFailed(String errorCode) {
        // Cancels the list's pending load-more state before showing the error.
        panelStateManipulator.getListFragment().cancelLoadMore();
        ErrorAlertFactory.showSingleErrorMessage(this, errorCode);
    }

    @Override
    public void onBackNavigate(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // In a single-pane layout with the detail showing, back first closes the detail and
        // restores the masthead chosen in onCreate.
        if (!panelStateManipulator.getViewState().isShowMasterDetail()
                && panelStateManipulator.isFragmentVisible(MessageCentreDetailsFragment.class)) {
            if (getIntent().getBooleanExtra("EXTRA_FROM_SIGN_ON", false)) {
                setupMastheadNavigation(MastheadNavigationType.BACK);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_masthead_menu);
            } else {
                setupMastheadNavigation(MastheadNavigationType.CLOSE);
            }
            panelStateManipulator.removeMessageCentreDetails();
        }
        // If the manipulator does not handle back itself, the screen closes. After sign-on it
        // launches the accounts screen; otherwise it returns RESULT_OK with the unread-refresh
        // flag.
        if (!panelStateManipulator.onSystemBackKeyPressed()) {
            final Intent resultData;
            if (getIntent() != null && getIntent().getBooleanExtra("EXTRA_FROM_SIGN_ON", false)) {
                resultData = getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS);
                startActivity(resultData);
            } else {
                resultData = new Intent();
                resultData.putExtra("KEY_FORCE_REFRESH_MESSAGE_COUNT", refreshUnreadCount);
            }
            setResult(Activity.RESULT_OK, resultData);
            superOnBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getAnalyticsTrackingManager().getMessageCentrePackage().trackMessageCentreCloseInjection();
    }

    @Override
    public void onMessageLongClicked(Alert alert) {
        toggleMessageSelection(alert);
    }

    @Override
    public void onMessageFrontImageClicked(Alert alert) {
        toggleMessageSelection(alert);
    }

    /**
     * Shared by long-press, image tap and taps during action mode. Rows that may not be deleted
     * cannot be selected and show an error instead. Once the list reports its selection limit,
     * choosing another row opens a dialog, though already-selected rows can still be deselected.
     * Otherwise the row toggles; the action mode ends when nothing stays selected, or is started
     * and retitled with the new count.
     */
    public final void toggleMessageSelection(Alert alert){
        if(!alert.isAllowedToDelete()){
            ErrorAlertFactory.showSingleErrorMessage(this, "5731");
            return;
        }
        if (panelStateManipulator.getListFragment().isSelectedItemReachedMaxLimit() && !alert.isMultiModeSelected()) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            // Both buttons share one listener. Any earlier dialog under "delete_alert" is
            // dismissed first, so only one such dialog is shown at a time.
            final SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
                .addTitle(R.string.message_centre_delete_title)
                .addMessage(R.string.message_centre_delete_max_selection)
                .addButton(R.id.positive, R.string.message_centre_delete_yes, 0)
                .addButton(R.id.negative, R.string.message_centre_delete_no, 0)
                .enableFlagModal()
                .create();
            final MultipleMessageDeleteFeedClickListener alertErrorButtonClick = new MultipleMessageDeleteFeedClickListener(alertFragment);
            alertFragment.setLeftButtonListener(alertErrorButtonClick);
            alertFragment.setRightButtonListener(alertErrorButtonClick);
            AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "delete_alert");
            alertFragment.show(fragmentManager, "delete_alert");
            return;
        }
        panelStateManipulator.getListFragment().toggleAlert(alert);
        if(viewModel.getMultiModeSelectedCount() == 0){
            finishActionMode();
        } else{
            if (actionMode == null) {
                actionMode = startSupportActionMode(actionModeCallback);
            }
            actionMode.setTitle(String.valueOf(viewModel.getMultiModeSelectedCount()));
            actionMode.invalidate();
        }
    }

    @Override
    public void initActionMode(){
        // Entering selection mode clears the flag left by an earlier delete and swaps the detail
        // fragments. It also drops the single-selection highlight, while the selected alert stays
        // in the view model.
        deleteCompleted = false;
        panelStateManipulator.swapDetailsFragments(true, null);
        panelStateManipulator.getListFragment().initActionMode();
        AccessibilityUtils.makeAccessibilityAnnouncement(this,getString(R.string.message_centre_select_mode_content_description));
        if(viewModel.getSelectedAlert() != null){
            panelStateManipulator.setAlertSelected(false);
        }
    }

    @Override
    public void onActionModeDestroy() {
        // Leaving selection mode restores the detail pane in dialog mode unless a delete just
        // finished. It also restores the single-selection highlight and clears actionMode so the
        // next selection starts a new action mode.
        if(panelStateManipulator.isDialogMode() && !deleteCompleted){
            panelStateManipulator.swapDetailsFragments(false, null);
        }
        panelStateManipulator.getListFragment().onActionModeDestroy();
        if(viewModel.getSelectedAlert() != null){
            panelStateManipulator.setAlertSelected(true);
        }
        actionMode = null;
    }

    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void onDeleteSingleMessageCentreFeedConfirm() {
        // Deletes the row whose position checkDeletePermission stored in deletedItemPosition.
        final ArrayList<String> messageIds = panelStateManipulator.getListFragment().getMessageIdFromPosition(viewModel.deletedItemPosition);
        // call delete api
        getRequestHelpers().getHelper(MessageCentreRequestHelper.class)
            .deleteAlertFeedMessages(messageIds);
        getAnalyticsTrackingManager().getMessageCentrePackage()
            .trackDeleteSingleMessageVerificationYesAction();
    }

    @Override
    public void onDeleteSingleMessageCentreFeedDenied() {
        resetDeleteState();
        getAnalyticsTrackingManager().getMessageCentrePackage()
            .trackDeleteSingleMessageVerificationNoAction();
    }

    /**
     * Undoes a pending or refused delete. For a single-row delete (position not -1) it tells the
     * list that the row's removal failed and ends the action mode. For a multi-row delete it only
     * resets the list's selection-mode state. In both cases the position then returns to -1.
     */
    public final void resetDeleteState(){
        if (viewModel.deletedItemPosition != -1) {
            panelStateManipulator.getListFragment().onItemRemovedFailed(viewModel.deletedItemPosition);
            finishActionMode();
        }else {
            panelStateManipulator.getListFragment().onActionModeDestroy();
        }
        viewModel.resetDeletedItemPosition();
    }

    @Override
    public void actionDeleteActivities() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final int selectedItemCount = panelStateManipulator.getListFragment().getSelectedItemCount();
        final SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
            .addTitle(R.string.message_centre_delete_title)
            .addMessage(getResources().getQuantityString(R.plurals.message_centre_delete_confirmation, selectedItemCount, selectedItemCount))
            .addButton(R.id.positive, R.string.message_centre_delete_yes, 0)
            .addButton(R.id.negative, R.string.message_centre_delete_no, 0)
            .enableFlagModal()
            .create();
        final MultipleMessageDeleteClickListener alertErrorButtonClick = new MultipleMessageDeleteClickListener(alertFragment);
        alertFragment.setLeftButtonListener(alertErrorButtonClick);
        alertFragment.setRightButtonListener(alertErrorButtonClick);
        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "delete_alert");
        alertFragment.show(fragmentManager, "delete_alert");
    }

    @Override
    public void checkDeletePermission(Alert alert) {
        // The position is stored first so that the confirm, deny and failure paths all know which
        // row is being deleted.
        viewModel.deletedItemPosition = panelStateManipulator.getListFragment().getSelectedAlertPosition(alert);
        if(alert.isAllowedToDelete()){
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
                .addTitle(R.string.message_centre_delete_title)
                .addMessage(getResources().getQuantityString(R.plurals.message_centre_delete_confirmation, 1))
                .addButton(R.id.positive, R.string.message_centre_delete_yes, 0)
                .addButton(R.id.negative, R.string.message_centre_delete_no, 0)
                .enableFlagModal()
                .create();
            final SingleMessageDeleteClickListener alertErrorButtonClick = new SingleMessageDeleteClickListener(alertFragment);
            alertFragment.setLeftButtonListener(alertErrorButtonClick);
            alertFragment.setRightButtonListener(alertErrorButtonClick);
            AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "delete_alert");
            alertFragment.show(fragmentManager, "delete_alert");
        } else {
            // A row that may not be deleted shows an error, is tracked, and is restored through
            // resetDeleteState.
            ErrorAlertFactory.showSingleErrorMessage(this, "5731");
            getAnalyticsTrackingManager().getMessageCentrePackage().trackMustReadMessageAction();
            resetDeleteState();
        }
    }

    @Override
    public void handleDeleteMessageCentreFeedFailed() {
        resetDeleteState();
    }

    @Override
    public void handleDeleteMessageCentreFeedSuccess() {
        // deleteCompleted stops onActionModeDestroy from swapping the detail pane back, and any
        // delete changes the unread count.
        deleteCompleted = true;
        refreshUnreadCount = true;
        final int deletedPosition = viewModel.deletedItemPosition;

        boolean selectedAlertDeleted = false;
        // In multi-select mode, if the alert shown in the detail pane is among the deleted ids,
        // the selection is cleared and the panes are refreshed.
        if(viewModel.isMultiSelectedModeEnabled() && viewModel.getSelectedAlert() != null){
            final String deletedMessageId = viewModel.getSelectedAlert().getMessageId();
            final ArrayList<String> allMessageIds = panelStateManipulator.getListFragment().getAllMessageIdFromPosition();
            for (final String messageId : allMessageIds){
                if(messageId.equals(deletedMessageId)){
                    viewModel.setSelectedAlert(null);
                    refresh();
                    selectedAlertDeleted = true;
                    break;
                }
            }
        }
        if (!selectedAlertDeleted) { // selected alert is still present: show empty details content
            panelStateManipulator.swapDetailsFragments(false, null);
            if(viewModel.getSelectedAlert() != null){
                viewModel.getSelectedAlert().setSingleModeSelected(true);
            }
        }

        // A single-row delete removes that row's ids from the view model and tells the list the
        // row is gone. A multi-row delete removes all listed ids, clears the list's selection and
        // ends the action mode.
        if (deletedPosition != -1) {
            viewModel.removeDeletedMessageFeeds(panelStateManipulator.getListFragment().getMessageIdFromPosition(deletedPosition));
            panelStateManipulator.getListFragment().onItemRemovedSuccess(deletedPosition);
        }else {
            viewModel.removeDeletedMessageFeeds(panelStateManipulator.getListFragment().getAllMessageIdFromPosition());
            panelStateManipulator.getListFragment().actionDeleteActivities();
            finishActionMode();
        }

        // If the selected alert is no longer found in the list (negative position), the selection
        // is dropped and the menu is rebuilt so the delete item hides.
        if(panelStateManipulator.getListFragment().getSelectedAlertPosition(viewModel.getSelectedAlert()) < 0){
            viewModel.setSelectedAlert(null);
            refresh();
            invalidateOptionsMenu();
        }

        // When the last message is gone, the empty view is shown with no error code.
        if(viewModel.getMessageCentreFeeds().size() == 0){
            panelStateManipulator.getListFragment().showMessageCentreEmptyView(null);
            panelStateManipulator.showMasterOnlyForDialogMode();
        }

        // In a single-pane layout the screen returns from the detail to the list.
        if (!panelStateManipulator.getViewState().isShowMasterDetail()) {
            panelStateManipulator.onSystemBackKeyPressed();
        }
    }

    public final void setupMastheadNavigation(final MastheadNavigationType navigationType) {
        ActivityExtensionsKt.setupSupportActionbar(this, getTitle(), navigationType);
    }

    public final MessageCentreAnalyticsTracking getMessageCentreAnalytics() {
        return getAnalyticsTrackingManager().getMessageCentrePackage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The unread-count flag is handed on before opening alert settings, because finish() ends
        // this screen without the result that the back path sets.
        if (item.getItemId() == R.id.action_preferences) {
            forceRefreshUnreadMessageCount(refreshUnreadCount);
            final Intent intent = getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT);
            getSidePanelDrawerController().resolveLauncher(this, intent);
            startActivity(intent);
            finish();
        } else if(item.getItemId() == R.id.action_delete){
            // The delete item acts on the selected alert; onCreateOptionsMenu shows the item only
            // while an alert is selected.
            checkDeletePermission(viewModel.getSelectedAlert());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.toolbar_menu_settings, menu, getMenuInflater());
        if (viewModel.getSelectedAlert() == null) {
            menu.findItem(R.id.action_delete).setVisible(false);
        }
        return true;
    }
}
