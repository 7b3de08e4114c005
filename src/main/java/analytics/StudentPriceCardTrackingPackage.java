package analytics;

import com.norledex.analytics.models.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.StudentPriceCardAnalyticsData;
import com.norledex.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tracking.AnalyticsTracking;

/**
 * Hits of the student price card registration. Its page and action names are read from the raw
 * analytics JSON (analyticsData, a StudentPriceCardAnalyticsData); an entry missing there is not
 * tracked. A state is sent at once (a form's page marked as a form view); an interaction is held
 * until flush() unless it is sent at once.
 */
public class StudentPriceCardTrackingPackage extends AnalyticsTracking {

    public static final String KEY_FORM_VIEW = "digitaldata.events.formview";

    public final Object analyticsData;
    private final List<InteractionAnalyticsData> pending = new ArrayList<>();

    public StudentPriceCardTrackingPackage() {
        StudentPriceCardAnalyticsData data = loadAnalyticsData(R.raw.analytics_student_price_card, StudentPriceCardAnalyticsData.class);
        analyticsData = data != null ? data : new StudentPriceCardAnalyticsData();
    }

    /** The page of the state, sent now; formView marks a page that is a form (the terms). */
    public void trackState(TrackStateAnalyticsData state, boolean formView) {
        if (state == null || state.getPage() == null || state.getPage().getName() == null) {
            return;
        }
        Map<String, String> contextData = new HashMap<>(state.toContextData());
        if (formView) {
            contextData.put(KEY_FORM_VIEW, "true");
        }
        trackState(state.getPage().getName(), contextData);
    }

    /** The action, sent now when sendNow, else at the next flush(). */
    public void trackInteraction(InteractionAnalyticsData interaction, boolean sendNow) {
        if (interaction == null || interaction.getName() == null) {
            return;
        }
        pending.add(interaction);
        if (sendNow) {
            flush();
        }
    }

    /** Sends the interactions held. */
    public void flush() {
        List<InteractionAnalyticsData> held = new ArrayList<>(pending);
        pending.clear();
        for (InteractionAnalyticsData interaction : held) {
            trackAction(interaction.getName(), interaction.toContextData());
        }
    }
}
