/*
 * Drives a chat session screen. It chooses a start screen in a navigation graph from the chat
 * manager's static state and registers itself as that manager's listener. It then moves between
 * live chat, the post-chat survey and an end confirmation while reporting analytics states and
 * actions. Per-chat state is split between static fields of OmniChatManager and the view model,
 * and clearChatState resets both. onCreate and initViewModel must run before the other methods,
 * because they set navController, navGraph and viewModel. After onCloseChat starts a 5-second
 * timer, the survey appears when that timer expires unless setFormListener or onSessionUpdate
 * cancels it first.
 */
package com.norledex.chat;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import actionbar.ActionBarConfiguration;
import actionbar.ButtonActionBarConfiguration;

import alertdialog.AlertDialogFactory;
import alertdialog.AlertDialogFragment;

import callbacks.BackNavigationListener;

import chatactionbar.OmniChatActionBarConfiguration;

import chatanalytics.OmniChatAnalyticsTracker;

import chatdialogs.OmniChatDialogHelper;
import chatdialogs.SurveyFieldObserver;

import es.FormData;

import chatinfo.ChatInfoParser;
import events.NetworkStateEvent;

import chatlisteners.ChatReconnectListener;
import chatlisteners.OmniChatAgentAvailableListener;
import chatlisteners.OmniChatAgentUnavailableListener;
import chatlisteners.OmniChatAnalyticsListener;
import chatlisteners.OmniChatCloseListener;
import chatlisteners.OmniChatEndChatListener;
import chatlisteners.OmniChatLiveChatListener;
import chatlisteners.OmniChatPreScreenListener;
import chatlisteners.OmniChatSessionListener;
import chatlisteners.OmniChatSurveyListener;

import chatmanager.OmniChatManager;

import chat.SystemStatement;

import chatnavigation.OmniChatDestinationListener;

import chatstatus.OmniChatStatusNotifier;
import chatstatus.ChatAgentStatus;

import cb.OmniChatViewModel;

import com.norledex.analytics.models.generic.ChatAnalyticsData;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.OmniChatAnalyticsData;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.chat.fragments.OmniChatAgentUnavailableFragment;
import com.norledex.chat.models.OmniChatStatusType;
import com.norledex.chat.tools.OmniChatCallbacks;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.spc.SiteIdType;
import com.welrolix.convesationui.bold.ui.FormListener;
import com.welrolix.convesationui.structure.controller.ChatController;
import com.pcfinancial.mobile.R;

import dialogbuttons.DialogButtons;

import errors.ErrorDialogs;

import externalsession.ExternalSessionRequestHelper;

import forms.FormField;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.navigation.NavType;
import androidx.navigation.NavArgument;
import navargs.NavHostLookup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.norledex.framework.services.RequestHelper;
import requesthelpers.SessionManager;

import servicerequests.ExternalSessionRequest;

import locator.AppServiceLocator;

import externalsession.ExternalSession;

import formatters.HtmlFormatter;

import viewmodelfactory.ViewModelLocator;

/**
 * The activity answers every chat callback itself. onCreate stores it in OmniChatManager's agent,
 * session, survey and activity listener fields, and clearChatState sets those fields back to null.
 */
public final class OmniChatActivity extends OmniChatBaseActivity implements ExternalSessionRequestHelper.Callback, OmniChatPreScreenListener, OmniChatAgentAvailableListener, OmniChatLiveChatListener, OmniChatEndChatListener, OmniChatSurveyListener, OmniChatAnalyticsListener, OmniChatAgentUnavailableListener, OmniChatCloseListener, AlertDialogFragment.Listener, BackNavigationListener, OmniChatSessionListener {

    /**
     * Set in onCreate. isCurrentDestination, showPostChatSurvey and the other navigation methods
     * dereference it without a null check, so they must not run before onCreate.
     */
    public NavController navController;
    /**
     * Inflated in onCreate. Its start destination and arguments are changed only before it is
     * handed to setGraph, because later changes would not affect the screen already shown.
     */
    public NavGraph navGraph;
    /**
     * Assigned in initViewModel. It holds agent names, the closing flag and the survey form data
     * that several callbacks read and write.
     */
    public OmniChatViewModel viewModel;

