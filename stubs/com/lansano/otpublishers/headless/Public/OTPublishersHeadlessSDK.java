// Stand-in for the OneTrust-style consent SDK (com.lansano.otpublishers.headless), which no
// registry serves. No consent server or CDN is reachable here: the SDK keeps the consent choices
// on the device (SharedPreferences) and shows its banner and preference center as plain dialogs.
package com.lansano.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Consent statuses are 1 (given), 0 (refused) and -1 (no choice known). The groups the SDK knows
 * are the ones the app has asked about or the user has chosen for.
 */
public class OTPublishersHeadlessSDK {

    private static final String PREFS = "com.lansano.otpublishers.headless.preferences";
    private static final String KEY_DOMAIN_INFO = "domain_info";
    private static final String KEY_BANNER_SHOWN = "banner_shown";
    private static final String KEY_PROFILE_ID = "profile_id";
    private static final String KEY_CONSENTED_DATE = "consented_date";
    private static final String KEY_KNOWN_GROUPS = "known_groups";
    private static final String GROUP_PREFIX = "group_";
    private static final String SDK_PREFIX = "sdk_";

    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OTEventListener> listeners = new CopyOnWriteArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Sets the SDK up for one domain and language; the callback is told on the main thread. */
    public void startSDK(String domainUrl, String domainId, String language, OTSdkParams params, final OTCallback callback) {
        if (isEmpty(domainUrl) || isEmpty(domainId) || isEmpty(language)) {
            final OTResponse error = new OTResponse("OT_ERROR", 101, "Domain URL, domain id and language are all needed", "");
            mainHandler.post(() -> callback.onFailure(error));
            return;
        }
        final OTResponse success;
        try {
            JSONObject info = new JSONObject();
            info.put("domainUrl", domainUrl);
            info.put("domainId", domainId);
            info.put("language", language);
            String country = params != null && !isEmpty(params.getOTCountryCode()) ? params.getOTCountryCode() : Locale.getDefault().getCountry();
            info.put("countryCode", country);
            info.put("regionCode", params != null && params.getOTRegionCode() != null ? params.getOTRegionCode() : "");
            SharedPreferences.Editor edit = prefs.edit().putString(KEY_DOMAIN_INFO, info.toString());
            if (params != null && "true".equalsIgnoreCase(params.getCreateProfile()) && isEmpty(prefs.getString(KEY_PROFILE_ID, null))) {
                edit.putString(KEY_PROFILE_ID, UUID.randomUUID().toString());
            }
            edit.apply();
            success = new OTResponse("OT_SUCCESS", 200, "SDK started", domainData(language).toString());
        } catch (JSONException e) {
            final OTResponse error = new OTResponse("OT_ERROR", 102, "Could not write the domain data: " + e.getMessage(), "");
            mainHandler.post(() -> callback.onFailure(error));
            return;
        }
        mainHandler.post(() -> callback.onSuccess(success));
    }

