/*
 * Builds analytics hits for the savings goals screens and sends them through the inherited
 * trackState(String, Map) and trackAction(String, Map). A state is staged with setPage, setForm
 * and setEvents, then trackState() turns form and events into context data, sends them under the
 * page and clears all three. Config holds one fixed Entry per step, and callers copy an entry's
 * values into the setters, as trackListState does for the list. Actions go out at once, with no
 * staging. Callers of getInstance share one instance and so share its staged fields.
 */
package analytics;

import com.norledex.analytics.models.InteractionAnalyticsData;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import tracking.AnalyticsTracking;

/**
 * Hits of the savings goals screens. A state is built from the page, form and events set last and
 * sent by trackState; the config names each step's page, form, events and actions.
 */
public class SavingsGoalsAnalytics extends AnalyticsTracking {

    private static SavingsGoalsAnalytics instance;

    /**
     * Synchronized so that two threads calling it first still get a single instance.
     */
    public static synchronized SavingsGoalsAnalytics getInstance() {
        if (instance == null) {
            instance = new SavingsGoalsAnalytics();
        }
        return instance;
    }

    /** One step of the screens: its page, its form, the events it raises and its action. */
    public static class Entry {
        private final String page;
        private final String form;
        private final String events;
        private final InteractionAnalyticsData interaction;

        Entry(String page, String form, String events, String action) {
            this.page = page;
            this.form = form;
            this.events = events;
            // Each entry gets its own interaction object, even when action is null; only the last
            // three config entries carry an action.
            this.interaction = new InteractionAnalyticsData(action, null, null);
        }

        public String getPage() {
            return page;
        }

        public String getForm() {
            return form;
        }

        public String getEvents() {
            return events;
        }

        public InteractionAnalyticsData getInteractionAnalyticsData() {
            return interaction;
        }
    }

    /** The steps of the savings goals screens. */
    public static class Config {
        /**
         * Form steps pair a form name with formstart, formstep or formcomplete. Page-only entries
         * leave form and events null, so their state carries no context data. Entries with a null
         * page hold only an action, and setPage with their page makes trackState send nothing.
         */
        private final Entry list = new Entry("savings-goals:list", null, null, null);
        private final Entry accountName = new Entry("savings-goals:create:account-and-name", "savings-goals", "formstart", null);
        private final Entry amountAndDate = new Entry("savings-goals:create:amount-and-date", "savings-goals", "formstep", null);
        private final Entry goalConfirmation = new Entry("savings-goals:create:confirmation", "savings-goals", "formcomplete", null);
        private final Entry customize = new Entry("savings-goals:customize", null, null, null);
        private final Entry delete = new Entry("savings-goals:delete:verification", null, null, null);
        private final Entry cancelVerification = new Entry("savings-goals:cancel:verification", "savings-goals-cancel", "formstart", null);
        private final Entry achievedVerification = new Entry("savings-goals:achieved:verification", "savings-goals-achieved", "formstart", null);
        private final Entry bookMeeting = new Entry("savings-goals:book-a-meeting", null, null, null);
        private final Entry applyAccountName = new Entry(null, null, null, "savings-goals:apply-for-account");
        private final Entry feedMySavingGoal = new Entry(null, null, null, "savings-goals:feed-my-goal");
        private final Entry myAccountSavingGoal = new Entry(null, null, null, "savings-goals:account");

        public Entry getList() { return list; }
        public Entry getAccountName() { return accountName; }
        public Entry getAmountAndDate() { return amountAndDate; }
        public Entry getGoalConfirmation() { return goalConfirmation; }
        public Entry getCustomize() { return customize; }
        public Entry getDelete() { return delete; }
        public Entry getCancelVerification() { return cancelVerification; }
        public Entry getAchievedVerification() { return achievedVerification; }
        public Entry getBookMeeting() { return bookMeeting; }
        public Entry getApplyAccountName() { return applyAccountName; }
        public Entry getFeedMySavingGoal() { return feedMySavingGoal; }
        public Entry getMyAccountSavingGoal() { return myAccountSavingGoal; }
    }

    public final Config config = new Config();

    private String page;
    private String form;
    private String events;

    public void setPage(String page) {
        this.page = page;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setEvents(String events) {
        this.events = events;
    }

    /** Sends the state set last (page, form, events) and clears it. */
    public void trackState() {
        // Returning before the clearing below keeps any staged form and events, so they go out
        // with the next page that is set.
        if (page == null) {
            return;
        }
        Map<String, String> contextData = new HashMap<>();
        if (form != null) {
            contextData.put("digitaldata.form.name", form);
        }
        if (events != null) {
            // The events value becomes part of the key: "formstart" gives
            // "digitaldata.events.formstart" = "true".
            contextData.put("digitaldata.events." + events, "true");
        }
        trackState(page, contextData);
        // Clearing after the send means a second trackState with no new setters sends nothing.
        page = null;
        form = null;
        events = null;
    }

    /**
     * Any form or events left staged by an earlier unsent state go out with the list page.
     */
    public void trackListState() {
        setPage(config.getList().getPage());
        trackState();
    }

    /** Sends the action; exitLink marks an action that leaves the screens. */
    public void trackAction(InteractionAnalyticsData interaction, boolean exitLink) {
        if (interaction == null || interaction.getName() == null) {
            return;
        }
        // Copied so that the exit flag is put into a map of this method's own, not into the one
        // toContextData returned.
        Map<String, String> contextData = new HashMap<>(interaction.toContextData());
        if (exitLink) {
            contextData.put("digitaldata.interaction.exit", "true");
        }
        trackAction(interaction.getName(), contextData);
    }

    /** Marks that the client left the screens. */
    public void trackExit() {
        // A fixed action name with empty context data, sent without going through Config or the
        // exit flag.
        trackAction("savings-goals:exit", new HashMap<>());
    }

    /** A name as the hits write it: lower case, words joined by dashes. */
    public String formatName(String name) {
        // Locale.CANADA keeps lower-casing independent of the device locale. Each run of
        // characters outside a-z and 0-9 becomes one dash: "  My Goal #1 " trims to "My Goal #1",
        // lowers to "my goal #1", then gives "my-goal-1". "goal!" gives "goal-", and "Épargne"
        // gives "-pargne".
        return name == null ? "" : name.trim().toLowerCase(Locale.CANADA).replaceAll("[^a-z0-9]+", "-");
    }
}