    /**
     * Created at the end of onCreate and nullable, so onBackPressed checks it before building the
     * end-chat dialog.
     */
    @Nullable
    public OmniChatDialogHelper dialogHelper;

    /**
     * Timer which waits 5 seconds before showing the post chat survey.
     */
    private static final long END_CHAT_DELAY_MILLISECONDS = 5000;

    /**
     * Runs for 5000 ms and ticks every 500 ms (5000 / 10), but the ticks do nothing. onCloseChat
     * starts it unless the chat was reconnected. setFormListener cancels it, and so does
     * onSessionUpdate when no reconnect is pending. If neither cancels it within 5 seconds,
     * showPostChatSurvey runs, and without a form it falls back to the end confirmation.
     */
    @NotNull
    public final CountDownTimer timer = new CountDownTimer(END_CHAT_DELAY_MILLISECONDS, END_CHAT_DELAY_MILLISECONDS / 10) {
        @Override
        public void onTick(final long l) {}

        @Override
        public void onFinish() {
            showPostChatSurvey();
        }
    };

    public static final int defaultIndex = 0;

    /**
     * The current navigation destination picks one of three paths. On live chat, the close-chat
     * state is tracked and a yes/no verification dialog is shown. On the survey, the form is
     * cancelled and the end confirmation shown. On any other destination, the whole chat state is
     * torn down and the activity finishes.
     */
    @Override
    public void onBackPressed() {
        // The keyboard is hidden before any branch, so it is also hidden on the path that finishes
        // the activity.
        HtmlFormatter.hideKeyboard(getCurrentFocus());

        if (isCurrentDestination(R.id.omniChatLiveChatFragment)) {
            // The chat id comes from the shared controller and is turned into text with
            // String.valueOf, so it can be attached to the analytics chat record.
            final String trackingId = String.valueOf(ChatInfoParser.getChatId(OmniChatManager.getChatController().info()));
            final OmniChatAnalyticsTracker analyticsHelper = getAnalyticsHelper();

            // Each link of the analytics chain may be missing, and tracking is then skipped
            // silently without blocking the dialog below.
            if (analyticsHelper != null) {

                // Close chat
                final OmniChatAnalyticsData analyticsData = analyticsHelper.omniChatAnalyticsData;

                if (analyticsData != null) {
                    final TrackStateAnalyticsData closeChat = analyticsData.getOmniChatStateCloseChat();

                    if (closeChat != null) {
                        analyticsHelper.addEvents(closeChat.getEvents());
                        analyticsHelper.addForm(closeChat.getForm());

                        final ChatAnalyticsData chatAnalyticsData = closeChat.getOmniChat();
                        // The returned chat record is not null-checked, so it must exist whenever
                        // the close-chat state does.
                        chatAnalyticsData.setId(trackingId);
                        analyticsHelper.addChat(chatAnalyticsData);
                        analyticsHelper.addPage(closeChat.getPage());
                        analyticsHelper.trackState();
                    }
                }
            }

            final OmniChatDialogHelper dialogHelper = this.dialogHelper;

            if (dialogHelper != null) {
                final AlertDialogFactory.Builder builder = new AlertDialogFactory.Builder();
                builder.setTitle(R.string.omnichat_end_live_chat_verification_title);
                builder.setMessage(R.string.omnichat_end_live_chat_verification_message);
                builder.addButton(R.id.negative, R.string.omnichat_end_live_chat_verification_button_no, 0);
                final AlertDialogFragment endChatDialog = DialogButtons.addButtonAndCreate(builder, R.id.positive,
                        R.string.omnichat_end_live_chat_verification_button_yes, 0, R.layout.fragment_verification);
                // Both buttons share this one listener, and all it does is dismiss the dialog.
                final View.OnClickListener buttonListener = view -> endChatDialog.dismiss();
                endChatDialog.clickListeners.put(R.id.negative, buttonListener);
                endChatDialog.clickListeners.put(R.id.positive, buttonListener);
                endChatDialog.dismissOnClick = true;

                // The helper keeps only a weak reference to the activity, so the dialog is not
                // shown once that activity has been collected.
                final FragmentActivity activity = dialogHelper.activityReference.get();

                if (activity != null) {
                    final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

                    if (supportFragmentManager != null) {
                        endChatDialog.show(supportFragmentManager, "TAG_END_OMNI_CHAT_VERIFICATION");
                    }
                }
            }
        } else if (isCurrentDestination(R.id.omniChatPostChatSurveyFormFragment)) {
            // The listener is held weakly in the view model, so onCancel is skipped if it is gone.
            // Navigation then happens either way.
            final FormListener formListener = viewModel.formListener != null ? viewModel.formListener.get() : null;

            if (formListener != null) {
                formListener.onCancel("PostChatForm");
            }

            // No bundle is passed, unlike onSurveySubmitted, so the confirmation screen does not
            // get the submitted flag here.
            navController.navigate(R.id.action_postChatSurveyFragment_to_endChatConfirmationFragment, null);
        } else {
            clearChatState();
        }
    }

