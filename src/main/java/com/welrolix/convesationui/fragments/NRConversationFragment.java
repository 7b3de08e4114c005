/*
 * Hosts a chat conversation in an Android fragment. A RecyclerView shows chat elements, and
 * history pages load through a ChatHistoryHandler when the user starts dragging at the list edge.
 * A ChatUIDelegate, which holds the fragment weakly, lets a ChatHandler inject, update and remove
 * elements, toggle a loading indicator and create or remove side components such as chat input,
 * queue bar, uploads or text-to-speech. View setup reads both the chat UI provider and the
 * configuration provider, so both are set before onCreateView. Once the first history page is in
 * (or no history handler exists) and the view exists, the fragment marks itself loaded and reports
 * chat_window_loaded to its event listener and its chat handler. One EventsDispatcher fans chat
 * notifications out to subscribed elements, components and the broadcast receiver, and it is
 * cleared on destroy.
 */
package com.welrolix.convesationui.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.welrolix.accessibility.voice.engines.textToSpeech.TTSEngine;
import com.welrolix.convesationui.R;
import com.welrolix.convesationui.abstractViewsAndListeners.ScrollableView;
import com.welrolix.convesationui.adapter.ChatRecyclerAdapter;
import com.welrolix.convesationui.adapter.StickyHeaderChatAdapter;
import com.welrolix.convesationui.structure.CmpEvent;
import com.welrolix.convesationui.structure.FeaturePermission;
import com.welrolix.convesationui.structure.PermissionRequest;
import com.welrolix.convesationui.structure.UItilityKt;
import com.welrolix.convesationui.structure.UiConfigurations;
import com.welrolix.convesationui.structure.components.ChatComponent;
import com.welrolix.convesationui.structure.components.ComponentKt;
import com.welrolix.convesationui.structure.components.TTSCmp;
import com.welrolix.convesationui.structure.components.TTSConfig;
import com.welrolix.convesationui.structure.components.TTSReadAlterProvider;
import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.ContentChatElement;
import com.welrolix.convesationui.structure.elements.FeedbackElement;
import com.welrolix.convesationui.structure.elements.QuickOptionsElement;
import com.welrolix.convesationui.structure.elements.StorableChatElement;
import com.welrolix.convesationui.structure.factory.ChatElementFactory;
import com.welrolix.convesationui.structure.handlers.ChatDelegate;
import com.welrolix.convesationui.structure.handlers.ChatHandler;
import com.welrolix.convesationui.structure.history.ChatHistoryHandler;
import com.welrolix.convesationui.structure.history.HistoryCompletion;
import com.welrolix.convesationui.structure.history.HistoryLoader;
import com.welrolix.convesationui.structure.providers.ChatElementsUIProvider;
import com.welrolix.convesationui.structure.providers.ChatInputUIProvider;
import com.welrolix.convesationui.structure.providers.ChatUIProvider;
import com.welrolix.convesationui.structure.providers.UIConfigurationProvider;
import com.welrolix.convesationui.structure.providers.UIProvider;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;
import com.welrolix.convesationui.views.ChatScrollDownView;
import com.welrolix.convesationui.views.PortableCmpAdapter;
import com.welrolix.convesationui.views.autocomplete.ChatInputComponent;
import com.welrolix.convesationui.views.autocomplete.ChatInputViewProvider;
import com.welrolix.nanoengine.FeedbackConfiguration;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;
import com.welrolix.sdkcore.model.StatementScope;
import com.welrolix.sdkcore.utils.UtilityMethodsKt;

import ft.DatestampFormatFactory;

import core.BaseEvent;
import core.ChatError;
import core.ChatEventSource;
import core.ChatNotification;
import core.ConfigurationResult;
import core.EventsDispatcher;
import com.welrolix.sdkcore.utils.NotificationBus;
import core.NotificationDispatcher;
import core.NotificationSubscriber;

import core.ActionRequestEvent;
import events.ErrorEvent;
import events.StateEvent;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;

import model.ChatOption;
import model.ContentStatement;

import kotlin.text.StringsKt;

/**
 * Implements ChatEventSource so components such as the chat input can send events back to it.
 * Action requests are handled here, and every other event type goes on to the chat handler.
 */
public class NRConversationFragment extends Fragment implements ChatEventSource {

    /**
     * Log tag shared by the fragment and its nested classes.
     */
    public static final String TAG_ChatFragment = "ChatFragment";

    private RecyclerView chatRecycler;
    private ChatBroadcastReceiver receiver;
    private ChatScrollHandler chatScrollHandler;
    private ChatUIProvider chatUiProvider;
    private UIConfigurationProvider configurationProvider;
    private ChatRecyclerAdapter chatAdapter;
    private ChatHistoryHandler historyHandler;
    /**
     * Held softly and starts empty. createTTSCmp installs a read-alter hook only if a provider is
     * reachable when the TTS component is built, and clearServices empties the reference on
     * destroy.
     */
    private SoftReference<TTSReadAlterProvider> ttsReadAlterProvider = new SoftReference<>(null);

    /**
     * Set once by onChatReady and never reset in this class. It gates postMessage and
     * ChatUIDelegate.getCanDelegate.
     */
    private boolean isLoaded = false;
    /**
     * Deferred onChatReady call, stored by notifyChatReady when readiness arrives before the view
     * exists. onViewCreated runs it once and then drops it.
     */
    private Function0<Unit> onViewLoaded;
    /**
     * Offset of the next history item to request. It grows by each page size and by each storable
     * element added live, and it becomes -1 once a page comes back empty, which stops all further
     * loads.
     */
    private int nextHistoryBlockPosition = 0;

    /**
     * Held softly so the fragment does not keep the listener alive. Every use re-reads it and
     * skips the call if it is null or was collected.
     */
    private SoftReference<ChatEventSource> eventListener = null;
    private ChatHandler chatHandler = null;
    /**
     * Created by the constructor through getChatDelegate and nulled in onDestroy. A later
     * getChatDelegate call would build a fresh delegate.
     */
    private ChatUIDelegate chatDelegate = null;

    private boolean isOffline = false;
    /**
     * Dispatcher for ChatNotification fan-out. Chat elements that implement
     * NotificationSubscriber, component notifiers and the broadcast receiver (for
     * removables_update) all subscribe here.
     */
    private EventsDispatcher notifier = new EventsDispatcher();
    /**
     * Live components keyed by tag, filled lazily by updateCmp. clearChat clears each one and
     * empties the map.
     */
    private Map<String, ChatComponent<?>> chatCmps = new HashMap<>();
    /**
     * Handed only to the uploads component, so its CmpEvents reach the chat handler through
     * forwardCmpEvent.
     */
    private Function1<CmpEvent, Unit> cmpListener = this::forwardCmpEvent;
    /**
     * Set by createTTSCmp and reset to null by that component's own clear override. While set,
     * addElementToChat passes every added element to it for reading.
     */
    private TTSCmp ttsCmp = null;
    /**
     * Moves history results and debounced image-load refreshes onto the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Callbacks waiting for onRequestPermissionsResult, keyed by request code. A code that is
     * already present makes requestPermission return without asking again until the first result
     * arrives.
     */
    private ConcurrentHashMap<Integer, Function1<Boolean, Unit>> pendingPermissionRequests = new ConcurrentHashMap<>();

    /**
     * Builds the delegate immediately, so a handler can obtain it through getChatDelegate even
     * before the fragment is attached.
     */
    public NRConversationFragment() {
        getChatDelegate();
    }

    // Public Methods ------------------------------------------------------------------------------

    // Generate a new instance of this fragment
    public static NRConversationFragment newInstance() {
        return new NRConversationFragment();
    }

