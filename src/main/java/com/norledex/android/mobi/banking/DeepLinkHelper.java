package com.norledex.android.mobi.banking;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an app link (scheme://type?key=value) into the intent of the screen it names, and decides
 * whether a link that arrived with the launch should be followed.
 */
public class DeepLinkHelper {

    public static final String KEY_NOTIFICATION_BRAZE_ID = "KEY_NOTIFICATION_BRAZE_ID";
    public static final String KEY_DEEPLINK_CAMPAIGN = "KEY_DEEPLINK_CAMPAIGN";

    /**
     * The link's type: the host of an app link (scheme://type), else the last path segment of a
     * web address.
     */
    public static String getDeepLinkType(Uri uri) {
        if (uri == null) {
            return "";
        }
        String host = uri.getHost();
        if (!TextUtils.isEmpty(host) && !"http".equalsIgnoreCase(uri.getScheme())
                && !"https".equalsIgnoreCase(uri.getScheme())) {
            return host;
        }
        String last = uri.getLastPathSegment();
        return last == null ? "" : last;
    }

    /**
     * The intent for the link: its launcher action, its side panel entry in "drawer", its query
     * parameters as extras, the action again in "EXTRA_DEEP_LINK" and the link itself in
     * "EXTRA_SOURCE_URI" (the screens reached read their next step from it). The help page link
     * also carries the help address resource in "res_url". The intent has no data, so that it
     * resolves by its action alone.
     */
    public Intent prepare(Uri uri) {
        String type = getDeepLinkType(uri);
        List<String> queryParams = new ArrayList<>();
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            queryParams.add(value == null ? name : name + "=" + value);
        }
        DeepLinkingActions actions = new DeepLinkingActions();
        String action = actions.actionForDeepLinkingType(type, queryParams);
        Intent intent = new Intent(action);
        SidePanelDrawerItem drawerItem = actions.drawerItemForDeepLinkingType(type);
        if (drawerItem != null) {
            intent.putExtra("drawer", drawerItem.getId());
        }
        for (String name : uri.getQueryParameterNames()) {
            intent.putExtra(name, uri.getQueryParameter(name));
        }
        if ("com.norledex.mobi.android.FAQ".equals(action)) {
            intent.putExtra("res_url", R.string.faq_url);
        }
        intent.putExtra("EXTRA_DEEP_LINK", action);
        intent.putExtra("EXTRA_SOURCE_URI", uri);
        return intent;
    }

    /**
     * A link from a push notification is followed only by the user it was sent to: when the launch
     * names the recipient, it must be the user last signed in on this device.
     */
    public boolean shouldConsumeDeepLink(String userBrazeId, Intent launchIntent) {
        if (launchIntent == null || !launchIntent.hasExtra(KEY_NOTIFICATION_BRAZE_ID)) {
            return true;
        }
        String recipient = launchIntent.getStringExtra(KEY_NOTIFICATION_BRAZE_ID);
        return TextUtils.isEmpty(recipient) || recipient.equals(userBrazeId);
    }

    /**
     * Opens the screen the link names from the activity, as the activity's own links do (its side
     * panel entry resolved first). False, opening nothing, without an activity or a link, or when
     * no screen takes the link's action.
     */
    public boolean launchDeepLinkInternal(ParityActivity activity, Uri uri) {
        if (activity == null || uri == null) {
            return false;
        }
        Intent intent = prepare(uri);
        activity.getSidePanelDrawerController().resolveLauncher(activity, intent);
        if (intent.getAction() == null && intent.getComponent() == null
                || activity.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    /**
     * The feature switch of the screen the link opens; empty when it has none.
     */
    public String getFeatureNameForUri(Uri uri) {
        return new DeepLinkingActions().featureNameForDeepLinkingType(getDeepLinkType(uri));
    }

    /**
     * Remembers the campaign of a link the user followed from inside the app (its "campaign"
     * parameter), so that screens reached through it can report it.
     */
    public void trackAnalyticsDeeplinkingCampaign(String url) {
        if (TextUtils.isEmpty(url) || !BANKING.isInitialized()) {
            return;
        }
        String campaign = Uri.parse(url).getQueryParameter("campaign");
        if (!TextUtils.isEmpty(campaign)) {
            BANKING.getSessionInfo().addToSession(KEY_DEEPLINK_CAMPAIGN, campaign);
        }
    }
}