    /**
     * Reports the start-chat state with its events, form and page, and no chat id. It does nothing
     * when any part of the analytics chain is null.
     */
    @Override
    public void trackStartChat() {
        final OmniChatAnalyticsTracker analyticsHelper = getAnalyticsHelper();

        if (analyticsHelper != null) {

            // Start Chat
            final OmniChatAnalyticsData analyticsData = analyticsHelper.omniChatAnalyticsData;

            if (analyticsData != null) {
                final TrackStateAnalyticsData startChat = analyticsData.getOmniChatStateStartChat();

                if (startChat != null) {
                    analyticsHelper.addEvents(startChat.getEvents());
                    analyticsHelper.addForm(startChat.getForm());
                    analyticsHelper.addPage(startChat.getPage());
                    analyticsHelper.trackState();
                }
            }
        }
    }

    @Override
    public void trackOfflineHours() {
        final OmniChatAnalyticsTracker analyticsHelper = getAnalyticsHelper();

        if (analyticsHelper != null) {

            // Off line hours
            final OmniChatAnalyticsData analyticsData = analyticsHelper.omniChatAnalyticsData;

            if (analyticsData != null) {

                final TrackStateAnalyticsData offlineHours = analyticsData.getOmniChaStatetOfflineHours();
                if (offlineHours != null) {
                    analyticsHelper.addPage(offlineHours.getPage());
                    analyticsHelper.trackState();
                }
            }
        }
    }

    /**
     * Reports the chat-details state and tags the chat record with the current controller's chat
     * id.
     */
    @Override
    public void trackChatDetails() {
        final String trackingId = String.valueOf(ChatInfoParser.getChatId(OmniChatManager.getChatController().info()));
        final OmniChatAnalyticsTracker analyticsHelper = getAnalyticsHelper();

        if (analyticsHelper != null) {

            // Chat details
            final OmniChatAnalyticsData analyticsData = analyticsHelper.omniChatAnalyticsData;

            if (analyticsData != null) {
                final TrackStateAnalyticsData chatDetails = analyticsData.getOmniChatStateChatDetails();

                if (chatDetails != null) {
                    analyticsHelper.addEvents(chatDetails.getEvents());
                    analyticsHelper.addForm(chatDetails.getForm());

                    final ChatAnalyticsData chatAnalyticsData = chatDetails.getOmniChat();
                    chatAnalyticsData.setId(trackingId);
                    analyticsHelper.addChat(chatAnalyticsData);
                    analyticsHelper.addPage(chatDetails.getPage());
                    analyticsHelper.trackState();
                }
            }
        }
    }

    /**
     * Same sequence as trackChatDetails, but it first sets site interaction to true on the state's
     * own events object. That object is then changed for every later use as well.
     */
    @Override
    public void trackChatComplete() {
        final String trackingId = String.valueOf(ChatInfoParser.getChatId(OmniChatManager.getChatController().info()));
        final OmniChatAnalyticsTracker analyticsHelper = getAnalyticsHelper();

        if (analyticsHelper != null) {

            // Chat complete
            final OmniChatAnalyticsData analyticsData = analyticsHelper.omniChatAnalyticsData;

            if (analyticsData != null) {
                final TrackStateAnalyticsData chatComplete = analyticsData.getOmniChatStateChatComplete();

                if (chatComplete != null) {
                    // getEvents() is not null-checked here, even though the other trackers pass it
                    // straight to addEvents.
                    chatComplete.getEvents().setSiteInteraction(true);
                    analyticsHelper.addEvents(chatComplete.getEvents());
                    analyticsHelper.addForm(chatComplete.getForm());

                    final ChatAnalyticsData chatAnalyticsData = chatComplete.getOmniChat();
                    chatAnalyticsData.setId(trackingId);
                    analyticsHelper.addChat(chatAnalyticsData);
                    analyticsHelper.addPage(chatComplete.getPage());
                    analyticsHelper.trackState();
                }
            }
        }
    }

