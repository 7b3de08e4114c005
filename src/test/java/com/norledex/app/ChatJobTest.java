package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.chatbot.chatbot.ChatBotActivity;
import com.norledex.chat.chatbot.ChatBotJsCallbacks;
import com.norledex.chat.livechat.ui.LiveChatActivity;
import com.norledex.faq.ui.FaqActivity;
import com.pcfinancial.mobile.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

/**
 * Job "support hub and FAQ", from the landing that sign-on opens: side panel "FAQ" shows the
 * stand-in's FAQ categories (the empty one left out); a category shows its questions and a
 * question opens to its answer; questions that cannot be loaded say so and offer "Try again".
 * Job "chat": side panel "Live Chat" opens the live chat screen on the stand-in's chat page; once
 * the page reports an agent joined, the masthead's close asks the page to end the conversation,
 * and the page's "ended" closes the screen; minimizing a running chat keeps it running, and another
 * screen's masthead "Chat" goes back to it. With no live chat running, "Chat" (here on the action bar
 * of Contact Us) opens the chat bot's page, which the app opens with a one-time code from the bank; the bot hands over to live chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    /** Each test starts as the app does, with no live chat running (the tests share one JVM). */
    @Before
    public void noChatRunning() {
        BANKING.setLiveChatActive(false);
        chatmanager.OmniChatManager.chatStatus.setValue(null);
    }

    @Test
    public void faqFromTheSidePanelShowsTheBanksQuestionsAndOneOpens() {
        Launcher.start();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        Intent faq = HomeJobTest.pressSidePanelItem(landing, R.id.side_panel_faq);
        assertNotNull("FAQ opened no screen", faq);
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        Activity screen = Launcher.startActivity(faq);

        SemanticsNode payees = waitForText(screen, "Payees");
        assertNotNull("Paying bills", waitForText(screen, "Paying bills"));
        assertTrue("the empty category shows", find(root(screen), "Coming soon") == null);

        click(payees);
        SemanticsNode question = waitForText(screen, "How do I add a payee?");
        assertTrue(find(root(screen), "Choose Add Payee, search for the company and enter the account number shown on your bill.") == null);
        click(question);
        assertNotNull(waitForText(screen, "Choose Add Payee, search for the company and enter the account number shown on your bill."));
    }

    @Test
    public void faqThatCannotBeLoadedSaysSo() {
        Launcher.start();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        JsonObject brand = bank.bank().store().section("faq").getAsJsonObject("pcf");
        brand.remove("billpayment");
        Activity screen = Launcher.startActivity(HomeJobTest.pressSidePanelItem(landing, R.id.side_panel_faq));

        assertNotNull(waitForText(screen, "The questions could not be loaded."));
        assertNotNull(find(root(screen), "Try again"));
    }

    @Test
    public void liveChatFromTheSidePanelOpensTheChatPageAndClosesWhenItEnds() {
        Launcher.start();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        Intent chat = HomeJobTest.pressSidePanelItem(landing, R.id.side_panel_enterprise_livechat);
        assertNotNull("Live Chat opened no screen", chat);
        assertEquals(LiveChatActivity.class.getName(), chat.getComponent().getClassName());
        Activity screen = Launcher.startActivity(chat);

        assertNotNull(waitForText(screen, "Live Chat"));
        WebView page = webView(screen.getWindow().getDecorView());
        assertNotNull("the screen shows no chat page", page);
        assertEquals(bank.bank().baseUrl() + "/ebm-resources/public/livechat/index.html",
                shadowOf(page).getLastLoadedUrl());

        // The page says an agent joined; the close button then asks the page to end the chat.
        LiveChatActivity.Bridge bridge = (LiveChatActivity.Bridge) shadowOf(page).getJavascriptInterface("LiveChatBridge");
        bridge.onChatStateChanged("ACTIVE");
        Launcher.settle();
        click(described(root(screen), "Close live chat"));
        // The script reaches the page with the web view's next frame.
        for (int i = 0; i < 40 && shadowOf(page).getLastEvaluatedJavascript() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Launcher.settle();
        }
        String told = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(told, told.contains("\"key\":\"onExitButtonClick\"") && told.contains("\"chatActive\":true"));
        assertFalse("the chat closed before the page ended it", screen.isFinishing());

        bridge.onChatStateChanged("ENDED");
        Launcher.settle();
        assertTrue(screen.isFinishing());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("ON_CLOSE", false));
    }

    @Test
    public void minimizingARunningLiveChatKeepsItRunning() {
        Launcher.start();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        Activity screen = Launcher.startActivity(HomeJobTest.pressSidePanelItem(landing, R.id.side_panel_enterprise_livechat));
        assertNotNull(waitForText(screen, "Live Chat"));
        WebView page = webView(screen.getWindow().getDecorView());
        ((LiveChatActivity.Bridge) shadowOf(page).getJavascriptInterface("LiveChatBridge")).onChatStateChanged("ACTIVE");
        Launcher.settle();

        click(described(root(screen), "Minimize live chat"));
        Launcher.settle();
        assertTrue(screen.isFinishing());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("ON_HIDE", false));
        assertTrue("minimizing ended the chat", BANKING.isLiveChatActive());

        // The cheque deposit masthead's "Chat" with a live chat running asks for OMNI_CHAT (the
        // live chat screen, ParityActivity.startOmniChat), not the chat bot.
        Activity deposit = Launcher.startActivity(HomeJobTest.pressSidePanelItem(landing, R.id.side_panel_e_deposit));
        assertEquals(com.norledex.chat.OmniChatActivity.class.getName(), pressMastheadChat(deposit).getComponent().getClassName());
    }

    @Test
    public void chatFromAScreensMastheadOpensTheChatBotWhichHandsOverToAnAgent() {
        Launcher.start();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        // Contact Us's masthead is the screen's action bar (its options menu), not a fragment's toolbar.
        Activity contactUs = Launcher.startActivity(HomeJobTest.pressSidePanelItem(landing, R.id.side_panel_contact_us));
        Intent bot = pressMastheadChat(contactUs);
        assertEquals(ChatBotActivity.class.getName(), bot.getComponent().getClassName());
        Activity screen = Launcher.startActivity(bot);
        Launcher.settle();
        WebView page = webView(screen.getWindow().getDecorView());
        assertNotNull("the screen shows no chat bot page", page);
        assertEquals(bank.bank().baseUrl() + "/ebm-resources/public/chatbot/index.html",
                shadowOf(page).getLastLoadedUrl());

        // The page's broker is ready: the app opens the conversation with a code the bank gave.
        ChatBotJsCallbacks broker = (ChatBotJsCallbacks) shadowOf(page).getJavascriptInterface("CognitiveBroker");
        broker.initNativeBrokerLoadSuccess();
        String told = lastScript(page, "broker.showChat(");
        JsonArray codes = bank.bank().store().section("chatBot").getAsJsonArray("otcs");
        assertEquals(1, codes.size());
        assertTrue(told, told != null && told.contains("broker.showChat(")
                && told.contains(codes.get(0).getAsJsonObject().get("otc").getAsString()));

        // The page keeps its conversation; leaving the screen keeps it in the session, and the bot
        // opens again on it (broker.reInitChat) without a new code.
        broker.storeChatState("{\"conversation\":\"c-1\"}");
        ((androidx.activity.ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        Launcher.settle();
        assertTrue(screen.isFinishing());
        screen = Launcher.startActivity(pressMastheadChat(contactUs));
        Launcher.settle();
        page = webView(screen.getWindow().getDecorView());
        broker = (ChatBotJsCallbacks) shadowOf(page).getJavascriptInterface("CognitiveBroker");
        broker.initNativeBrokerLoadSuccess();
        told = lastScript(page, "broker.reInitChat(");
        assertTrue(told, told != null && told.contains("\"conversation\":\"c-1\""));
        assertEquals(1, codes.size());

        // The client asks for an agent: live chat opens in the bot's place.
        broker.openLiveAgent();
        Launcher.settle();
        Intent agent = Launcher.nextStarted();
        assertNotNull("the hand-over opened no screen", agent);
        assertEquals(LiveChatActivity.class.getName(), agent.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** The chat bot page's close asks whether to end the chat; "Yes" ends it and closes the page. */
    @Test
    public void closingTheChatBotAsksFirstAndYesEndsTheChat() {
        Launcher.start();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        Activity contactUs = Launcher.startActivity(HomeJobTest.pressSidePanelItem(landing, R.id.side_panel_contact_us));
        Activity screen = Launcher.startActivity(pressMastheadChat(contactUs));
        Launcher.settle();
        WebView page = webView(screen.getWindow().getDecorView());
        ((ChatBotJsCallbacks) shadowOf(page).getJavascriptInterface("CognitiveBroker")).initNativeBrokerLoadSuccess();
        assertNotNull(lastScript(page, "broker.showChat("));

        java.util.ArrayList<View> close = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(close, screen.getString(R.string.chatbot_close_description),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertFalse("the page shows no close", close.isEmpty());
        close.get(0).performClick();
        Launcher.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Another dialog ("Your privacy") shows too: the question is found by its title.
        String question = screen.getString(R.string.chatbot_close_confirmation_title);
        android.app.AlertDialog asked = null;
        StringBuilder shown = new StringBuilder();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.AlertDialog && dialog.isShowing()) {
                CharSequence title = shadowOf((android.app.AlertDialog) dialog).getTitle();
                shown.append(title).append("; ");
                if (question.contentEquals(String.valueOf(title))) {
                    asked = (android.app.AlertDialog) dialog;
                }
            }
        }
        assertNotNull("the close asked nothing; shown: " + shown, asked);
        assertFalse(screen.isFinishing());

        asked.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.settle();
        assertEquals("javascript:broker.closeChat()", lastScript(page, "broker.closeChat()"));
        assertTrue(screen.isFinishing());
    }

    /**
     * The native live chat (OmniChatActivity, action OMNI_CHAT): "Apps and Sites" (side
     * panel) lists the bank's "Chat with an agent", whose link is the app's own "chatbot" link, which
     * leads there (this variant's links give OMNI_CHAT); the agent-available
     * page greets the client, and its "Start chat" fetches the chat's session from the bank
     * (FETCH_EXTERNAL_SESSION, kept at the stand-in) and opens the live chat page, where the chat
     * service's agent (the stand-in's, chosen among those online) answers the client's message;
     * "End chat" brings the service's post-chat survey, whose Submit the service keeps.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp") // tall enough to lay out Apps and Sites' last rows
    public void theChatLinkOpensTheNativeLiveChatWhereAMessageIsAnsweredAndTheSurveySent() {
        Launcher.start();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        Activity chat = nativeChatFromAppsAndSites(landing);
        Launcher.settle();

        android.widget.TextView start = ProfileAlertsJobTest.awaitText(chat,
                chat.getString(R.string.omnichat_agent_available_button_label_start_chat));
        assertNotNull("the agent-available page shows no start button", start);
        start.performClick();
        Launcher.settle();
        JsonArray sessions = bank.bank().store().section("chatBot").getAsJsonArray("externalSessions");
        assertEquals(1, sessions.size());
        assertEquals("OMNICHAT", sessions.get(0).getAsJsonObject().get("siteId").getAsString());
        com.norledex.chat.OmniChatActivity screen = (com.norledex.chat.OmniChatActivity) chat;
        for (int i = 0; i < 50 && destination(screen) != R.id.omniChatLiveChatFragment; i++) {
            pump();
        }
        assertEquals(R.id.omniChatLiveChatFragment, destination(screen));

        // The chat service's agent takes the chat and greets the client; the client's message
        // reaches the service and the agent's answer shows in the conversation.
        View root = chat.getWindow().getDecorView();
        assertTrue("the agent did not greet the client", awaitShown(root, "How can I help you today?"));
        android.widget.EditText typing = chat.findViewById(R.id.b_autocomplete);
        assertNotNull("the live chat shows no typing box", typing);
        typing.setText("Where is my card?");
        View send = ofClass(root, com.welrolix.convesationui.views.SendView.class);
        assertNotNull("the live chat shows no send button", send);
        ((com.welrolix.convesationui.views.SendView) send).getAltSend().performClick();
        assertTrue("the agent's answer did not show", awaitShown(root, "You wrote: Where is my card?"));
        // The agent's answer is drawn as an incoming row, the client's message as an outgoing one.
        assertEquals(com.welrolix.convesationui.structure.elements.ChatElement.IncomingElement, rowType(root, "You wrote: Where is my card?"));
        assertEquals(com.welrolix.convesationui.structure.elements.ChatElement.OutgoingElement, rowType(root, "Where is my card?"));
        // Styled words in an answer take the style's text colour, not its background colour, up to
        // the end of their span, past a plain span inside it.
        typing.setText("<span style=\"color:#0000ff;background-color:#ffff00\">blue <span>and</span> still blue</span>");
        ((com.welrolix.convesationui.views.SendView) send).getAltSend().performClick();
        assertTrue("the styled answer did not show", awaitShown(root, "You wrote: blue and still blue"));
        android.text.Spanned styled = (android.text.Spanned) textShowing(root, "You wrote: blue and still blue").getText();
        android.text.style.ForegroundColorSpan[] colours = styled.getSpans(0, styled.length(), android.text.style.ForegroundColorSpan.class);
        assertEquals(1, colours.length);
        assertEquals(0xff0000ff, colours[0].getForegroundColor());
        assertEquals(styled.toString().indexOf("blue"), styled.getSpanStart(colours[0]));
        assertEquals(styled.toString().lastIndexOf("blue") + 4, styled.getSpanEnd(colours[0]));
        JsonObject service = bank.bank().store().section("chatService");
        JsonObject running = service.getAsJsonArray("chats").get(service.getAsJsonArray("chats").size() - 1).getAsJsonObject();
        assertTrue(running.toString(), running.toString().contains("Where is my card?"));

        // The masthead's "End chat" ends it: the chat service sends its post-chat survey, which
        // the screen shows; Submit sends it, and the service keeps it with the chat.
        android.widget.Button end = chat.findViewById(R.id.masthead_button);
        assertEquals(chat.getString(R.string.omnichat_live_chat_button_close), end.getText().toString());
        end.performClick();
        for (int i = 0; i < 100 && destination(screen) != R.id.omniChatPostChatSurveyFormFragment; i++) {
            pump();
        }
        assertEquals(R.id.omniChatPostChatSurveyFormFragment, destination(screen));
        android.widget.TextView submit = ProfileAlertsJobTest.awaitText(chat, chat.getString(R.string.omnichat_post_chat_survey_form_submit_button));
        assertNotNull("the survey shows no Submit", submit);
        submit.performClick();
        for (int i = 0; i < 100 && service.getAsJsonArray("surveys").size() == 0; i++) {
            pump();
        }
        assertEquals(1, service.getAsJsonArray("surveys").size());
        assertEquals(running.get("chatId").getAsString(),
                service.getAsJsonArray("surveys").get(0).getAsJsonObject().get("chatId").getAsString());
        assertEquals(R.id.omniChatEndLiveChatConfirmationFragment, destination(screen));
    }

    /**
     * The chat's availability: the masthead's chat item (here on Contact Us) asks the chat service
     * as it is created; outside the chat hours in the service's store, the chat link then opens the
     * native chat on the agent-unavailable page, which says why; back leaves it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
    public void outsideTheChatHoursTheNativeChatOpensOnTheAgentUnavailablePage() {
        java.time.LocalTime now = java.time.LocalTime.now();
        JsonObject hours = new JsonObject();
        hours.addProperty("opens", now.plusHours(2).withNano(0).toString());
        hours.addProperty("closes", now.plusHours(3).withNano(0).toString());
        bank.bank().store().section("chatService").add("hours", hours);
        Launcher.start();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        Launcher.startActivity(HomeJobTest.pressSidePanelItem(landing, R.id.side_panel_contact_us));
        for (int i = 0; i < 100 && chatmanager.OmniChatManager.chatStatus.getValue() == null; i++) {
            pump();
        }
        assertEquals(com.norledex.chat.models.OmniChatStatusType.AGENT_OFFLINE_OUTSIDE_HOURS,
                chatmanager.OmniChatManager.chatStatus.getValue());
        com.norledex.chat.OmniChatActivity chat = (com.norledex.chat.OmniChatActivity) nativeChatFromAppsAndSites(landing);
        Launcher.settle();
        assertEquals(R.id.omniChatAgentUnavailableFragment, destination(chat));
        assertTrue("the page does not say why", awaitShown(chat.getWindow().getDecorView(),
                chat.getString(R.string.omnichat_agent_unavailable_outside_hours_message)));
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }

    /**
     * Side panel "Apps and Sites", scrolled down to the bank's help group, whose "Chat with an
     * agent" link (the app's chatbot link) gives OMNI_CHAT; returns the screen it opens.
     */
    private static Activity nativeChatFromAppsAndSites(Activity landing) {
        Activity sites = Launcher.startActivity(HomeJobTest.pressSidePanelItem(landing, R.id.side_panel_solutions));
        // The bank's help group comes last: scroll down to it, as a user does.
        assertNotNull(CardsOffersJobTest.itemShowing(sites, "Cross-border banking"));
        androidx.recyclerview.widget.RecyclerView list =
                ((com.norledex.app.modules.solutions.SolutionsActivity) sites).recyclerFragment.getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View link = CardsOffersJobTest.itemShowing(sites, "Chat with an agent");
        assertNotNull("Apps and Sites shows no chat link: " + ComposeSteps.viewTexts(sites), link);
        link.performClick();
        Intent view = Launcher.nextStarted();
        assertNotNull("the chat link opened nothing", view);
        Launcher.startActivity(SignOnSteps.resolved(view));
        Intent next = Launcher.nextStarted();
        for (int i = 0; next == null && i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
            next = Launcher.nextStarted();
        }
        assertNotNull("the link opened no screen", next);
        assertEquals("com.norledex.mobi.android.OMNI_CHAT", next.getAction());
        Activity chat = Launcher.startActivity(SignOnSteps.resolved(next));
        assertEquals(com.norledex.chat.OmniChatActivity.class, chat.getClass());
        return chat;
    }

    private static int destination(com.norledex.chat.OmniChatActivity screen) {
        androidx.navigation.NavDestination page = screen.navController.getCurrentDestination();
        return page == null ? 0 : page.getId();
    }

    /**
     * Lets the chat's requests (on their own threads) and the main looper run a little, with the
     * clock moving on so the window's frames are drawn (a frame holds back the plain messages
     * posted while a layout is pending).
     */
    private static void pump() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Whether a shown text holding the words appears under the view within about ten seconds. */
    private static boolean awaitShown(View root, String words) {
        for (int i = 0; i < 100; i++) {
            if (shownText(root, words)) {
                return true;
            }
            pump();
        }
        return false;
    }

    private static boolean shownText(View view, String words) {
        if (view instanceof android.widget.TextView && view.isShown()
                && ((android.widget.TextView) view).getText().toString().contains(words)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownText(((ViewGroup) view).getChildAt(i), words)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown text view whose text contains the words (null when none does). */
    private static android.widget.TextView textShowing(View view, String words) {
        if (view instanceof android.widget.TextView && shownText(view, words)) {
            return (android.widget.TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = textShowing(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view type of the conversation's row that shows exactly the words (-1 when none does). */
    private static int rowType(View view, String words) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (exactText(list.getChildAt(i), words)) {
                    return list.getChildViewHolder(list.getChildAt(i)).getItemViewType();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int type = rowType(((ViewGroup) view).getChildAt(i), words);
                if (type != -1) {
                    return type;
                }
            }
        }
        return -1;
    }

    private static boolean exactText(View view, String words) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().trim().equals(words)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (exactText(((ViewGroup) view).getChildAt(i), words)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View ofClass(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = ofClass(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets frames run until the page was last told a script holding the part; returns it. */
    private static String lastScript(WebView page, String part) {
        String told = null;
        for (int i = 0; i < 40 && (told == null || !told.contains(part)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Launcher.settle();
            told = shadowOf(page).getLastEvaluatedJavascript();
        }
        return told;
    }

    /** Presses "Chat" on the screen's masthead; returns what it starts. */
    private static Intent pressMastheadChat(Activity screen) {
        Toolbar masthead = toolbar(screen.getWindow().getDecorView());
        assertNotNull("the screen shows no masthead", masthead);
        // An action bar's menu is filled on the window's next frame.
        for (int i = 0; i < 10 && masthead.getMenu().findItem(R.id.menu_item_chat) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Launcher.settle();
        }
        MenuItem chat = masthead.getMenu().findItem(R.id.menu_item_chat);
        assertTrue("the masthead offers no Chat", chat != null && chat.isVisible());
        masthead.getMenu().performIdentifierAction(R.id.menu_item_chat, 0);
        Launcher.settle();
        Intent next = Launcher.nextStarted();
        assertNotNull("Chat opened no screen", next);
        return next;
    }

    private static Toolbar toolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets frames run until a node shows the text; fails after a while. */
    static SemanticsNode waitForText(Activity screen, String text) {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Launcher.settle();
            SemanticsNode node = find(root(screen), text);
            if (node != null) {
                return node;
            }
        }
        throw new AssertionError("the screen shows no \"" + text + "\"");
    }

    static SemanticsNode root(Activity screen) {
        RootForTest compose = composeRoot(screen.getWindow().getDecorView());
        assertNotNull("the screen draws no Compose content", compose);
        return compose.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static RootForTest composeRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Object property(SemanticsNode node, String name) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            if (entry.getKey().getName().equals(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    static SemanticsNode find(SemanticsNode node, String text) {
        Object texts = property(node, "Text");
        if (texts != null && texts.toString().contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static SemanticsNode described(SemanticsNode node, String description) {
        Object texts = property(node, "ContentDescription");
        if (texts != null && texts.toString().contains(description)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on the node: the click of the node or of its nearest clickable ancestor. */
    static void click(SemanticsNode node) {
        for (SemanticsNode n = node; n != null; n = n.getParent()) {
            Object click = property(n, "OnClick");
            if (click != null) {
                ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction<?>) click).getAction()).invoke();
                return;
            }
        }
        throw new AssertionError("nothing clickable holds " + property(node, "Text"));
    }
}