    public void addEventListener(OTEventListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** -1 before the SDK has started, 1 once the user answered the banner, else 0. */
    public int isBannerShown(Context context) {
        if (prefs.getString(KEY_DOMAIN_INFO, null) == null) {
            return -1;
        }
        return prefs.getInt(KEY_BANNER_SHOWN, 0);
    }

    /**
     * Unlike the real SDK, whose groups come from its downloaded domain data, this stub learns a
     * group only when it is asked for here. A group that was never queried is left out of Accept
     * all, Reject all, the preference center list, the web-view script and the startSDK response
     * data.
     */
    public int getConsentStatusForGroupId(String groupId) {
        remember(groupId);
        return prefs.getInt(GROUP_PREFIX + groupId, -1);
    }

    /**
     * Nothing in this stub ever writes an sdk_ entry, so this always returns -1. The real SDK
     * answers from the SDK list in its downloaded data.
     */
    public int getConsentStatusForSDKId(String sdkId) {
        return prefs.getInt(SDK_PREFIX + sdkId, -1);
    }

    /** The consent profile id, or "" when none was made. */
    public String getCurrentActiveProfile() {
        return prefs.getString(KEY_PROFILE_ID, "");
    }

    /** The domain, language, country and region of the last start; empty before the SDK started. */
    public JSONObject getDomainInfo() {
        String info = prefs.getString(KEY_DOMAIN_INFO, null);
        if (info != null) {
            try {
                return new JSONObject(info);
            } catch (JSONException ignored) {
                // A damaged entry counts as no data.
            }
        }
        return new JSONObject();
    }

    /**
     * Script that hands the choices to the OneTrust script of a web page (window.OTExternalConsent);
     * null before the SDK has started.
     */
    public String getOTConsentJSForWebView() {
        if (prefs.getString(KEY_DOMAIN_INFO, null) == null) {
            return null;
        }
        StringBuilder groups = new StringBuilder();
        for (String id : knownGroups()) {
            int status = prefs.getInt(GROUP_PREFIX + id, -1);
            if (status < 0) {
                continue;
            }
            if (groups.length() > 0) {
                groups.append(',');
            }
            groups.append(id).append(':').append(status);
        }
        JSONObject consent = new JSONObject();
        try {
            consent.put("consentedDate", prefs.getLong(KEY_CONSENTED_DATE, 0L));
            consent.put("groups", groups.toString());
        } catch (JSONException e) {
            return null;
        }
        return "(function(){window.OTExternalConsent = " + consent + ";})();";
    }

    /** Forgets the domain data and every choice. */
    public void clearOTSDKData() {
        prefs.edit().clear().apply();
    }

    /** Shows the consent banner unless the SDK has not started or the user already answered it. */
    public void setupUI(final AppCompatActivity activity, int uiType) {
        // uiType is ignored in this stub, which always shows the same banner dialog; the real SDK
        // uses it to choose which UI to show.
        if (isBannerShown(activity) != 0 || activity.isFinishing()) {
            return;
        }
        for (OTEventListener l : listeners) {
            l.onShowBanner(new OTUIDisplayReason(101, "Consent is needed"));
        }
        new AlertDialog.Builder(activity)
            .setTitle("Your privacy")
            .setMessage("We use cookies and similar tools to run this app and to improve it. Choose whether you accept them.")
            .setCancelable(false)
            .setPositiveButton("Accept all", (d, w) -> {
                setAllGroups(1);
                prefs.edit().putInt(KEY_BANNER_SHOWN, 1).apply();
                for (OTEventListener l : listeners) {
                    l.onBannerClickedAcceptAll();
                }
                bannerClosed();
            })
            .setNegativeButton("Reject all", (d, w) -> {
                setAllGroups(0);
                prefs.edit().putInt(KEY_BANNER_SHOWN, 1).apply();
                for (OTEventListener l : listeners) {
                    l.onBannerClickedRejectAll();
                }
                bannerClosed();
            })
            .setNeutralButton("Manage preferences", (d, w) -> {
                for (OTEventListener l : listeners) {
                    l.onHideBanner();
                }
                showPreferenceCenterUI(activity);
            })
            .show();
    }

    /** Lets the user give or refuse consent group by group. */
    public void showPreferenceCenterUI(AppCompatActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        final String[] ids = knownGroups().toArray(new String[0]);
        final boolean[] checked = new boolean[ids.length];
        for (int i = 0; i < ids.length; i++) {
            checked[i] = prefs.getInt(GROUP_PREFIX + ids[i], -1) == 1;
        }
        for (OTEventListener l : listeners) {
            l.onShowPreferenceCenter(new OTUIDisplayReason(102, "Preference center opened"));
        }
        new AlertDialog.Builder(activity)
            .setTitle("Manage consent preferences")
            .setMultiChoiceItems(ids, checked, (d, which, isChecked) -> {
                checked[which] = isChecked;
                for (OTEventListener l : listeners) {
                    l.onPreferenceCenterPurposeConsentChanged(ids[which], isChecked ? 1 : 0);
                }
            })
            .setPositiveButton("Confirm my choices", (d, w) -> {
                SharedPreferences.Editor edit = prefs.edit();
                for (int i = 0; i < ids.length; i++) {
                    edit.putInt(GROUP_PREFIX + ids[i], checked[i] ? 1 : 0);
                }
                edit.putInt(KEY_BANNER_SHOWN, 1).putLong(KEY_CONSENTED_DATE, System.currentTimeMillis()).apply();
                for (OTEventListener l : listeners) {
                    l.onPreferenceCenterConfirmChoices();
                }
                preferenceCenterClosed();
            })
            .setNeutralButton("Accept all", (d, w) -> {
                setAllGroups(1);
                prefs.edit().putInt(KEY_BANNER_SHOWN, 1).apply();
                for (OTEventListener l : listeners) {
                    l.onPreferenceCenterAcceptAll();
                }
                preferenceCenterClosed();
            })
            .setNegativeButton("Reject all", (d, w) -> {
                setAllGroups(0);
                prefs.edit().putInt(KEY_BANNER_SHOWN, 1).apply();
                for (OTEventListener l : listeners) {
                    l.onPreferenceCenterRejectAll();
                }
                preferenceCenterClosed();
            })
            .show();
    }

    private void bannerClosed() {
        for (OTEventListener l : listeners) {
            l.onHideBanner();
            l.allSDKViewsDismissed("banner");
        }
    }

    private void preferenceCenterClosed() {
        for (OTEventListener l : listeners) {
            l.onHidePreferenceCenter();
            l.allSDKViewsDismissed("preferenceCenter");
        }
    }

    private void setAllGroups(int status) {
        SharedPreferences.Editor edit = prefs.edit();
        for (String id : knownGroups()) {
            edit.putInt(GROUP_PREFIX + id, status);
        }
        edit.putLong(KEY_CONSENTED_DATE, System.currentTimeMillis()).apply();
    }

    private void remember(String groupId) {
        if (isEmpty(groupId)) {
            return;
        }
        Set<String> known = prefs.getStringSet(KEY_KNOWN_GROUPS, new HashSet<>());
        if (!known.contains(groupId)) {
            Set<String> updated = new HashSet<>(known);
            updated.add(groupId);
            prefs.edit().putStringSet(KEY_KNOWN_GROUPS, updated).apply();
        }
    }

    private Set<String> knownGroups() {
        return new TreeSet<>(prefs.getStringSet(KEY_KNOWN_GROUPS, new HashSet<>()));
    }

    /** The domain data of the known groups, in the shape of the CDN's culture.DomainData. */
    private JSONObject domainData(String language) throws JSONException {
        // Each group here has only its id, its stored status and an empty cookie list, where the
        // real SDK returns the full domain data it downloaded.
        JSONArray groups = new JSONArray();
        List<String> ids = new ArrayList<>(knownGroups());
        for (String id : ids) {
            JSONObject g = new JSONObject();
            g.put("CustomGroupId", id);
            g.put("Status", prefs.getInt(GROUP_PREFIX + id, -1));
            g.put("FirstPartyCookies", new JSONArray());
            groups.put(g);
        }
        JSONObject domain = new JSONObject();
        domain.put("Language", language);
        domain.put("Groups", groups);
        JSONObject culture = new JSONObject();
        culture.put("DomainData", domain);
        return new JSONObject().put("culture", culture);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