    /**
     * Reports only the page of the unavailable state.
     */
    @Override
    public void trackChatUnavailable() {
        final OmniChatAnalyticsTracker analyticsHelper = getAnalyticsHelper();

        if (analyticsHelper != null) {

            // Chat unavailable
            final OmniChatAnalyticsData analyticsData = analyticsHelper.omniChatAnalyticsData;

            if (analyticsData != null) {
                final TrackStateAnalyticsData chatUnavailable = analyticsData.getOmniChatStateUnavailable();

                if (chatUnavailable != null) {
                    analyticsHelper.addPage(chatUnavailable.getPage());
                    analyticsHelper.trackState();
                }
            }
        }
    }

    /**
     * Reports the survey state with events, form, page and the chat record tagged with the current
     * chat id.
     */
    @Override
    public void trackChatSurvey() {
        final String trackingId = String.valueOf(ChatInfoParser.getChatId(OmniChatManager.getChatController().info()));
        final OmniChatAnalyticsTracker analyticsHelper = getAnalyticsHelper();

        if (analyticsHelper != null) {

            // Chat survey
            final OmniChatAnalyticsData analyticsData = analyticsHelper.omniChatAnalyticsData;

            if (analyticsData != null) {
                final TrackStateAnalyticsData chatSurvey = analyticsData.getOmniChatStateChatSurvey();

                if (chatSurvey != null) {
                    analyticsHelper.addEvents(chatSurvey.getEvents());
                    analyticsHelper.addForm(chatSurvey.getForm());

                    final ChatAnalyticsData chatAnalyticsData = chatSurvey.getOmniChat();
                    chatAnalyticsData.setId(trackingId);
                    analyticsHelper.addChat(chatAnalyticsData);
                    analyticsHelper.addPage(chatSurvey.getPage());
                    analyticsHelper.trackState();
                }
            }
        }
    }

    /**
     * The order matters: the content view provides nav_host_fragment for the lookup, and the
     * destination listener is attached before the graph exists. The start destination and any
     * reason argument are then chosen, and setGraph comes last so those choices take effect.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omnichat);

        setTitle(R.string.omnichat_header);

        navController = NavHostLookup.findNavController(this, R.id.nav_host_fragment);
        navController.addOnDestinationChangedListener(new OmniChatDestinationListener(this));

        navGraph = navController.getNavInflater().inflate(R.navigation.chat_activity_navigation);

        // An active or reconnected chat goes straight back to live chat, whatever the status says.
        if (OmniChatManager.isChatActive() || OmniChatManager.chatReconnected) {
            navGraph.setStartDestination(R.id.omniChatLiveChatFragment);
        } else {
            // If the status is null, or a value with no case, the graph keeps the start
            // destination it was inflated with.
            final OmniChatStatusType omniChatStatusType = OmniChatManager.chatStatus.getValue();

            if (omniChatStatusType != null) {

                switch (omniChatStatusType) {
                    case NEW_MESSAGE:
                        navGraph.setStartDestination(R.id.omniChatLiveChatFragment);
                        break;
                    case AGENT_ONLINE:
                        // For example, AGENT_ONLINE with a signed-out user starts on the
                        // unauthorized pre-screen, and with a signed-in user it starts on the
                        // agent-available screen.
                        navGraph.setStartDestination(AppServiceLocator.getUserSession().isAuthenticated() ?
                                R.id.omniChatAgentAvailableFragment : R.id.omniChatUnauthorizedPreScreenFragment);
                        break;
                    case AGENT_OFFLINE:
                    case AGENT_OFFLINE_NO_OPERATORS:
                        navGraph.setStartDestination(R.id.omniChatAgentUnavailableFragment);
                        break;
                    case AGENT_OFFLINE_OUTSIDE_HOURS:
                        // These two offline cases also pass a reason, the enum constant's name
                        // such as "OUTSIDE_BUSINESS_HOURS", to the unavailable screen. The plain
                        // offline cases pass none.
                        showAgentUnavailable(OmniChatAgentUnavailableFragment.OmniChatAgentUnavailableReason.OUTSIDE_BUSINESS_HOURS.name());
                        break;
                    case AGENT_OFFLINE_QUEUE_FULL:
                        showAgentUnavailable(OmniChatAgentUnavailableFragment.OmniChatAgentUnavailableReason.QUEUE_FULL.name());
                        break;
                    default:
                        break;
                }
            }
        }

        navController.setGraph(navGraph, null);

        // The helper receives this activity. onBackPressed later reads the activity back through
        // the helper's weak reference.
        dialogHelper = new OmniChatDialogHelper(this);

        OmniChatManager.agentListener = this;
        OmniChatManager.sessionListener = this;
        OmniChatManager.surveyListener = this;
        OmniChatManager.activityListener = this;
    }

    /**
     * Adds the reason as a graph-level argument default instead of a bundle. It only has an effect
     * when called before navController.setGraph, as onCreate does.
     */
    public final void showAgentUnavailable(final String reason) {
        navGraph.setStartDestination(R.id.omniChatAgentUnavailableFragment);
        navGraph.addArgument("OmniChatAgentUnavailableReason", new NavArgument.Builder().setType(NavType.StringType).setDefaultValue(reason).build());
    }