    /**
     * Inflates the layout. When a chat UI provider is set, it also wires the background, recycler,
     * adapter, first history load and notifications. With no provider, the bare layout is returned
     * and nothing loads.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_nrconversation, container, false);

        if (chatUiProvider == null) {

            Log.e("conversationFragment", "chatUiProvider is null");

        } else {

            this.refreshView(root);
        }

        return root;
    }

    /**
     * Runs the chat-ready call that notifyChatReady parked while getView() was still null, then
     * clears it so it fires only once.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        if (onViewLoaded != null) {
            onViewLoaded.invoke();
            onViewLoaded = null;
        }
    }

    /**
     * Posts a full adapter rebind to the recycler's queue rather than running it inline.
     * ConfigurationUpdateListener calls this on a successful update, and it does nothing before
     * the adapter exists.
     */
    public void refresh() {
        if (chatAdapter != null) {
            chatRecycler.post(() -> refreshChatAdapter(this));

        }
    }

    /**
     * Applies the provider's background, then rebuilds recycler and adapter and re-registers the
     * broadcast receiver. A null root falls back to the current fragment view.
     */
    public void refreshView(View root) {

        if (root == null)
            root = getView();

        // A null background keeps whatever the layout itself defines.
        Drawable bg = chatUiProvider.getChatBackground();

        if (bg != null) {
            ((ImageView) root.findViewById(R.id.fragment_conversation_background)).setImageDrawable(bg);
        }

        this.initChatRecycler(root);
        this.registerNotifications();
    }

    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
    }

    /**
     * Tells the listener that a context is now attached and passes that context inside the state
     * event.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        ChatEventSource eventSource = eventListener != null ? eventListener.get() : null;
        if (eventSource != null)
            eventSource.handleEvent("state", new StateEvent("context_attached_to_chat_window", StatementScope.UnknownScope, context));
    }

    /**
     * The detach event is sent before clearServices, because clearServices empties the listener
     * reference. Services and then the chat are torn down, and the delegate reference is dropped.
     */
    @Override
    public void onDestroy() {
        Log.v(TAG_ChatFragment, ":onDestroy: " + getActivity().isFinishing());
        ChatEventSource eventSource = eventListener != null ? eventListener.get() : null;
        if (eventSource != null)
            eventSource.handleEvent("state", new StateEvent("chat_window_detached"));
        // Releases the history handler, the receiver and its NotificationBus registration, all
        // dispatcher subscriptions and the TTS alter hook. clearChat then detaches scroll
        // listeners, the adapter and the components.
        clearServices();
        clearChat();
        chatHandler = null;
        chatDelegate = null;
        // Pending permission callbacks are discarded without being invoked.
        pendingPermissionRequests.clear();
        super.onDestroy();
        Log.v(TAG_ChatFragment, ":onDestroy: 2");
    }

    /**
     * The chat counts as ending when the fragment is being removed, its activity is finishing, or
     * it has no context. In that case the keyboard is hidden and on_chat_end goes out both through
     * NotificationBus and through the local dispatcher. Otherwise components are only paused.
     */
    @Override
    public void onStop() {

        Activity activity = getActivity();
        Context context = getContext();
        boolean isFinishing = isRemoving() || (activity != null && activity.isFinishing()) || context == null;
        Log.v(TAG_ChatFragment, "onStop1 isFinishing = " + isFinishing);
        if (isFinishing) {
            UtilityMethodsKt.hideKeyboard(context, getView());
            NotificationBus.INSTANCE.notifySync(context, "on_chat_end");
            notifier.notify(new ChatNotification("on_chat_end"));
        } else {
            ComponentKt.forAll(chatCmps, component -> { component.pause(); return null; });
        }
        super.onStop();
    }

    /**
     * The callback is removed before it runs, so a repeated result for the same code is ignored.
     * Only the first grant result counts, and an empty result array is treated as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        Function1<Boolean, Unit> req = pendingPermissionRequests.remove(requestCode);
        if (req != null) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            Log.v(TAG_ChatFragment, "Got permission results for code " + requestCode + ": " + granted);
            req.invoke(granted);
        }
    }

    /**
     * Only actionRequest is handled locally, and the cast assumes that type always carries an
     * ActionRequestEvent. Every other type goes to the chat handler, or is dropped when none is
     * set.
     */
    @Override
    public void handleEvent(@NotNull String type, @NotNull BaseEvent event) {

        switch (type) {
            case "actionRequest":
                handleActionRequest((ActionRequestEvent) event);
                break;
            default:
                if (chatHandler != null)
                    chatHandler.handleEvent(type, event);
                break;
        }
    }

    /**
     * True only while the delegate exists and the fragment has been marked loaded.
     */
    public boolean isReady() {
        ChatUIDelegate delegate = this.chatDelegate;
        return delegate != null && delegate.getCanDelegate();
    }

    /**
     * Forwards the error to the listener as an error event, or drops it if the listener is gone.
     */
    public void onError(ChatError error) {
        ChatEventSource eventSource = eventListener != null ? eventListener.get() : null;
        if (eventSource != null)
            eventSource.handleEvent("error", new ErrorEvent(error));
    }

    /**
     * Replaces any earlier history handler, and nodesPerPage sets its first-load size. The first
     * page is requested in initChatRecycler, so a loader set after view creation misses that first
     * request.
     */
    public void setHistoryLoader(HistoryLoader loader, Integer nodesPerPage) {
        historyHandler = new ChatHistoryHandler(loader);
        historyHandler.setFirstLoadAmount(nodesPerPage);
    }

    public void setChatHandler(ChatHandler chatHandler) {
        this.chatHandler = chatHandler;
    }

    public void setEventListener(ChatEventSource listener) {
        // Wraps the listener softly. Passing null stores a reference to null, and every later
        // get() on it returns nothing.
        this.eventListener = new SoftReference<>(listener);
    }

    /**
     * Lazy accessor. The same delegate instance is returned until onDestroy nulls it.
     */
    public ChatDelegate getChatDelegate() {

        if (this.chatDelegate == null) {

            this.chatDelegate = new ChatUIDelegate(this);
        }

        return this.chatDelegate;
    }

    public void setChatUIProvider(ChatUIProvider chatUiProvider){
        this.chatUiProvider = chatUiProvider;
    }

    /**
     * Returns a listener that refers to this fragment weakly and refreshes the list when a
     * configuration update reports true.
     */
    public configuration.ConfigurationUpdateListener setConfigurationProvider(UIConfigurationProvider configurationProvider){
        this.configurationProvider = configurationProvider;
        return new ConfigurationUpdateListener(this);
    }
    /**
     * Null clears the current soft reference in place. A provider set after the TTS component was
     * built without one is not picked up. If one existed at build time, the installed hook
     * re-reads this field on every read.
     */
    public void setTTSReadAlterProvider(TTSReadAlterProvider alterProvider) {
        if (alterProvider == null) {
            ttsReadAlterProvider.clear();
        } else {
            this.ttsReadAlterProvider = new SoftReference<>(alterProvider);
        }
    }
    /**
     * Passes the current item count to the adapter as the indicator position and jumps there
     * without animation. scrollTo clamps the position to the last item if the indicator adds no
     * row. Example: with 5 items the position passed is 5.
     */
    public void showLoading(boolean waiting) {

        ChatRecyclerAdapter adapter = this.chatAdapter;
        if (adapter == null) return;

        int position = adapter.getItemCount();
        adapter.setLoading(waiting, position);
        if (chatScrollHandler != null)
            this.chatScrollHandler.scrollTo(position, false);
    }

    /**
     * Tag-based update, ignored while no adapter exists.
     */
    public void updateChatElement(@NotNull String tag, ChatElement element) {

        if (chatAdapter != null) {
            chatAdapter.updateElement(tag, element);
        }
    }

    /**
     * Looks the element up by timestamp. A non-ContentChatElement raises ClassCastException, which
     * is printed and leaves the element unchanged. A missing element only logs a warning.
     */
    @Deprecated
    public void updateElementStatus(long timestamp, Integer status) {
        try {
            ContentChatElement content = (ContentChatElement) (chatAdapter != null ?
                    chatAdapter.getElement(timestamp) : null);

            if (content != null) {
                content.setStatus(status);
                updateChatElement(timestamp, content);
            } else {
                Log.w(TAG_ChatFragment, "updateElementStatus: element was not found");
            }

        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Timestamp-keyed update, ignored while no adapter exists.
     */
    @Deprecated
    public void updateChatElement(long timestamp, ChatElement element) {
        if (chatAdapter != null)
            chatAdapter.updateElement(timestamp, element);
    }

    /**
     * Removes by tag through the adapter, and does nothing without one.
     */
    public void removeElement(@NotNull String tag) {
        if (chatAdapter != null) {
            chatAdapter.removeElement(tag);
        }
    }

    /**
     * Timestamp-keyed removal, ignored while no adapter exists.
     */
    @Deprecated
    public void removeElement(long timestamp) {
        if (chatAdapter != null)
            chatAdapter.removeElement(timestamp);
    }

    /**
     * Two guards apply. With no chat handler it throws IllegalStateException. With a handler but
     * the chat not yet loaded, it reports an illegal_state_error to the handler and returns. Only
     * the message text is posted, wrapped as a ContentStatement.
     */
    public void postMessage(ChatMessage message) {
        if (chatHandler == null) {
            Log.e(TAG_ChatFragment, "Trying to insert messages before chatHandler applied to chat");
            throw new IllegalStateException("Message was posted to chat while ChatHandler has not been applied yet");
        }
        if (!isLoaded) {
            ChatError error = new ChatError("statement_error", "illegal_state_error", "Can't inject requests while chat is not loaded");
            chatHandler.handleEvent("error", new ErrorEvent(error));
            Log.e(TAG_ChatFragment, "Trying to insert messages before load");
            return;
        }

        chatHandler.post(new ContentStatement(message.getText()));
    }

    // Private Methods -----------------------------------------------------------------------------

    private synchronized void addElementToChat(ChatElement chatElement) {

        // Synchronized so concurrent injections through the delegate do not interleave adapter
        // insertion with the history offset update. Only the first 100 characters of the content
        // are logged.
        String content = chatElement.getContent();
        Log.d(TAG_ChatFragment, ":addElementToChat: " + (content != null ? StringsKt.take(content, 100) : ""));
        int position = chatAdapter != null ? chatAdapter.addElement(chatElement) : -1;

        Log.d(TAG_ChatFragment, ":addElementToChat: element added at " + position);

        // A position of -1 covers both a missing adapter and a -1 from the adapter. It skips
        // everything after this point: subscription, offset change, scroll and speech.
        if (position == -1) return;

        // Elements that listen for notifications subscribe with the names they list themselves.
        if (chatElement instanceof NotificationSubscriber) {
            NotificationSubscriber notificationSubscriber = (NotificationSubscriber) chatElement;
            notifier.subscribe(notificationSubscriber, notificationSubscriber.notifications());
        }

        // The history log describes pages as counted from the newest end, so each stored element
        // added live raises the offset by one. Example: 20 loaded history items plus 2 stored live
        // messages give an offset of 22. Once history is exhausted (-1) the offset stays put.
        if (chatElement instanceof StorableChatElement && ((StorableChatElement) chatElement).isStorageReady() &&
                this.nextHistoryBlockPosition >= 0) {
            nextHistoryBlockPosition++;
        }

        if (chatScrollHandler != null) {
            chatScrollHandler.scrollTo(position, false);
        }
        // When a TTS component exists, every newly added element is handed to it for reading.
        if (ttsCmp != null) {
            ttsCmp.read(chatElement);
        }
    }

    /**
     * Static, so the lambda posted by refresh calls it through the captured instance; it rebinds
     * every row.
     */
    private static void refreshChatAdapter(NRConversationFragment instance) {
        instance.chatAdapter.notifyDataSetChanged();
    }

    /**
     * Inner class so it can reach the fragment's recycler and adapter. After a layout flagged
     * through scrollOnNextLayout, it smooth-scrolls so the last item's bottom edge lines up with
     * the recycler's bottom.
     */
    public class ChatLayoutManager extends LinearLayoutManager {

        public boolean scrollOnNextLayout = false;

        public ChatLayoutManager(Context context) {
            super(context);
        }

        /**
         * Predictive item animations are turned off for this layout manager.
         */
        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        @Override
        public void onLayoutCompleted(RecyclerView.State state) {
            super.onLayoutCompleted(state);
            // The flag is consumed before scrolling, so only one layout acts on it.
            if (scrollOnNextLayout) {

                scrollOnNextLayout = false;


                Log.d("scrolling", "ChatLayoutManager:onLayoutCompleted: scrolling to chat end");
                int parentBottom = chatRecycler.getBottom();

                View child = chatRecycler.findChildViewUnder(chatRecycler.getLeft(), parentBottom);
                // Scrolls only when the view under the recycler's bottom-left corner is the last
                // adapter item; otherwise nothing happens.
                if (child != null && chatRecycler.getChildLayoutPosition(child) == chatAdapter.getItemCount() - 1) {// there is an item view under bottom
                    int childBottom = child.getBottom();
                    int bottomMargin = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin;
                    int paddingBottom = child.getPaddingBottom();
                    int recyclerPaddingBottom = chatRecycler.getPaddingBottom();

                    // Distance is the child bottom plus its bottom padding and margin plus the
                    // recycler's bottom padding, minus the recycler bottom. Example: 980 + 8 + 12
                    // + 16 - 1000 gives smoothScrollBy(0, 16).
                    chatRecycler.smoothScrollBy(0, childBottom + paddingBottom + bottomMargin + recyclerPaddingBottom - parentBottom);
                }
            }

        }
    }

    /**
     * Static and holding the recycler weakly; it registers itself as both scroll and layout-change
     * listener in its constructor and removes itself in destruct. It starts a page load when a
     * drag begins at the loading edge, finishes pending scrollTo jumps in onScrolled, and snaps to
     * the last item after the recycler's bottom moves up.
     */
    public static class ChatScrollHandler extends RecyclerView.OnScrollListener implements View.OnLayoutChangeListener {

        private WeakReference<RecyclerView> recyclerRef;
        /**
         * Target set by scrollTo and kept until onScrolled finds its view holder. While it is set,
         * each onScrolled call retries the jump.
         */
        private Integer scrollingPos = null;
        private ItemsLoader loader;
        /**
         * True makes the first visible item and the top edge the loading trigger. False switches
         * to the last item and the recycler bottom.
         */
        private boolean chronologistDisplay = true;
        private ChatScrollDownView chatScrollDownView;

        public ChatScrollHandler(RecyclerView recycler, ItemsLoader itemLoader) {
            this.recyclerRef = new WeakReference<>(recycler);
            this.loader = itemLoader;
            recycler.addOnScrollListener(this);
            recycler.addOnLayoutChangeListener(this);
        }

        public ChatScrollHandler(RecyclerView recycler, ItemsLoader itemsLoader, boolean chronologistDisplay) {
            this(recycler, itemsLoader);
            this.chronologistDisplay = chronologistDisplay;
        }

        /**
         * Chooses the first or last visible position according to the display direction.
         */
        private int getEdgePosition(LinearLayoutManager layoutManager) {
            return chronologistDisplay ?
                    layoutManager.findFirstVisibleItemPosition() : layoutManager.findLastVisibleItemPosition();
        }

        /**
         * Inflates the scroll-down control into mainView, which is cast to ViewGroup. Its
         * scroll-to-end runs the same runnable used after layout changes, and scroll-to-start does
         * nothing. Skipped when the recycler is gone or has no layout manager.
         */
        public void attachScrollerView(View mainView, int exLayout) {
            RecyclerView recyclerView = recyclerRef.get();
            if (recyclerView == null || recyclerView.getLayoutManager() == null)
                return;
            View chatScrollerView = LayoutInflater.from(mainView.getContext()).inflate(exLayout, (ViewGroup) mainView, false);
            chatScrollDownView = new ChatScrollDownView(chatScrollerView, (LinearLayoutManager) recyclerView.getLayoutManager(), new ScrollableView() {
                @Override
                public void scrollToStart() {
                }

                @Override
                public void scrollToEnd() {
                    bottomScrollRunnable.run();
                }
            });
            ((ViewGroup) mainView).addView(chatScrollerView);
        }

        /**
         * Only the start of a user drag on a non-empty list can trigger a load. The edge item must
         * be the very first (chronological) or very last item, and its edge must sit exactly on
         * the list boundary.
         */
        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {

            super.onScrollStateChanged(recyclerView, newState);
            if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0)
                return;

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && recyclerView.getLayoutManager() != null) {

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = getEdgePosition(layoutManager);
                int requestedPos = chronologistDisplay ? 0 : layoutManager.getItemCount() - 1;

                View view = layoutManager.findViewByPosition(pos);
                // A view that cannot be found is treated as sitting exactly on the edge. Example
                // in chronological mode: position 0 visible with its top at 0 triggers
                // loadNext(true).
                int edge = view == null ? chronologistDisplay ? 0 : recyclerView.getBottom() :
                        chronologistDisplay ? view.getTop() : view.getBottom();

                if (edge == (chronologistDisplay ? 0 : recyclerView.getBottom()) && pos == requestedPos) {
                    loader.loadNext(chronologistDisplay);
                }
            }
        }

        /**
         * Synchronized because scrollingPos is also written by scrollTo and the bottom runnable.
         * The scroll-down control is fed only on vertical movement or while a jump is pending.
         */
        @Override
        public synchronized void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (chatScrollDownView != null && (dy != 0 || scrollingPos != null)) {
                chatScrollDownView.onScrolled(recyclerView, dx, dy);
            }

            // Once the target's holder exists, it scrolls further by the row's height plus
            // vertical padding and margins, then clears the target. Until then it repeats
            // scrollToPosition on every callback. Example: 120 + 8 + 8 + 4 + 4 gives scrollBy(dx,
            // 144).
            if (scrollingPos != null) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(scrollingPos);
                if (holder != null) {
                    View itemView = holder.itemView;

                    ViewGroup.MarginLayoutParams marginLayoutParams =
                            (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                    recyclerView.scrollBy(dx, itemView.getHeight() + itemView.getPaddingBottom() + itemView.getPaddingTop() +
                            marginLayoutParams.bottomMargin + marginLayoutParams.topMargin);
                    scrollingPos = null;
                } else {
                    recyclerView.scrollToPosition(scrollingPos);
                }
            }
        }

        /**
         * Scrolls to the last item. If its holder is laid out, it clears any pending target and
         * scrolls by that view's bottom. Otherwise it falls back to scrollTo, which onScrolled
         * finishes. An empty or detached list is ignored.
         */
        private Runnable bottomScrollRunnable = new Runnable() {
            @Override
            public void run() {
                RecyclerView recyclerView = recyclerRef.get();
                if (recyclerView == null || recyclerView.getAdapter() == null) return;
                int position = recyclerView.getAdapter().getItemCount() - 1;
                if (position < 0) return;
                Log.v("scrolling", "onLayoutChange: scrollTo view in position: " + position);
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    scrollingPos = null;
                    Log.v("scrolling", "onLayoutChange: view is on recycler, scrolling to its bottom " + holder.itemView.getBottom());
                    recyclerView.scrollBy(0, holder.itemView.getBottom());
                } else {
                    Log.v("scrolling", "onLayoutChange: view is not in recycler, scrolling to its position" + position);
                    scrollTo(position, false);
                }
            }
        };

        /**
         * Reacts only when the bottom moved up or on the first layout, when oldBottom is 0.
         * Removing the runnable before reposting debounces, so a burst of layout changes within
         * 100 ms leads to one scroll.
         */
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {

            RecyclerView r = recyclerRef.get();

            if (r != null && (bottom < oldBottom || oldBottom == 0)) {

                r.removeCallbacks(bottomScrollRunnable);
                r.postDelayed(bottomScrollRunnable, 100);
            }
        }

        /**
         * Called from clearChat during onDestroy. It unregisters both listeners and then drops the
         * recycler reference.
         */
        public void destruct() {
            recyclerRef.get().removeOnScrollListener(this);
            recyclerRef.get().removeOnLayoutChangeListener(this);
            recyclerRef.clear();
        }

        /**
         * Load request issued on a drag at the edge; toUpperEdge carries the handler's
         * chronologistDisplay value.
         */
        public interface ItemsLoader {
            void loadNext(boolean toUpperEdge);
        }

        /**
         * Ignores an empty list and clamps past-the-end positions, so a count of 10 turns position
         * 15 into 9. The target is kept in scrollingPos so onScrolled can finish the move. smooth
         * picks the animated scroll over an instant jump.
         */
        public void scrollTo(int position, boolean smooth) {
            RecyclerView recyclerView = recyclerRef.get();
            if (recyclerView == null || recyclerView.getAdapter() == null)
                return;
            int count = recyclerView.getAdapter().getItemCount();
            if (position >= count) {
                position = count - 1;
            }
            if (position >= 0) {
                this.scrollingPos = position;
                if (smooth)
                    recyclerView.smoothScrollToPosition(position);
                else recyclerView.scrollToPosition(position);
            }
        }
    }

    /**
     * Registers with NotificationBus for an image-loaded action and injectNotification, and is
     * subscribed to removables_update on the fragment's dispatcher. It holds the fragment weakly,
     * so a late callback does nothing once the fragment is collected.
     */
    public static class ChatBroadcastReceiver extends BroadcastReceiver implements NotificationSubscriber {

        /**
         * Marks an image load that is waiting to be applied; applyPendingUpdate resets it.
         */
        public boolean needUpdate = false;
        private Runnable updateChatRun;
        private WeakReference<NRConversationFragment> chatRef;
        /**
         * Id returned by NotificationBus.register and needed to unregister. It stays null when the
         * fragment had no context at construction, in which case nothing was registered.
         */
        private String notificationsReceiverId = null;

        public ChatBroadcastReceiver(NRConversationFragment chatUI) {
            updateChatRun = () -> applyPendingUpdate(this);
            chatRef = new WeakReference<>(chatUI);
            Context context = chatUI.getContext();
            if (context != null) {
                String receiverId = NotificationBus.INSTANCE.register(new String[]{"welrolix.action.ImageLoaded", "injectNotification"}, context, this);
                notificationsReceiverId = receiverId;
            }
        }

        /**
         * Unregistering needs the fragment's context, so it only happens while the fragment is
         * still reachable and has one. The weak reference is cleared either way.
         */
        public void clear() {
            Context context = chatRef.get() != null ? chatRef.get().getContext() : null;
            if (notificationsReceiverId != null && context != null) {
                NotificationBus.INSTANCE.unregister(context, notificationsReceiverId);
            }
            chatRef.clear();
        }

        /**
         * Debounces image loads: each one cancels the pending refresh and reschedules it 800 ms
         * later, so a burst of loads ends in one rebind.
         */
        private void onImageLoad() {

            if (chatRef.get() == null) return;
            needUpdate = true;
            chatRef.get().mainHandler.removeCallbacks(updateChatRun);
            chatRef.get().mainHandler.postDelayed(updateChatRun, 800);
        }

        /**
         * Removes the adapter element whose id arrives in the notification; a null id is ignored.
         */
        private synchronized void onRemovablesUpdateNotification(String elementId) {
            if (chatRef.get() == null) return;
            try {
                Log.d(TAG_ChatFragment, "chatFragment: got elementId = " + elementId + " for removal");
                if (elementId != null)
                    chatRef.get().chatAdapter.removeElement(elementId);
            } catch (NumberFormatException ignored) {

            }
        }

        /**
         * injectNotification relays the intent's notification extra into the fragment's
         * dispatcher, which reaches every subscriber for that name.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "welrolix.action.ImageLoaded":
                        onImageLoad();
                        break;
                    case "injectNotification":
                        if (chatRef.get() != null)
                            chatRef.get().notifier.notify(new ChatNotification(intent.getStringExtra("notification")));
                        break;
                }
            }
        }

        /**
         * Returns an empty list; the fragment subscribes this receiver with an explicit
         * removables_update list instead.
         */
        @NotNull
        @Override
        public ArrayList<String> notifications() {
            return new ArrayList<>();
        }

        /**
         * Only removables_update is handled, and only String data is treated as an element id.
         */
        @Override
        public void onNotify(@NotNull ChatNotification notification, @NotNull NotificationDispatcher dispatcher) {
            Log.d(TAG_ChatFragment, "onNotify: " + notification.getNotification());
            switch (notification.getNotification()) {
                case "removables_update":
                    onRemovablesUpdateNotification(notification.getData() instanceof String ? (String) notification.getData() : null);
                    break;
            }
        }


        /**
         * Static so the runnable built in the constructor captures only the receiver. When an
         * update is pending, it flags the ChatLayoutManager to scroll to the end after the next
         * layout and then rebinds every row. The cast assumes the manager that initChatRecycler
         * installs.
         */
        public static void applyPendingUpdate(ChatBroadcastReceiver broadcastReceiver) {
            if (broadcastReceiver.chatRef.get() == null) return;
            if (broadcastReceiver.needUpdate) {
                Log.d("scrolling", "updateChatRun: broadcast needed update");
                broadcastReceiver.needUpdate = false;
                if (broadcastReceiver.chatRef.get() != null) {

                    ChatLayoutManager layoutManager = (ChatLayoutManager) broadcastReceiver.chatRef.get().chatRecycler.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollOnNextLayout = true;
                    }
                    broadcastReceiver.chatRef.get().chatAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A component can both listen, when it offers a subscriber, using the names that subscriber
     * lists, and send notifications through the same dispatcher.
     */
    private void connectCmpToNotifier(ChatComponent cmp) {

        NotificationSubscriber subscriber = cmp.getNotifier();
        if (subscriber != null) {
            notifier.subscribe(subscriber, subscriber.notifications());
        }
        cmp.setNoticeDispatcher(notifier);
    }

    /**
     * Marks the chat loaded, then sends chat_window_loaded twice. The listener gets it with the
     * handler's scope (or an unknown scope without a handler). The handler gets it with an unknown
     * scope and whether history was empty.
     */
    private void onChatReady(boolean historyEmpty) {
        this.isLoaded = true;
        ChatEventSource eventSource = eventListener != null ? eventListener.get() : null;
        if (eventSource != null) {
            eventSource.handleEvent("state", new StateEvent("chat_window_loaded",
                    chatHandler != null ? chatHandler.getScope() : StatementScope.UnknownScope));
        }
        if (chatHandler != null) {
            chatHandler.handleEvent("state", new StateEvent("chat_window_loaded", StatementScope.UnknownScope, historyEmpty));
        }
    }

    /**
     * Only featurePermissionRequest is acted on, and its details are cast to FeaturePermission.
     * Any other action is ignored and its callback is never invoked.
     */
    private void handleActionRequest(ActionRequestEvent event) {
        String action = event.getAction();
        switch (action) {
            case "featurePermissionRequest":
                requestFeaturePermission((FeaturePermission) event.getDetails(), event.getCallback());
                break;
        }
    }

    /**
     * The receiver is unsubscribed and unregistered before the whole dispatcher is cleared.
     */
    private void clearServices() {

        if(eventListener != null)
            eventListener.clear();

        if (historyHandler != null) {
            historyHandler.clear();
            historyHandler = null;
        }

        if(receiver != null) {
            notifier.unsubscribe(receiver);
            receiver.clear();
        }

        notifier.clear();
        ttsReadAlterProvider.clear();
    }

    /**
     * Rows updated in place or rebound show no change animation. Add animations keep their default
     * because the add duration is not touched. The cast assumes the recycler's animator is a
     * SimpleItemAnimator.
     */
    private void setChatRecyclerItemAnimator() {

        SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) chatRecycler.getItemAnimator();
        if (defaultItemAnimator != null) {
            // turn off change animations and zero the animator durations
            defaultItemAnimator.setSupportsChangeAnimations(false);
            defaultItemAnimator.setRemoveDuration(0L);
            defaultItemAnimator.setChangeDuration(0L);
            defaultItemAnimator.setMoveDuration(0L);
        }

    }

    /**
     * Order matters. The layout manager and animator come first, then the scroll handler whose
     * loader pages history, then the adapter, then the first history request before the adapter is
     * attached, and last the optional scroll-down control.
     */
    private void initChatRecycler(View root) {

        chatRecycler = root.findViewById(R.id.chatRecyclerView);
        LinearLayoutManager layoutManager = new ChatLayoutManager(getContext());
        // Items stack from the bottom, so a short conversation sits at the bottom of the list.
        layoutManager.setStackFromEnd(true);
        layoutManager.setAutoMeasureEnabled(false);
        chatRecycler.setLayoutManager(layoutManager);
        setChatRecyclerItemAnimator();

        chatRecycler.setHasFixedSize(false);
        this.chatScrollHandler = new ChatScrollHandler(
                chatRecycler, toUpperEdge -> {
                    Log.d("history", "loadNext: try to load more history items from index " + nextHistoryBlockPosition
                            + " will get page from [size(end) - from] item in history ");
                    // -1 means history is exhausted, so a drag at the edge only logs.
                    if (nextHistoryBlockPosition > -1) {
                        loadMoreItems(nextHistoryBlockPosition);
                    } else {
                        Log.d("history", "can't load more items: no more history to load");
                    }
                });

        // With DatestampDisplay enabled, the sticky-header adapter is used with the datestamp
        // layout from the elements UI provider; otherwise the plain adapter is used. Both get a
        // controller bound to this fragment.
        chatAdapter = configurationProvider.isEnabled("DatestampDisplay",
                UiConfigurations.FeaturesDefaults.isEnabled("DatestampDisplay")) ?
                new StickyHeaderChatAdapter(new MyUIElementController(getContext()))
                        .setDatestampHeaderLayout(chatUiProvider.getChatElementsUIProvider()
                                .getOverrideFactory().datestampInfo().getLayoutRes()) :
                new ChatRecyclerAdapter(new MyUIElementController(getContext()));

        Log.d("history", "firstLoad, from 0");
        // The first request starts at index 0. loadMoreItems marks it inclusive because the
        // adapter is still empty, so its completion reports chat readiness.
        loadMoreItems(0);
        chatRecycler.setAdapter(chatAdapter);

        if (configurationProvider.isEnabled("ChatScroller",
                UiConfigurations.FeaturesDefaults.isEnabled("ChatScroller")))
            this.chatScrollHandler.attachScrollerView(root, chatUiProvider
                    .getOverrideFactory().autoScrollerInfo().getLayoutRes());
    }

    /**
     * Runs on the main thread. It does nothing if the fragment lost its context or adapter in the
     * meantime. A null or empty page sets the offset to -1 and ends paging.
     */
    private void onHistoryResults(List<ChatElement> results, int fromIndex, boolean inclusive) {

        if (getContext() == null || chatAdapter == null) return;
        chatAdapter.setLoading(false);
        int numberOfItemsLoaded = results == null ? 0 : results.size();
        if (numberOfItemsLoaded == 0) {

            nextHistoryBlockPosition = -1;

        } else {

            // When the page lands at the adapter's insertion position, a one-shot observer scrolls
            // to the last item after the insert and then unregisters itself.
            if (fromIndex == chatAdapter.getInsertionPosition()) {
                chatAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        chatAdapter.unregisterAdapterDataObserver(this);
                        chatScrollHandler.scrollTo(chatAdapter.getItemCount() - 1, false);
                    }
                });
            }

            // Example: an offset of 0 and a page of 20 give 20, so the next page is requested from
            // 20.
            nextHistoryBlockPosition += numberOfItemsLoaded;
            Log.d("history", "loadMoreItems: nextHistoryBlockPosition = " + nextHistoryBlockPosition);

            chatAdapter.addItems(results);
        }
        // Only a load started on an empty adapter reports readiness, and historyEmpty is true when
        // that page came back empty.
        if (inclusive) {
            boolean historyEnded = numberOfItemsLoaded == 0;
            notifyChatReady(historyEnded);
        }
    }

    /**
     * Synchronized. It refuses when history is exhausted, there is no adapter, or a load is
     * running. Without a history handler nothing is requested, but a first load still reports
     * readiness with empty history. The adapter's loading flag blocks overlapping loads until
     * onHistoryResults resets it.
     */
    private synchronized void loadMoreItems(int fromIndex) {

        if (nextHistoryBlockPosition < 0 || chatAdapter == null || chatAdapter.isLoading()) {
            Log.d("history", "can't load more items: " + (nextHistoryBlockPosition < 0 ? "no more history to load" : "loading is in progress"));
            return;
        }

        Log.d("history", "load more items from " + fromIndex);

        boolean inclusive = chatAdapter.getItemCount() == 0;
        if (historyHandler == null) {
            if (inclusive) {
                notifyChatReady(true);
            }
            return;
        }

        chatAdapter.setLoading(true);
        historyHandler.loadChatHistory(fromIndex, -1, new HistoryCompletion() {
            @Override
            public void onComplete(Object result) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The completion result is re-posted to the main thread and cast to a list
                        // of ChatElement without a check.
                        onHistoryResults((List<ChatElement>) result, fromIndex, inclusive);
                    }
                });
            }
        });
    }

    /**
     * Detaches the adapter from the recycler before dropping it, then clears each component and
     * empties the map.
     */
    private void clearChat() {

        if (chatScrollHandler != null)
            this.chatScrollHandler.destruct();

        if (chatRecycler != null)
            this.chatRecycler.setAdapter(null);

        this.chatAdapter = null;
        ComponentKt.forAll(chatCmps, component -> { component.clear(); return null; });
        chatCmps.clear();
    }

    /**
     * Unsubscribes and unregisters any previous receiver first, so repeated refreshView calls
     * leave a single receiver.
     */
    private void registerNotifications() {
        if (receiver != null) {
            notifier.unsubscribe(receiver);
            receiver.clear();
        }
        receiver = new ChatBroadcastReceiver(this);
        notifier.subscribe(receiver, new ArrayList<>(Collections.singletonList("removables_update")));
    }

    /**
     * Builds the component for a tag. It returns null when there is no context, the tag is
     * unknown, or a view-based component's container is missing. VoiceConversation always yields a
     * TTS component.
     */
    private ChatComponent createCmp(String tag, Map<String, Object> initConfig) {

        Context context = getContext();
        if (context == null) {
            Log.e(TAG_ChatFragment, "!!! failed to create " + tag + " component, activity had died.");
            return null;
        }
        switch (tag) {

            case "VoiceConversation":
                return createTTSCmp();

            case "chatInputCmp":
                // The chat input goes into the conversation container, not the floating one.
                ViewGroup plugIn = getContainerView(false);

                ChatInputUIProvider inputUiProvider = chatUiProvider.getChatInputUIProvider();

                ChatInputViewProvider viewProvider = inputUiProvider.getOverrideFactory().create(getContext());
                viewProvider.setSendCmpFactory(inputUiProvider.getSendCmpUIProvider().getOverrideFactory());

                ChatComponent cmp = plugIn != null ? new ChatInputComponent(viewProvider, this) : null;

                // The snack view is looked up from the fragment's root view.
                if (cmp != null) ((ChatInputComponent)cmp).setSnackView(getContainerView().findViewById(R.id.custom_snack_msg));

                return attachCmp(plugIn, cmp);

            // The chat bar attaches directly to the fragment's root view.
            case "chatBarCmp":
                ViewGroup container = this.getContainerView();
                return container != null ? attachCmp(
                        container,
                        chatUiProvider.getChatBarCmpUiProvider().internal_getChatBarComponent(container.getContext())) : null;

            case "queueBarCmp":
                return attachCmpToChat(
                        chatUiProvider.getQueueCmpUIProvider().create(getContext()),
                        chatUiProvider.getQueueCmpUIProvider());

            case "liveTypingCmp":
                return attachCmpToChat(
                        chatUiProvider.getTypingUIProvider().create(getContext()),
                        chatUiProvider.getTypingUIProvider());
            // Only the uploads component gets cmpListener, so its events reach the chat handler.
            case "uploadsCmp":
                PortableCmpAdapter uploadsCmp =
                        chatUiProvider.getUploadsCmpUIProvider().create(getContext());
                uploadsCmp.setListener(cmpListener);
                return attachCmpToChat(uploadsCmp, chatUiProvider.getUploadsCmpUIProvider());

            default:
                return null;
        }
    }

    /**
     * Builds a TTS engine and component. Configuration property changes are routed to
     * updateTtsCmp, and the configuration is applied when the component reports ready. The clear
     * override resets the fragment's ttsCmp so a cleared component no longer receives added
     * elements.
     */
    private ChatComponent createTTSCmp() {

        TTSEngine ttsEngine = new TTSEngine(getContext());
        final TTSConfig ttsConfig = configurationProvider.getTtsConfig();
        ttsConfig.onPropChanged(this::updateTtsCmp);
        ttsCmp = new TTSCmp(ttsEngine) {
            @Override
            public void clear() {
                super.clear();
                ttsCmp = null;
            }

            @Override
            public void onReady() {
                this.setConfig(ttsConfig);
            }
        };

        // If altering throws, the error is logged and the original request goes to the callback,
        // so reading still proceeds.
        if (ttsReadAlterProvider.get() != null)
            ttsCmp.setReadAlter((readRequest, callback) -> {
                try {
                    ttsReadAlterProvider.get().alter(readRequest, callback);
                } catch (Exception e) {
                    Log.e(TAG_ChatFragment, "Error while altering TTS read text:");
                    e.printStackTrace();
                    callback.invoke(readRequest);
                }
                return null;
            });

        return ttsCmp;
    }

    /**
     * Uses the event's own type as the event name when forwarding it to the chat handler.
     */
    private Unit forwardCmpEvent(CmpEvent cmpEvent) {
        chatHandler.handleEvent(cmpEvent.getType(), cmpEvent);
        return null;
    }

    /**
     * Sends the changed property as a name/value pair, and is ignored when no TTS component
     * exists.
     */
    private Unit updateTtsCmp(String prop, Object value) {
        if (ttsCmp != null)
            ttsCmp.update(new Pair<>(prop, value));
        return null;
    }

    /**
     * Adds the component's view only when a container exists, and returns the component either
     * way.
     */
    private <T extends ChatComponent> T attachCmp(ViewGroup plugIn, T cmp) {

        if (plugIn != null) {
            ComponentKt.addView(plugIn, cmp);
        }
        return cmp;
    }

    /**
     * A position in chat of -1 places the component in the floating container; any other value
     * places it in the conversation container. The provider's configure hook runs even without a
     * container, but then null is returned and updateCmp does not store the component.
     */
    private ChatComponent attachCmpToChat(PortableCmpAdapter adapterCmp, UIProvider uiProvider) {

        boolean inBar = adapterCmp.getPositionInChat() == -1;
        ViewGroup container = getContainerView(inBar);
        ChatComponent portableComponent = container == null ? null : attachCmp(container, adapterCmp);

        uiProvider.getConfigure().invoke(adapterCmp);

        return portableComponent;
    }

    /**
     * Tags other than the three listed map to the chat bar provider.
     */
    private UIProvider getCmpUiProvider(String tag) {

        switch (tag) {

            case "queueBarCmp":
                return chatUiProvider.getQueueCmpUIProvider();

            case "uploadsCmp":
                return chatUiProvider.getUploadsCmpUIProvider();

            case "liveTypingCmp":
                return chatUiProvider.getTypingUIProvider();
            default:
                return chatUiProvider.getChatBarCmpUiProvider();
        }
    }

    /**
     * On first use the component is created, stored and connected to the dispatcher. Every call
     * enables it and applies data when non-null. A tag that createCmp cannot build logs a warning
     * and is not stored, so a later call tries again.
     */
    private void updateCmp(String tag, Object data, Map<String, Object> configParams) {
        ChatComponent cmp = chatCmps.get(tag);
        if (cmp == null) {
            cmp = createCmp(tag, configParams);
            if (cmp == null) {
                Log.w(TAG_ChatFragment, "got enabling of not supported component: " +tag);
                return;
            }
            chatCmps.put(tag, cmp);
            connectCmpToNotifier(cmp);
        }

        cmp.enable(true);

        if (data != null){

            cmp.update(data);

        }
    }

    /**
     * With disable true, the component is only switched off and kept. Otherwise it is cleared, and
     * it leaves the map only when it had a view to detach.
     */
    private void removeCmp(String tag, boolean disable) {
        ChatComponent cmp = chatCmps.get(tag);
        if (cmp != null) {
            if (disable) {
                cmp.enable(false);
            } else {
                if (cmp.getView() != null) {
                    UItilityKt.removeViewFromParent(cmp.getView());
                    chatCmps.remove(tag);
                }
                cmp.clear();
            }
        }
    }

    /**
     * Removes by position and timestamp through the adapter, and does nothing without one.
     */
    private void removeFromChat(int position, Integer timestamp) {
        if (chatAdapter != null)
            chatAdapter.removeElement(position, timestamp);
    }

    /**
     * The feature's configuration flag, falling back to its default, decides. A disabled feature
     * answers false without prompting.
     */
    private void requestFeaturePermission(FeaturePermission request, Function1<Boolean, Unit> callback) {
        if (configurationProvider.isEnabled(request.getKey(), request.getDefaultVal()))
            requestPermission(request, callback);
        else if (callback != null) {
            callback.invoke(false);
        }
    }

    /**
     * Answers at once when there is no context (false) or the permission is already granted
     * (true). Otherwise it stores the callback under the request code and asks the system. If that
     * code is already pending, this call returns without invoking its callback.
     */
    private void requestPermission(PermissionRequest request, Function1<Boolean, Unit> callback) {
        if (getContext() == null) {
            if (callback != null) callback.invoke(false);
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), request.getPermission()) != PackageManager.PERMISSION_GRANTED) {
            if (pendingPermissionRequests.containsKey(request.getRequestCode())) {
                return;
            }
            pendingPermissionRequests.put(request.getRequestCode(), callback);
            Log.v(TAG_ChatFragment, "Requesting permission results for code " + request.getRequestCode());
            requestPermissions(new String[]{request.getPermission()}, request.getRequestCode());
        } else {
            if (callback != null) callback.invoke(true);
        }
    }

    /**
     * Reports readiness now if the view exists, otherwise parks the call for onViewCreated. Only
     * one parked call is kept, and a later one replaces it.
     */
    private void notifyChatReady(boolean historyEmpty) {
        if (getView() != null) {
            onChatReady(historyEmpty);
        } else {
            onViewLoaded = () -> {
                onChatReady(historyEmpty);
                return null;
            };
        }
    }

    // Private Helper Methods ----------------------------------------------------------------------

    private ViewGroup getContainerView() {
        // Returns the fragment root as a ViewGroup, or null with a warning when the view or
        // context is gone.
        View fragmentView = getView();
        if (fragmentView == null || getContext() == null) {
            Log.w(TAG_ChatFragment, "Fragment view or context is null, can't create get fragment container view.");
            return null;
        }
        return (ViewGroup) fragmentView;
    }

    /**
     * The floating flag chooses between the floating component slot and the conversation container
     * inside the fragment root.
     */
    private ViewGroup getContainerView(boolean floating) {

        ViewGroup fragmentView = getContainerView();
        return fragmentView != null ? (ViewGroup) fragmentView.findViewById(floating ? R.id.floating_cmp : R.id.conversation_container) : null;
    }

    /**
     * Id of the view that hosts this fragment; showFragment adds new fragments into that same
     * container.
     */
    private int getFragmentContainer(){
        return ((ViewGroup)getView().getParent()).getId();
    }

    /**
     * Tries the formatted string first, then the resource at resIndex, where -1 means none. It
     * falls back to the raw format when the resource is missing or there is no context. It returns
     * null when formatting yields null and resIndex is -1.
     */
    private static String getString(Context context, String format, int resIndex, String... args) {

        if(context == null) return format;

        String ans = UtilityMethodsKt.getFormattedString(context, format, args);

        if (ans == null && resIndex != -1) {
            try {
                ans = context.getResources().getString(resIndex);
            } catch (Resources.NotFoundException e) {
                return format;
            }
        }

        return ans;
    }

    /**
     * Inner class giving adapter rows access to the fragment. Events and string lookups go to the
     * chat handler, returning an empty string without one. Feature flags, styles, feedback and
     * datestamp formats come from the configuration provider, and the context is held weakly for
     * the format factory.
     */
    public class MyUIElementController implements UIElementController {

        private WeakReference<Context> context;

        public MyUIElementController(Context context){
            this.context = new WeakReference<>(context);
        }

        @Override
        public void handleEvent(String type, BaseEvent event) {
            if (chatHandler != null)
                chatHandler.handleEvent(type, event);
        }

        @Override
        public String provide(String tag, String... args) {
            return (chatHandler != null) ? chatHandler.provide(tag, args) : "";
        }

        public String provide(String tag) {
            return (chatHandler != null) ? chatHandler.provide(tag) : "";
        }

        @Override
        public boolean isEnabled(String value, boolean defaultVal) {
            return configurationProvider.isEnabled(value, defaultVal);
        }

        @NotNull
        @Override
        public ChatElementsUIProvider getElementUIProvider() {
            return chatUiProvider.getChatElementsUIProvider();
        }

        @Override
        public FeedbackConfiguration getFeedbackConfiguration() {
            return configurationProvider.getFeedbackConfig().configuration;
        }

        @NotNull
        @Override
        public DatestampFormatFactory getDatestampFormatFactory() {
            return configurationProvider.datestampFormatFactory(context.get());
        }

        /**
         * Positions below the threshold get 0, all others the threshold itself. Example: with a
         * threshold of 3, positions 0 to 2 return 0 and position 5 returns 3.
         */
        @Override
        public int getReadmoreThreshold(int position) {
            int threshold = configurationProvider.getReadmoreThreshold();

            if (position < threshold) return 0;
            else return threshold;
        }

        @Override
        public StyleConfig getTextStyleConfig() {
            return configurationProvider.textStyle();
        }

        @Override
        public TimestampStyle getTimestampStyle() {
            return configurationProvider.timeStampStyle();
        }
    }

    /**
     * Static, and holds the fragment weakly so a chat handler keeping the delegate does not keep
     * the fragment alive. Every call re-reads the fragment and does nothing when it is gone.
     * Through it the handler changes the list, the loading state, the components and the fragment
     * stack.
     */
    public static class ChatUIDelegate implements ChatDelegate {

        private WeakReference<NRConversationFragment> chatUI;

        public ChatUIDelegate(NRConversationFragment chatUI){
            this.chatUI = new WeakReference<>(chatUI);
        }

        private NRConversationFragment getChatUI(){
            return chatUI.get();
        }

        /**
         * True only while the fragment is reachable and has been marked loaded.
         */
        @Override
        public boolean getCanDelegate() {
            NRConversationFragment chatUI = getChatUI();
            return chatUI != null && chatUI.isLoaded;
        }

        @Override
        public void injectElement(final ChatElement element) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null)
                chatUI.addElementToChat(element);
        }

        /**
         * Wraps the options in a QuickOptionsElement and returns its timestamp, which works as a
         * key for later timestamp-based updates or removal. Returns null when the fragment is gone
         * or options are null.
         */
        @Override
        public Long injectOptions(List<? extends ChatOption> options, @NotNull ChatMessage source) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null && options != null) {
                QuickOptionsElement element = new QuickOptionsElement(options, source);
                chatUI.addElementToChat(element);
                return element.timestamp();
            }
            return null;
        }

        @Override
        public void setWaiting(boolean waiting) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null)
                chatUI.showLoading(waiting);
        }

        @Override
        public void removeElement(long timestamp) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null)
                chatUI.removeElement(timestamp);
        }
        @Override
        public void removeElement(@NotNull String tag) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null)
                chatUI.removeElement(tag);
        }

        @Override
        public void removeElements(@NotNull Function1<? super ChatElement, Boolean> predicate) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null && chatUI.chatAdapter != null) {
                chatUI.chatAdapter.removeByPredicate(predicate);
            }
        }

        /**
         * Converts the message with ChatElementFactory and reuses the timestamp-based update.
         */
        @Override
        public void updateElement(long timestamp, ChatMessage element) {
            updateElement(timestamp, ChatElementFactory.create(element));
        }

        @Override
        public void updateElement(long timestamp, ChatElement element) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null) {
                Log.v(TAG_ChatFragment, "updateElement: got chatElement " + element);
                chatUI.updateChatElement(timestamp, element);
            }
        }

        @Override
        public void updateElement(@NotNull String tag, ChatElement element) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null) {
                Log.v(TAG_ChatFragment, "updateElement: got chatElement " + element);
                chatUI.updateChatElement(tag, element);
            }
        }

        /**
         * Hides the keyboard, then adds the fragment into this fragment's parent container, tagged
         * with its simple class name. Transition arrays of length 2 or 4 set the animations, and
         * other lengths are ignored. A commit that throws IllegalStateException returns false.
         */
        @SuppressWarnings("SameParameterValue")
        @Override
        public boolean showFragment(Fragment fragment, boolean withBackStack, Integer[] transition) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI == null)
                return false;

            UtilityMethodsKt.hideKeyboard(chatUI.getContext(), chatUI.getView());
            FragmentManager fragmentManager = chatUI.getFragmentManager();

            if (fragmentManager == null) return false;
            String tag = fragment.getClass().getSimpleName();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (transition != null) {
                if (transition.length == 2) {
                    transaction.setCustomAnimations(transition[0], transition[1]);
                } else if (transition.length == 4)
                    transaction.setCustomAnimations(transition[0], transition[1], transition[2], transition[3]);
            }

            int fragmentContainer = chatUI.getFragmentContainer();

            try {
                transaction.add(fragmentContainer, fragment, tag);
                if (withBackStack) transaction.addToBackStack(tag);
                transaction.commit();
            } catch (IllegalStateException ignored) {
                Log.e(tag, "!!! Unable to present fragment");
                return false;
            }

            return true;
        }

        /**
         * Pops the back stack down to and including the entry named after the fragment's simple
         * class name. A fragment shown without a back stack has no such entry, so nothing is
         * popped.
         */
        @Override
        public void removeFragment(Fragment fragment) {

            NRConversationFragment chatUI = getChatUI();
            if (chatUI == null) return;
            FragmentManager fragmentManager = chatUI.getFragmentManager();
            if (fragmentManager == null) return;

            String tag = fragment.getClass().getSimpleName();
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        /**
         * View models are scoped to the activity while the fragment is returned as lifecycle
         * owner. Returns null once the fragment or its activity is gone.
         */
        @Override
        public Pair<ViewModelProvider, LifecycleOwner> getViewModelProvider() {

            Fragment fragment = getChatUI();

            FragmentActivity activity = fragment != null ? fragment.getActivity() : null;

            return (activity != null) ? new Pair<>(new ViewModelProvider(activity), fragment) : null;
        }

        /**
         * These overrides defer to the interface defaults.
         */
        @Override
        public void storeElement(long elementId) {
            ChatDelegate.super.storeElement(elementId);
        }

        @Override
        public void injectSystem(ChatMessage message) {
            ChatDelegate.super.injectSystem(message);
        }

        @Override
        public void injectFeedback(FeedbackElement element) {
            ChatDelegate.super.injectFeedback(element);
        }

        /**
         * Forwards the notification into the fragment's dispatcher, reaching every subscriber
         * registered for its name.
         */
        @Override
        public void notify(@NotNull ChatNotification notification) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null) {
                Log.d(TAG_ChatFragment, "notify: " + notification.getNotification());
                chatUI.notifier.notify(notification);
            }
        }

        /**
         * Routed through the deprecated timestamp lookup, so only content elements get the new
         * status.
         */
        @Override
        public void updateStatus(long timestamp, int status) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null)
                chatUI.updateElementStatus(timestamp, status);
        }

        @Override
        public void injectOutgoing(ChatMessage message) {
            ChatDelegate.super.injectOutgoing(message);
        }

        @Override
        public void injectIncoming(ChatMessage response) {
            ChatDelegate.super.injectIncoming(response);
        }

        /**
         * Only the five listed tags are created here; chatBarCmp and unknown tags are ignored. The
         * data overload below forwards any tag.
         */
        @Override
        public void updateCmp(@NotNull String tag, Map<String, ?> initConfig) {
            switch (tag) {
                case "queueBarCmp":
                case "uploadsCmp":
                case "chatInputCmp":
                case "liveTypingCmp":
                case "VoiceConversation":
                    NRConversationFragment chatUI = getChatUI();
                    if (chatUI != null)
                        chatUI.updateCmp(tag, null, (Map<String, Object>) initConfig);
                    break;
            }
        }

        /**
         * Forwards any tag with data and no configuration; updateCmp logs and skips tags it cannot
         * build.
         */
        @Override
        public void updateCmp(@NotNull String tag, Object data) {
            NRConversationFragment chatUI = getChatUI();
            if (chatUI != null)
                chatUI.updateCmp(tag, data, null);
        }

        /**
         * Accepts the five component tags plus chatBarCmp; anything else is ignored.
         */
        @Override
        public void removeCmp(@NotNull String tag, boolean disable) {
            switch (tag) {
                case "queueBarCmp":
                case "uploadsCmp":
                case "chatInputCmp":
                case "liveTypingCmp":
                case "VoiceConversation":
                case "chatBarCmp":
                    NRConversationFragment chatUI = getChatUI();
                    if (chatUI != null)
                        chatUI.removeCmp(tag, disable);
                    break;
            }
        }
    }

    /**
     * Holds the fragment weakly. It refreshes the chat only when the response data is Boolean.TRUE
     * and the fragment is still reachable.
     */
    public static class ConfigurationUpdateListener implements configuration.ConfigurationUpdateListener {

        private WeakReference<NRConversationFragment> chatUI;

        public ConfigurationUpdateListener(NRConversationFragment chatUI){
            this.chatUI = new WeakReference<>(chatUI);
        }

        @Override
        public void onComplete(ConfigurationResult<Boolean> response) {
            if (response != null && response.getData() == Boolean.TRUE &&
                    chatUI.get() != null) {
                chatUI.get().refresh();
            }
        }

    }

}
