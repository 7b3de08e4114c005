/*
 * Checks two rules of the analytics layer under Robolectric. First, how XdmMapping turns a
 * screen's flat context data into a nested XDM payload: event type, page details, eVars,
 * application details and numbered event counters. Second, how UserConsentManager gates each
 * tracker on consent. The consent side uses a consent SDK subclass with fixed answers, a feature
 * flag stub and an API service that fails on any post. So each test sees only the manager's own
 * rules.
 */
package com.norledex.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.norledex.analytics.api.AdobeConsentApiService;
import com.norledex.analytics.consentmanagement.ConsentManagerFeatureUseCase;
import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.analytics.consentmanagement.UserConsentState;
import com.norledex.tools.basic.LocaleUtils;
import com.google.gson.JsonParser;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The analytics layer's rules: XDM payloads built from a screen's context data, and consent gating. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsRulesTest {

    // ---- XDM mapping of one hit ----

    private static Map<String, String> pageContext() {
        // Each call builds a new map, so a test can add or overwrite keys freely; the previous
        // page carries the marker segment the mapping drops.
        Map<String, String> data = new HashMap<>();
        data.put("digitaldata.site.brand", "simplii");
        data.put("digitaldata.site.name", "mobile");
        data.put("digitaldata.page.hierarchy", "payments");
        data.put("digitaldata.page.name", "pay-bill");
        data.put("digitaldata.page.previouspage", "simplii>mobile>@unique-hierachy@>landing");
        data.put("digitaldata.events.pageview", "true");
        return data;
    }

    /**
     * Walks nested maps key by key; a missing key yields null and the next step throws, and a leaf
     * that is not a map throws ClassCastException, so each asserted path must exist.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> at(Map<String, Object> map, String... path) {
        Map<String, Object> m = map;
        for (String key : path) {
            m = (Map<String, Object>) m.get(key);
        }
        return m;
    }

    @Test
    public void aStateIsAPageViewNamedAfterItsPageAndALinkClickAfterThePreviousPage() {
        // The flag picks the hit kind: true maps the data as a state (a page view), false as an
        // action (a link click).
        Map<String, Object> state = new XdmMapping().mapToXDMSchema(pageContext(), true);
        assertEquals("web.webpagedetails.pageViews", state.get("eventType"));
        Map<String, Object> details = at(state, "web", "webPageDetails");
        // The name joins brand, site name, hierarchy and page name with '>': here
        // brand>mobile>payments>pay-bill.
        assertEquals("simplii>mobile>payments>pay-bill", details.get("name"));
        assertEquals(1, at(details, "pageViews").get("value"));

        Map<String, Object> click = new XdmMapping().mapToXDMSchema(pageContext(), false);
        assertEquals("web.webinteraction.linkClicks", click.get("eventType"));
        Map<String, Object> clickDetails = at(click, "web", "webPageDetails");
        // The unique marker segment is dropped from the previous page; link clicks count no view.
        assertEquals("simplii>mobile>landing", clickDetails.get("name"));
        assertEquals(0, at(clickDetails, "pageViews").get("value"));
    }

    @Test
    public void aSignedOutUserIsTypedNaAndSendsNoUserId() {
        Map<String, String> data = pageContext();
        data.put("digitaldata.user.authstate", "not-authenticated");
        data.put("digitaldata.user.type", "personal");
        data.put("digitaldata.user.id", "client-7");
        Map<String, Object> eVars = at(new XdmMapping().mapToXDMSchema(data, true),
            "_experience", "analytics", "customDimensions", "eVars");
        // Signed out, the user type is replaced by na and eVar20 is left out, even though a user
        // id is in the data.
        assertEquals("not-authenticated:na", eVars.get("eVar19"));
        assertFalse(eVars.containsKey("eVar20"));

        // The same data marked authenticated keeps the given type and sends the id as eVar20.
        data.put("digitaldata.user.authstate", "authenticated");
        eVars = at(new XdmMapping().mapToXDMSchema(data, true),
            "_experience", "analytics", "customDimensions", "eVars");
        assertEquals("authenticated:personal", eVars.get("eVar19"));
        assertEquals("client-7", eVars.get("eVar20"));
    }

    @Test
    public void aMarkedPageNameIsLeftOutOfTheHierarchyDimension() {
        Map<String, String> data = pageContext();
        // A page name wrapped in the marker is dropped, so eVar10 ends at the hierarchy instead of
        // adding a segment.
        data.put("digitaldata.page.name", "@unique-page-name@");
        Map<String, Object> eVars = at(new XdmMapping().mapToXDMSchema(data, true),
            "_experience", "analytics", "customDimensions", "eVars");
        assertEquals("simplii>mobile>payments", eVars.get("eVar10"));
    }

    @Test
    public void theAppVersionNeedsBothItsSemanticPartAndItsBuildNumber() {
        // The version keeps the part before the suffix and puts the bracketed build number in
        // parentheses: 7.0.0-SNAPSHOT8 [12] gives 7.0.0 (12).
        Map<String, String> app = XdmMapping.Companion.buildApplicationDetails("Simplii", "", "7.0.0-SNAPSHOT8 [12]");
        assertEquals("7.0.0 (12)", app.get("version"));
        assertEquals("Simplii", app.get("name"));
        assertFalse("an empty id is left out", app.containsKey("id"));

        // A version with no bracketed build number gives no version entry at all, even with an id
        // present.
        assertFalse(XdmMapping.Companion.buildApplicationDetails(null, "a1", "7.0.0").containsKey("version"));
    }

    @Test
    public void eventFlagsCountOnlyForTrueAndAmountsFollowTheFormName() {
        Map<String, String> data = new HashMap<>();
        // Flags count when they read true in any case, so TRUE makes event1, while 1 for
        // formsubmit and false for login leave event2 and event19 out.
        data.put("digitaldata.events.formview", "TRUE");
        data.put("digitaldata.events.formsubmit", "1");
        data.put("digitaldata.events.login", "false");
        data.put("digitaldata.transaction.amount", "40");
        data.put("digitaldata.transaction.id", "T-9");
        data.put("digitaldata.form.name", "stop-payments");
        Map<String, Object> events = XdmEventsMapKt.eventsMap(data);

        assertEquals(1, at(events, "event1").get("value"));
        assertFalse(events.containsKey("event2"));
        assertFalse(events.containsKey("event19"));
        // The amount is parsed as a double and fills both event42 and event45; event46 only comes
        // with a send form, and stop-payments is not one.
        assertEquals(40.0, at(events, "event42").get("value"));
        assertEquals(40.0, at(events, "event45").get("value"));
        assertFalse("not a send form", events.containsKey("event46"));

        // No context data gives an empty events map, not null.
        assertTrue(XdmEventsMapKt.eventsMap(new HashMap<>()).isEmpty());
    }

    // ---- consent gating ----

    /** The consent SDK with fixed answers, so only the manager's rules are under test. */
    private static class FixedConsentSdk extends OTPublishersHeadlessSDK {
        /**
         * Statuses by group id and by SDK id; an id never put answers -1.
         */
        final Map<String, Integer> groups = new HashMap<>();
        final Map<String, Integer> sdks = new HashMap<>();
        int bannerShown = 1;

        FixedConsentSdk(Context context) {
            super(context);
        }

        @Override
        public int getConsentStatusForGroupId(String groupId) {
            Integer status = groups.get(groupId);
            return status == null ? -1 : status;
        }

        @Override
        public int getConsentStatusForSDKId(String sdkId) {
            Integer status = sdks.get(sdkId);
            return status == null ? -1 : status;
        }

        @Override
        public int isBannerShown(Context context) {
            return bannerShown;
        }

        @Override
        public String getCurrentActiveProfile() {
            // A blank profile, which the manager must treat as having no consent id.
            return "  ";
        }
    }

    /**
     * Stands in for the feature switch; the QC region is always off here.
     */
    private static ConsentManagerFeatureUseCase feature(boolean on) {
        return new ConsentManagerFeatureUseCase() {
            @Override
            public boolean isFeatureEnabled() {
                return on;
            }

            @Override
            public boolean isQCRegionEnabled() {
                return false;
            }
        };
    }

    /**
     * Any consent post fails the test, so every test also proves that nothing was sent.
     */
    private static final AdobeConsentApiService NO_POSTS = request -> {
        throw new AssertionError("consent posted");
    };

    private FixedConsentSdk sdk() {
        // The region flag is static and outlives a single test, so it is reset before each SDK is
        // built.
        LocaleUtils.isQCRegionEnabled = false;
        return new FixedConsentSdk(RuntimeEnvironment.getApplication());
    }

    @Test
    public void withTheFeatureOffEveryTrackerIsGrantedAndNoConsentDataIsSent() {
        FixedConsentSdk sdk = sdk();
        // A granted group is set up, yet with the feature off it is never consulted: the tracker
        // is granted, the callback fires exactly once, and no groups, id or template exist.
        sdk.groups.put("C0001", 1);
        UserConsentManager manager = new UserConsentManager(sdk, RuntimeEnvironment.getApplication(),
            feature(false), new HashMap<>(), NO_POSTS);

        List<UserConsentState> answers = new ArrayList<>();
        UserConsentState state = manager.getUserConsentFor(UserConsentManager.FIREBASE_ANDROID, (s, name) -> {
            answers.add(s);
            return Unit.INSTANCE;
        });
        assertEquals(UserConsentState.Granted, state);
        assertEquals(1, answers.size());
        assertNull(manager.getConsentGroups());
        assertNull(manager.getConsentID());
        assertNull(manager.getConsentTemplate());
    }

    @Test
    public void withTheFeatureOnATrackerGetsItsSdkStatusAndAnUnmappedOneIsUnknown() {
        FixedConsentSdk sdk = sdk();
        // SDK status 0 for the mapped id reads as Revoked; the Adobe tracker has no entry in the
        // supported map and so comes out Unknown.
        sdk.sdks.put("sdk-fb", 0);
        Map<String, String> supported = new HashMap<>();
        supported.put(UserConsentManager.FIREBASE_ANDROID, "sdk-fb");
        UserConsentManager manager = new UserConsentManager(sdk, RuntimeEnvironment.getApplication(),
            feature(true), supported, NO_POSTS);

        assertEquals(UserConsentState.Revoked,
            manager.getUserConsentFor(UserConsentManager.FIREBASE_ANDROID, (s, n) -> Unit.INSTANCE));
        assertEquals(UserConsentState.Unknown,
            manager.getUserConsentFor(UserConsentManager.ADOBE_OPTIMIZE_ANDROID, (s, n) -> Unit.INSTANCE));
        assertNull("a blank profile counts as none", manager.getConsentID());
    }

    @Test
    public void onlyGrantedGroupsAreYesAndListed() {
        FixedConsentSdk sdk = sdk();
        // Status 1 groups are granted and 0 is not; the AEP map has five entries with y or n, and
        // getConsentGroups joins only the granted ids with commas.
        sdk.groups.put("C0001", 1);
        sdk.groups.put("C0002", 1);
        sdk.groups.put("C0003", 0);
        UserConsentManager manager = new UserConsentManager(sdk, RuntimeEnvironment.getApplication(),
            feature(true), new HashMap<>(), NO_POSTS);

        Map<String, Object> aep = manager.collectAepConsents();
        assertEquals(5, aep.size());
        assertEquals("y", ((Map<?, ?>) aep.get("StrictlyNecessary")).get("val"));
        assertEquals("y", ((Map<?, ?>) aep.get("Functionality")).get("val"));
        assertEquals("n", ((Map<?, ?>) aep.get("Performance")).get("val"));
        assertEquals("n", ((Map<?, ?>) aep.get("Advertising")).get("val"));
        assertEquals("C0001,C0002", manager.getConsentGroups());

        // The groups are read from the SDK on each call; once cleared every group answers -1, none
        // is granted, and the list is null rather than empty.
        sdk.groups.clear();
        assertNull(manager.getConsentGroups());
    }

    @Test
    public void onlySupportedTrackersAreMappedFromTheSdkAnswer() {
        UserConsentManager manager = new UserConsentManager(sdk(), RuntimeEnvironment.getApplication(),
            feature(true), new HashMap<>(), NO_POSTS);
        // Only cookies whose Name is a supported tracker are kept: Other is skipped, the Firebase
        // entry with no SdkId leaves a in place, and the string entry in Groups is passed over.
        String answer = "{\"culture\":{\"DomainData\":{\"Groups\":["
            + "{\"FirstPartyCookies\":[{\"Name\":\"Firebase_Android\",\"SdkId\":\"a\"},{\"Name\":\"Other\",\"SdkId\":\"b\"}]},"
            + "{\"FirstPartyCookies\":[{\"Name\":\"Adobe_Optimize_Android\",\"SdkId\":\"c\"},{\"Name\":\"Firebase_Android\"}]},"
            + "\"not-a-group\"]}}}";
        Map<String, String> map = manager.parseSuccessJson(JsonParser.parseString(answer).getAsJsonObject());
        assertEquals(2, map.size());
        assertEquals("a", map.get("Firebase_Android"));
        assertEquals("c", map.get("Adobe_Optimize_Android"));
        // A culture that is not an object gives an empty map instead of an error.
        assertTrue(manager.parseSuccessJson(JsonParser.parseString("{\"culture\":[]}").getAsJsonObject()).isEmpty());
    }
}