    @Override
    public void initViewModel() {
        super.initViewModel();

        viewModel = (OmniChatViewModel) ViewModelLocator.of(this).get(OmniChatViewModel.class);
        // The sign-in state is copied once, when the view model is fetched, and is not refreshed
        // afterwards.
        viewModel.isAuthenticated = AppServiceLocator.getUserSession().isAuthenticated();

        sessionManager.requestHelpers.getHelper(ExternalSessionRequestHelper.class);
    }

    /**
     * The minimize item is visible and enabled only on live chat. On other destinations, the title
     * view gets a right margin equal to actionbar_minimum_button_width in pixels. On live chat
     * that margin is 0.
     */
    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        final boolean showMinimizeButton = isCurrentDestination(R.id.omniChatLiveChatFragment);
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0,
                showMinimizeButton ? 0 :
                        getResources().getDimensionPixelSize(R.dimen.actionbar_minimum_button_width),
                0);
        this.actionBarController.getTitleView().setLayoutParams(params);

        // A null menu is tolerated, and only the title layout is updated.
        final MenuItem minimizeButton = menu == null ? null : menu.findItem(R.id.omni_chat_minimize);

        if (minimizeButton != null) {
            minimizeButton.setVisible(showMinimizeButton);
            minimizeButton.setEnabled(showMinimizeButton);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Minimize leaves the chat running. It posts AGENT_ONLINE, marks live chat hidden and
     * finishes, so the next onCreate sees an active chat and reopens live chat. super still runs
     * for every item.
     */
    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        if (R.id.omni_chat_minimize == item.getItemId()) {
            HtmlFormatter.hideKeyboard(getCurrentFocus());

            OmniChatStatusNotifier.instance.postStatus(OmniChatStatusType.AGENT_ONLINE);
            OmniChatManager.liveChatVisible = false;

            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @NotNull
    @Override
    public ActionBarConfiguration<?> getToolbarConfig() {
        final ButtonActionBarConfiguration config = new OmniChatActionBarConfiguration();
        config.iconRes = R.drawable.ic_omnichat_close;
        config.iconVisible = true;
        // The close button label depends on liveChatVisible, which onCloseChat and minimize set to
        // false.
        config.buttonTextRes = OmniChatManager.liveChatVisible ?
                R.string.omnichat_live_chat_button_close : R.string.omnichat_button_close;
        config.menuRes = R.menu.menu_activity_omni_chat;
        // The toolbar back arrow is turned off, and shouldAllowBack returns false, so going back
        // is left to onBackPressed.
        config.backEnabled = false;

        return config;
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public boolean shouldAllowBack() {
        return false;
    }

    /**
     * A pending new-message status counts as seen once the screen resumes, so it drops back to
     * AGENT_ONLINE.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (OmniChatStatusType.NEW_MESSAGE == OmniChatManager.chatStatus.getValue()) {
            OmniChatManager.chatStatus.setValue(OmniChatStatusType.AGENT_ONLINE);
        }
    }

    /**
     * Returns false when there is no current destination yet, instead of failing.
     */
    public final boolean isCurrentDestination(final int resId) {
        final NavDestination currentDestination = navController.getCurrentDestination();
        final Integer currentDestinationId = currentDestination == null ? null : currentDestination.getId();
        return currentDestinationId != null && currentDestinationId.intValue() == resId;
    }

    /**
     * Each fragment change hides the keyboard of the focused view and rebuilds the action bar, so
     * the minimize item and title margin follow the new destination.
     */
    @Override
    public void onFragmentChanged(final @Nullable View focusedView, final @NotNull String fragmentClassName) {
        HtmlFormatter.hideKeyboard(focusedView);

        updateActionBar();
    }

    /**
     * Tracks the close action, then marks the view model as closing. That flag is what later lets
     * setFormListener and onSessionUpdate route to the survey or the confirmation.
     */
    @Override
    public void onCloseChat() {
        final OmniChatAnalyticsTracker analyticsHelper = getAnalyticsHelper();

        if (analyticsHelper != null) {
            final OmniChatAnalyticsData analyticsData = analyticsHelper.omniChatAnalyticsData;
            if (analyticsData != null) {
                final TrackActionAnalyticsData actionData = analyticsData.getOmniChatActionCloseChat();

                if (actionData != null){
                    analyticsHelper.addEvents(actionData.getEventsAnalyticsData());
                    analyticsHelper.addInteraction(actionData.getInteractionAnalyticsData(), false);
                    analyticsHelper.trackAction();
                }
            }
        }

        // After a reconnect, the timer is not started and the session manager flag is left
        // untouched.
        if (!OmniChatManager.chatReconnected) {
            timer.start();
            sessionManager.setChatActive(true);
        }

        viewModel.isClosingChat = true;

        // The history is cleared here and again in clearChatState.
        OmniChatCallbacks.INSTANCE.getOmniChatHistory().clear();

        // If the chat is still active, it is only marked inactive and the action bar is reset. The
        // survey then arrives through setFormListener or the timer. If the chat is not active, the
        // survey is shown at once.
        if (OmniChatManager.isChatActive()) {
            OmniChatManager.setChatActive(false);
            OmniChatManager.liveChatVisible = false;
            resetActionBar();
            invalidateOptionsMenu();
        } else {
            showPostChatSurvey();
        }
    }

    @Override
    public void onChatClosed() {
        clearChatState();
    }

    /**
     * Stores the external session for the live chat screen, then navigates. The action is defined
     * from the agent-available screen, and NavController.navigate throws IllegalArgumentException
     * if the current destination has no such action.
     */
    @Override
    public void onAgentAvailable(@Nullable final ExternalSession tabSwitcher) {
        viewModel.tabSwitcher = tabSwitcher;

        navController.navigate(R.id.action_agentAvailableFragment_to_liveChatFragment, null);
    }

    /**
     * Tracks transfers against the first agent's name. For example, the first name A becomes the
     * initial name, and no message is posted. B then becomes the current name, and again no
     * message, because the current name was empty. After that, C posts the transferred text
     * followed by " C" and becomes current. A later A matches the initial name, so nothing
     * changes.
     */
    @Override
    public void onAgentTransferred(@Nullable final String agentName) {
        if (agentName == null) {
            return;
        }

        if (viewModel.initialAgentName.length() == 0) {
            viewModel.initialAgentName = agentName;
        }

        if (!agentName.equals(viewModel.initialAgentName)) {
            // The message needs a known previous agent and a real change, so repeated updates with
            // the same name post nothing.
            if (viewModel.currentAgentName.length() > 0 && !agentName.equals(viewModel.currentAgentName)) {
                final SystemStatement message = new SystemStatement(
                        getString(R.string.omnichat_live_chat_agent_transferred_text) + " " + agentName, null);

                final ChatController chatController = OmniChatManager.chatController;

                // The chat controller is null after clearChatState, and the notice is then
                // dropped.
                if (chatController != null) {
                    chatController.post(message);
                }
            }

            viewModel.currentAgentName = agentName;
            // The new name is also stored in the static agent status, so it is visible outside
            // this activity.
            ChatAgentStatus.agentName = agentName;
        }
    }

    @Override
    public void onOmniChatPostChatSurveyFormFieldClick(final @NotNull View view) {
        // If the survey form fields were not set by showPostChatSurvey, the selection becomes
        // null.
        viewModel.selectedFormField = viewModel.formFields == null ? null : viewModel.formFields.get(view.getId());
        // An observer is added on every click, bound to this activity's lifecycle and the clicked
        // view.
        viewModel.selectedFieldValue.observe(this, new SurveyFieldObserver(view, this));
        navController.navigate(R.id.action_omniChatPostChatSurveyFormFragment_to_omniChatPostChatSurveyFormFieldsBottomSheetFragment, null);
    }

    /**
     * A pending reconnect is consumed once. Unless the chat is closing, the chat is marked
     * reconnected and the reconnect listener is told. Any other update cancels the survey timer
     * and clears the session manager's chat flag. When closing, it shows the end confirmation;
     * otherwise an "Unsecure" state shows the error dialog.
     */
    @Override
    public void onSessionUpdate(@Nullable final NetworkStateEvent networkStateEvent) {
        if (OmniChatManager.reconnectPending) {
            OmniChatManager.reconnectPending = false;

            if (!viewModel.isClosingChat) {
                OmniChatManager.chatReconnected = true;
                final ChatReconnectListener formListener = OmniChatManager.reconnectListener;

                if (formListener != null) {
                    formListener.onReconnect();
                }
            }
        } else {
            timer.cancel();

            sessionManager.setChatActive(false);

            if (viewModel.isClosingChat) {
                showEndChatConfirmation();
            } else if (networkStateEvent != null && "Unsecure".equals(networkStateEvent.getState())) {
                handleSessionError();
            }
        }
    }

    @Override
    public void onSessionTimeout() {
        handleSessionError();
    }

    /**
     * Cancels the timer so the survey is not triggered twice, and stores the form in the manager
     * for showPostChatSurvey. If no close is in progress, the form waits until the chat is closed.
     */
    @Override
    public void setFormListener(final @Nullable FormData form, final @Nullable WeakReference<FormListener> listener) {
        timer.cancel();

        OmniChatManager.formListener = listener;
        OmniChatManager.postChatForm = form;

        if (viewModel.isClosingChat) {
            showPostChatSurvey();
        }
    }

    /**
     * From the unauthorized pre-screen, the app goes straight to live chat. Everywhere else, an
     * external session is fetched first through the helper registered in the session manager.
     */
    @Override
    public void startLiveChat() {
        final NavDestination currentDestination = navController.getCurrentDestination();
        final Integer currentDestinationId = currentDestination == null ? null : currentDestination.getId();

        if (currentDestinationId != null && currentDestinationId.intValue() == R.id.omniChatUnauthorizedPreScreenFragment) {
                navController.navigate(R.id.action_unauthorizedPreScreenFragment_to_liveChatFragment, null);
        } else {
            final ExternalSessionRequestHelper externalSessionRequestHelper =
                    (ExternalSessionRequestHelper) sessionManager.requestHelpers.getHelper(ExternalSessionRequestHelper.class);

            final ExternalSessionRequest request =
                    new ExternalSessionRequest(RequestName.FETCH_EXTERNAL_SESSION, SiteIdType.OMNI_CHAT);
            request.setFlag(911, false);

            externalSessionRequestHelper.fetchExternalSession(request, 38120);
        }
    }

    @Override
    public void onSurveySubmitted() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("OmniChatPostChatSurveySubmittedKey", true);
        // The true flag tells the confirmation screen that the survey was submitted. The
        // back-press path passes no bundle.
        navController.navigate(R.id.action_postChatSurveyFragment_to_endChatConfirmationFragment, bundle);
    }

    @Override
    public void showErrorDialog() {
        ErrorDialogs.show(this, "0001");
    }

    /**
     * The in-screen back control follows the same three paths as the system back button.
     */
    @Override
    public void onBackNavigate(@NotNull final View view) {
        onBackPressed();
    }

    /**
     * Copies the manager's survey form into the view model. The fields are kept only when they are
     * an ArrayList and are otherwise null. The survey needs a live listener, the form and the
     * fields; if any is missing, the end confirmation is shown instead.
     */
    public final void showPostChatSurvey() {
        final SessionManager sessionManager = this.sessionManager;

        sessionManager.setChatActive(false);
        viewModel.formListener = OmniChatManager.formListener;
        viewModel.postChatForm = OmniChatManager.postChatForm;
        viewModel.formFields = OmniChatManager.postChatForm == null ? null
                : (OmniChatManager.postChatForm.formFields instanceof ArrayList)
                        ? (ArrayList<FormField>) OmniChatManager.postChatForm.formFields : null;

        if (viewModel.formListener != null && viewModel.formListener.get() != null && viewModel.postChatForm != null && viewModel.formFields != null) {
            viewModel.headerText.setValue("");
            // 8 is View.GONE, so the header is hidden as well as emptied before the survey is
            // entered.
            viewModel.headerVisibility.setValue(8);

            final NavDestination currentDestination = navController.getCurrentDestination();
            final Integer currentDestinationId = currentDestination == null ? null : currentDestination.getId();

            // Navigation happens only from live chat. From elsewhere the header is still hidden,
            // but the screen does not change.
            if (currentDestinationId != null && R.id.omniChatLiveChatFragment == currentDestinationId.intValue()) {
                viewModel.setChatReference(OmniChatManager.chatReference);

                navController.navigate(R.id.action_liveChatFragment_to_postChatSurveyFragment, null);
            }

        } else {
            showEndChatConfirmation();
        }
    }

    /**
     * Does nothing unless live chat is the current destination, so repeated calls after leaving it
     * have no effect.
     */
    public final void showEndChatConfirmation() {
        final NavDestination currentDestination = navController.getCurrentDestination();
        final Integer currentDestinationId = currentDestination == null ? null : currentDestination.getId();

        if (currentDestinationId != null && R.id.omniChatLiveChatFragment == currentDestinationId.intValue()) {
            navController.navigate(R.id.action_liveChatFragment_to_endChatConfirmationFragment, null);
        }
    }

    /**
     * Destroys the shared controller and returns every static chat field to its empty state, with
     * status AGENT_OFFLINE and a null listener. The agent names and history are cleared as well.
     */
    @Override
    public void clearChatState() {
        final ChatController chatController = OmniChatManager.chatController;

        if (chatController != null) {
            chatController.destruct();
        }

        OmniChatManager.chatController = null;
        OmniChatManager.chatAccount = null;
        OmniChatManager.postChatForm = null;
        OmniChatManager.chatStatus.setValue(OmniChatStatusType.AGENT_OFFLINE);
        OmniChatManager.formListener = null;
        OmniChatManager.chatEventListener = null;
        OmniChatManager.chatUiListener = null;
        OmniChatManager.sessionListener = null;
        OmniChatManager.agentListener = null;
        OmniChatManager.surveyListener = null;
        OmniChatManager.activityListener = null;
        OmniChatManager.liveChatListener = null;
        OmniChatManager.statusListener = null;
        OmniChatManager.reconnectListener = null;
        OmniChatManager.chatReconnected = false;
        OmniChatManager.chatReference = "";

        viewModel.initialAgentName = "";
        viewModel.currentAgentName = "";

        OmniChatCallbacks.INSTANCE.getOmniChatHistory().clear();

        // finish() does not stop this method, so the pending-history cleanup below still runs.
        finish();

        // Server chat history is cleared only when it is flagged pending and the user is signed
        // in. The flag is reset afterwards, so this happens once.
        if (AppServiceLocator.getUserSession().isChatHistoryPending() && AppServiceLocator.getUserSession().isAuthenticated()) {
            final String chatHistoryApiKey = getResources().getString(R.string.bold_chat_api_key_authenticated);
            OmniChatManager.clearChatHistory(chatHistoryApiKey);
            AppServiceLocator.getUserSession().setChatHistoryPending(false);
        }
    }

    /**
     * May return null, which is why every tracking method checks the result before use.
     */
    public final OmniChatAnalyticsTracker getAnalyticsHelper() {
        return AppServiceLocator.getAnalyticsManager().getTrackers().omniChatTracker;
    }

    /**
     * Marks the chat inactive in the manager before showing the error dialog, so the chat is not
     * seen as active after the error.
     */
    public final void handleSessionError() {
        OmniChatManager.setChatActive(false);
        ErrorDialogs.show(this, "0001");
    }
}
