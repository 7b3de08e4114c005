/*
 * Builds the user settings and security screen. onCreate inflates the layout and consumes any
 * deep-link or autodeposit extras from the launching intent. It then shows and wires each settings
 * row only when that row's feature flags and drawer rules allow it. Taps arrive in onClick, which
 * either opens a screen directly or starts a fetch through a helper registered in
 * onSetupServiceLayer; the helper's callbacks (tax residency info, card products, insights status)
 * then finish the navigation or update a row. Extras used for navigation are removed from this
 * activity's intent once consumed, and onResume refreshes the insights status, avatar and feature
 * highlight each time the screen returns.
 */
package com.norledex.app.modules.systemaccess.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.lifecycle.ScreenHelpers;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.MarketingPreferences;
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycViewModel;
import com.norledex.app.R;
import com.norledex.app.alerts.AlertsActivity;
import com.norledex.app.databinding.ActivitySystemaccessSettingsUserBinding;
import com.norledex.app.modules.accounts.fragments.UiActionHandler;
import com.norledex.app.modules.micromobileinsights.MicroMobileInsightsRequestHelper;
import com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsSettingsActivity;
import com.norledex.app.modules.systemaccess.itc.ItcDfaHelperActivity;
import com.norledex.app.modules.systemaccess.itc.ItcFragment;
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsActivity;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.helpers.GooglePushPayRequestHelper;
import com.norledex.ebanking.helpers.ItcRequestHelper;
import com.norledex.ebanking.managers.CardProductsManager;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.models.googlepay.CardProducts;
import com.norledex.ebanking.models.itc.ItcInfo;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity;
import com.norledex.rallaren.settings.RallarenSettingsActivity;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity;
import com.norledex.tools.basic.UriUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.extensions.LiveDataExtensionsKt;
import com.norledex.tools.system.ViewModelProviders;
import com.google.gson.Gson;

import javax.inject.Inject;

import app.callbacks.DispatchingObserver;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * Acts as the callback target of three request helpers, so results of fetches started here come
 * back through the handle methods below.
 */
@AndroidEntryPoint
public class UserSettingsActivity extends UserSettingsActivityHiltBase implements View.OnClickListener, ItcRequestHelper.FetchCallback, GooglePushPayRequestHelper.FetchCardProductJsonCallback, MicroMobileInsightsRequestHelper.MicroMobileInsightsFetchStatusCallback {

    /**
     * Substring matched against universal deep-link URIs in onCreate to route them into the tax
     * residency flow.
     */
    public static final String TAX = "tax";
    /**
     * Bundle key under which the fetched ItcInfo is handed to ItcFragment.
     */
    public static final String ITC_INFO = "itcInfo";

    public View profileView;
    public SimpleComponentView kycView;
    public SimpleComponentView securityHubView;
    public SimpleComponentView itcView;
    public SimpleComponentView openBankingView;
    public SimpleComponentView autodepositView;
    public SimpleComponentView rallarenView;
    public SimpleComponentView alertsView;
    public SimpleComponentView manageCardView;
    public SimpleComponentView marketingPreferencesView;
    public SimpleComponentView googlePushPayView;
    public SimpleComponentView microMobileInsightsView;
    /**
     * Last status reported by handleFetchStatusSuccess; it stays false until that fetch returns
     * and is forwarded to the insights settings screen.
     */
    public boolean microMobileInsightsOptIn;
    public KycViewModel kycViewModel;

    /**
     * Assigned by UserSettingsActivity_MembersInjector; its result decides the action bar mode and
     * the default up-navigation action in onCreate.
     */
    @Inject
    public LowerNavigationBarUseCase lowerNavigationBarUseCase;

    /**
     * Read once when the activity is constructed from the global rules, whereas most other checks
     * call getRules() at the time they run.
     */
    public final DrawerItemRules drawerRules = BANKING.getRules().getDrawerItemRules();

    /**
     * Copies the current drawer selection into the extras of the autodeposit settings screen.
     */
    public void launchAutodepositSettings(@Nullable Bundle autodepositRegisterBundle)
    {
        ArgsBuilder builder = new ArgsBuilder().setDrawerSelection(getDrawerSelection());
        Intent intent = new Intent(this, RallarenAutodepositSettingsActivity.class);
        intent.putExtras(builder.getArgs());

        startActivity(intent);
    }

    public void launchAutodepositSettings()
    {
        launchAutodepositSettings(null);
    }

    /**
     * No action bar controller is used; the action bar is set up in onCreate through
     * setupUpdatedSupportActionBar.
     */
    @Override
    public ActionbarController createActionbarController()
    {
        return null;
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.SETTINGS_USER;
    }

    @Override
    public void handleFetchCardProductsSuccess(@Nullable final CardProducts cardProducts) {
        CardProductsManager.INSTANCE.setCache(cardProducts);
        getAnalyticsTrackingManager().getGooglePayPackage().trackSettingsSetupInjection();

        startActivity(GooglePushPayLandingActivity.createIntent(this));
    }

    @Override
    public void handleFetchItcInfoFailure() {

    }

    @Override
    public void handleFetchItcInfoSuccess(final ItcInfo itcInfo) {

        getAnalyticsTrackingManager().getSettingsItcPackage().trackSettingsItcLandingState();

        BaseDFALauncher dfaLauncher = new ParityDfaLauncher();

        //create the arguments bundle
        Bundle args = new Bundle();

        // Any tax residency that is not set yet defaults to SELECT
        if (itcInfo.getCanadaTaxResident() == null)
        {
            itcInfo.setCanadaTaxResident(ItcInfo.TaxResident.SELECT);
        }

        if (itcInfo.getUsaTaxResident() == null)
        {
            itcInfo.setUsaTaxResident(ItcInfo.TaxResident.SELECT);
        }

        if (itcInfo.getOtherTaxResident() == null)
        {
            itcInfo.setOtherTaxResident(ItcInfo.TaxResident.SELECT);
        }

        // Stored only after the three defaults, so the fragment receives no null value for any of
        // these three residencies.
        args.putSerializable(ITC_INFO, itcInfo);

        // setup must run before showActivity, because it supplies the fragment class, the
        // arguments, the host activity and the SETTINGS_USER module id with the activity_itc
        // layout.
        dfaLauncher.setup(ItcFragment.class, args, ItcDfaHelperActivity.class,
                new ActivityArgsBuilder()
                        .setModule(SidePanelDrawerType.SETTINGS_USER.getId())
                        .setLayoutId(R.layout.activity_itc)
        );

        dfaLauncher.showActivity(this);
        logCustomAppBoyEvent("ChangeTaxResidencySettingsLandingPageCampaign");
    }

    @Override
    public boolean hasMessageCentre() {
        return true;
    }

    /**
     * Opens the KYC flow through an internal deep link built from the base URL resource plus
     * "kyc".
     */
    public void launchKnowYourCustomer() {
        getAnalyticsTrackingManager().getKycAnalyticsTracking().trackActionReviewYourInvestmentDetailsClicked();
        launchInternalDeepLink(getString(R.string.deep_link_base_url) + "kyc");
    }

    /**
     * With the marketing-preferences feature, AlertsActivity opens and incoming alert extras are
     * left on this intent. Otherwise an intent is assembled. When ROLLOUT_ALERTS_SETTINGS is off,
     * it targets ManageAlertSubscriptionsActivity with a low-balance default type. When it is on,
     * the intent has no target class and is passed to launchAlerts.
     */
    public void launchManageAlerts() {
        if (hasFeature("SimpliiMarketingPreferences")) {
            startActivity(AlertsActivity.Companion.createIntent(this));
        } else {
            Intent intent = new Intent();
            if (!getBoolean(R.bool.ROLLOUT_ALERTS_SETTINGS)) {
                intent.setClass(this, ManageAlertSubscriptionsActivity.class);
                intent.putExtra("KEY_ALERT_TYPE", AlertType.ALERT_TYPE_LOW_BALANCE.getCategoryName());
            }

            // Copying after the default means an incoming KEY_ALERT_TYPE replaces the low-balance
            // value; the copy also removes both keys from this activity's intent, so each is used
            // once.
            copyExtraToIntent(intent, "KEY_ALERT_TYPE");
            copyExtraToIntent(intent, "KEY_ALERT_PURPOSE_CODE");

            intent.putExtra("KEY_IS_CUSTOMIZED_ALERT", getIntent().getBooleanExtra("KEY_IS_CUSTOMIZED_ALERT", false));

            if (getBoolean(R.bool.ROLLOUT_ALERTS_SETTINGS)) {
                LaunchManageAlertsImpKt.launchAlerts(this, intent);
            } else {
                startActivity(intent);
            }

            // With the rollout on no default type is set, so this screen finishes only when the
            // caller supplied an alert type.
            if (intent.hasExtra("KEY_ALERT_TYPE") && getBoolean(R.bool.ROLLOUT_ALERTS_SETTINGS)) {
                finish();
            }
        }
    }

    @Override
    public void handleFetchStatusSuccess(boolean isActive) {
        microMobileInsightsOptIn = isActive;
        String message =  getString(isActive ? R.string.microMobileInsights_settings_action_bar_title_activated : R.string.microMobileInsights_settings_action_bar_title_notActivated);
        microMobileInsightsView.setMessage(message);
    }

    public void launchManageMyCard() {
        // Opens card management through an internal deep link built from the base URL plus
        // "managecards".
        launchInternalDeepLink(getString(R.string.deep_link_base_url) + "managecards");
    }

    public void launchMarketingPreferences() {
        getAnalyticsTrackingManager().getSecurityHubPackage().trackMarketingPreferencesSelectedAction();

        // The launch target goes under "ARG_LAUNCH" and the DEFAULT drawer entry under "drawer"
        // before navigating by the web activity action string.
        Bundle args = new Bundle();
        args.putSerializable("ARG_LAUNCH", MarketingPreferences.INSTANCE);
        ScreenHelpers.putSerializable(SidePanelDrawerType.DEFAULT, args, "drawer");

        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.WEB_ACTIVITY", args, 0);
    }

    /**
     * Passes the last known opt-in status; if the status fetch has not returned yet, false is
     * sent.
     */
    public void launchMicroMobileInsightsSettings() {
        getAnalyticsTrackingManager().getMicroMobileInsightsPackage().trackInsightsSettingsInjection();
        Intent intent = new Intent(this, MicroMobileInsightsSettingsActivity.class);
        intent.putExtra("KEY_MICRO_MOBILE_INSIGHTS_OPT_IN_STATUS", microMobileInsightsOptIn);
        startActivity(intent);
    }

    public void launchMyProfile() {
        startActivity(getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.MY_PROFILE));
        logCustomAppBoyEvent("MyProfileLandingPageCampaign");
    }

    public void launchOpenBanking() {
        startActivity(getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.OPEN_BANKING));
    }

    public void launchSecurityHub() {
        // The copy removes EXTRA_DEEP_LINK from this activity's intent; the put that follows then
        // replaces the copied value on the new intent with the fixed security hub action.
        final Intent intent = SecurityHubActivity.createIntent(this);
        copyExtraToIntent(intent, "EXTRA_DEEP_LINK");
        intent.putExtra("EXTRA_DEEP_LINK", "com.norledex.mobi.android.SETTINGS_SECURITY_HUB");
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if ((requestCode == 510) && resultCode != Activity.RESULT_OK) {
            if (intent != null) {
                handleErrorFromIntent(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id ==R.id.setting_user_back_arrow){
            superOnBackPressed();
        }
        else if (id == R.id.setting_user_security_hub_view) {
            launchSecurityHub();
        }

        else if (id == R.id.settings_user_profile_view) {
            launchMyProfile();
        }

        else if (id == R.id.settings_user_itc_view) {
            getRequestHelpers().getHelper(ItcRequestHelper.class).fetchItcInfo();
        }

        else if (id == R.id.autodeposit_settings_view) {
            launchAutodepositSettings();
        }

        else if (id == R.id.settings_user_rallaren_view) {
            // Started for a result with code 510 so onActivityResult can report errors, with the
            // drawer selection added to the extras.
            ArgsBuilder builder = new ArgsBuilder().setDrawerSelection(getDrawerSelection());
            Intent intent = RallarenSettingsActivity.Companion.createIntent(this, null
                    , "com.norledex.mobi.android.SETTINGS_USER");
            intent.putExtras(builder.getArgs());
            startActivityForResult(intent, 510);
            logCustomAppBoyEvent("InteracRallaRenSettingsLandingPageCampaign");
        }
        else if (id ==R.id.setting_user_manage_alert) {
            launchManageAlerts();
        }
        else if (id == R.id.settings_user_manage_card_view) {
            launchManageMyCard();
        }
        else if (id == R.id.setting_user_open_banking_view){
            launchOpenBanking();
        }

        else if (id ==R.id.user_settings_micro_mobile_insights_view) {
            launchMicroMobileInsightsSettings();
        }
        else if (id == R.id.googlePushPayView) {
            getRequestHelpers().getHelper(GooglePushPayRequestHelper.class).fetchAvailableCardProducts();
        }
        else if (id == R.id.settings_user_marketing_preferences) {
            launchMarketingPreferences();
        }
        else if (id == R.id.settings_user_kyc_view) {
            launchKnowYourCustomer();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without a session the method returns before the layout is inflated, so none of the rows
        // or observers below are set up.
        if (isFinishingWithoutSession())
        {
            return;
        }
        final ActivitySystemaccessSettingsUserBinding binding = ActivitySystemaccessSettingsUserBinding
                .inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        Uri uri = getIntent().getParcelableExtra("EXTRA_SOURCE_URI");
        Bundle autodepositRegisterBundle = getIntent().getBundleExtra("KEY_EMT_AUTODEPOSIT_REGISTER");
        // True only when the extra is present and set to true.
        boolean isUniversalDeeplinkAction = getIntent().hasExtra("EXTRA_IS_UNIVERSAL_DEEPLINK")
                && getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false);

        // A non-universal source URI is routed by its action after "settings", then removed so the
        // same navigation is not repeated from this intent.
        if (uri != null && !isUniversalDeeplinkAction) {
            String action = UriUtils.getUriNextAction(uri, "settings");

            handleDeepLinkAction(uri, action);

            getIntent().removeExtra("EXTRA_SOURCE_URI");
        }

        else if (autodepositRegisterBundle != null  && isAutodepositAvailable()) {
            launchAutodepositSettings(autodepositRegisterBundle);
            getIntent().removeExtra("KEY_EMT_AUTODEPOSIT_REGISTER");
        } else if (isUniversalDeeplinkAction && getIntent().getBooleanExtra("KEY_MY_PROFILE", false)) {
            launchMyProfile();
        } else {
            // Plain opens and rollout-enabled universal deep links only log the landing event.
            // So does a universal link whose URI was handled and removed before the screen was
            // recreated. Otherwise the URI decides which screen opens.
            if (!isUniversalDeeplinkAction || uri == null || getBoolean(R.bool.ROLLOUT_ALERTS_SETTINGS)) {
                logCustomAppBoyEvent("SettingsAndSecurityLandingPageCampaign");
            } else if (uri.toString().equals("cibcbanking://settings/changetaxresidency")) {

                    String action = UriUtils.getUriNextAction(uri, "settings");
                    handleDeepLinkAction(uri, action);
                    getIntent().removeExtra("EXTRA_SOURCE_URI");
            }else if (uri.toString().contains(TAX)) {
                String action = UriUtils.getUriNextAction(Uri.parse("cibcbanking://settings/changetaxresidency"), "settings");
                handleDeepLinkAction(uri, action);
                getIntent().removeExtra("EXTRA_SOURCE_URI");
            } else {
                // Only the universal flag is removed here, so on recreation the remaining source
                // URI goes through the non-universal branch above.
                getIntent().removeExtra("EXTRA_IS_UNIVERSAL_DEEPLINK");
                launchManageAlerts();
            }
        }

        profileView = findViewById(R.id.settings_user_profile_view);

        final User user = getSessionInfo().getUser();
        // Small-business profiles hide the profile row entirely; other users get the click
        // listener, display name, a lowercase content description and the avatar.
        if(user.isMyProfileSmallBusiness()) {
            profileView.setVisibility(View.GONE);
        } else {
            profileView.setOnClickListener(this);

            TextView nameTextLabel = profileView.findViewById(R.id.settings_user_profile_name);
            nameTextLabel.setText(user.getCustomerDisplayName());
            nameTextLabel.setContentDescription(user.getCustomerDisplayName().toLowerCase());

            ImageView avatarImageView = profileView.findViewById(R.id.settings_user_profile_image);
            ViewContentUtils.setupAvatarProfileView(avatarImageView);
        }

        kycView = findViewById(R.id.settings_user_kyc_view);
        // The KYC UI state is observed at the end of onCreate with a DispatchingObserver.
        kycViewModel = ViewModelProviders.of(this).get(KycViewModel.class);

        securityHubView = findViewById(R.id.setting_user_security_hub_view);
        // Each row is made visible and clickable only here, when its gate passes; otherwise it
        // keeps the visibility it has in the layout.
        if (hasFeature("SecurityHub")) {
            securityHubView.setOnClickListener(this);
            securityHubView.setVisibility(View.VISIBLE);
        }

        // The ITC row is looked up only when the ITC feature is present, and is hidden for
        // credit-only customers while ROLLOUT_ITC is on.
        if (hasFeature("ITC")){
            itcView = findViewById(R.id.settings_user_itc_view);
            if(getResources().getBoolean(R.bool.ROLLOUT_ITC) && getRules().getDrawerItemRules().isCreditOnly())
            {
                itcView.setVisibility(View.GONE);
            }
            else
            {
                itcView.setOnClickListener(this);
                itcView.setVisibility(View.VISIBLE);
            }
        }

        openBankingView = findViewById(R.id.setting_user_open_banking_view);
        if(hasFeature("OpenBanking")&&getRules().getDrawerItemRules().hasOpenBanking())
        {
            openBankingView.setOnClickListener(this);
            openBankingView.setVisibility(View.VISIBLE);
        }

        autodepositView = findViewById(R.id.autodeposit_settings_view);
        if (isAutodepositAvailable()) {
            autodepositView.setOnClickListener(this);
            autodepositView.setVisibility(View.VISIBLE);
        }

        rallarenView = findViewById(R.id.settings_user_rallaren_view);
        final DrawerItemRules drawerItemRules = getRules().getDrawerItemRules();
        // Both registration and the feature are required; isAutodepositAvailable adds the
        // AutodepositSettings feature on top of these two checks.
        if (drawerItemRules.isRallaRenRegistered() && drawerItemRules.hasRallaRenFeature()) {
            rallarenView.setOnClickListener(this);
            rallarenView.setVisibility(View.VISIBLE);
        }

        alertsView = findViewById(R.id.setting_user_manage_alert);
        if (hasFeature("AlertManagement")
                && !BANKING.getRules().getCustomerRules().isSmallBusiness()) {
            alertsView.setOnClickListener(this);
            alertsView.setVisibility(View.VISIBLE);
        }

        manageCardView = findViewById(R.id.settings_user_manage_card_view);
        if (getRules().getDrawerItemRules().hasManageMyCard()) {
            manageCardView.setOnClickListener(this);
            manageCardView.setVisibility(View.VISIBLE);
        }

        microMobileInsightsView = findViewById(R.id.user_settings_micro_mobile_insights_view);
        // The insights row has two independent gates. When both pass, the second one runs later
        // and its content string is the one shown.
        if (hasFeature("MicroMobileInsights")
                && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.MICRO_MOBILE_INSIGHTS)) {
            microMobileInsightsView.setVisibility(View.VISIBLE);
            microMobileInsightsView.setOnClickListener(this);
            microMobileInsightsView.setContent(R.string.settings_view_micro_mobile_insights_text);
        }
        if (drawerRules.hasIgniteFeature() && drawerRules.hasMicroMobileInsightsFeature()) {
            microMobileInsightsView.setVisibility(View.VISIBLE);
            microMobileInsightsView.setOnClickListener(this);
            microMobileInsightsView.setContent(R.string.home_cwc_menu_title);
        }

        googlePushPayView = findViewById(R.id.googlePushPayView);
        if (hasFeature("GooglePushPay")
                && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.GOOGLE_PUSH_PAY)) {
            googlePushPayView.setVisibility(View.VISIBLE);
            googlePushPayView.setOnClickListener(this);
        }

        marketingPreferencesView = findViewById(R.id.settings_user_marketing_preferences);
        if (hasFeature("MarketingPreferences") && !BANKING.getRules().getCustomerRules().isSmallBusiness()) {
            marketingPreferencesView.setVisibility(View.VISIBLE);
            marketingPreferencesView.setOnClickListener(this);
        }

        getAnalyticsTrackingManager().getUserProfilePhotoPackage().trackSettingsLandingState(false);

        // When an unconsumed universal deep-link action or source URI is still in the extras,
        // UpNavigationAction(this, 1) is used; otherwise the action depends on the lower
        // navigation bar mode and is null when that mode is off.
        UpNavigationAction upNavigationAction = lowerNavigationBarUseCase.invoke() ? new UpNavigationAction(this, 0) : null;
        ActivityExtensionsKt.setupUpdatedSupportActionBar(
                this,
                lowerNavigationBarUseCase.invoke(),
                getTitle(),
                getIntent().getExtras() != null &&(getIntent().getExtras().getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null ||
                getIntent().getExtras().getParcelable("EXTRA_SOURCE_URI") != null) ? new UpNavigationAction(this, 1) : upNavigationAction,
                MastheadNavigationType.DRAWER,
                MastheadNavigationType.CLOSE);

        // Each emitted feature highlight is passed to a UiActionHandler bound to this activity.
        LiveDataExtensionsKt.multipleObserve(
                FeatureHighlightExtensionsKt.currentFeatureHighlight(this),
                this,
                new UiActionHandler(this, 8)::invoke
        );

        kycViewModel.getUiStateAsLiveData().observe(this, new DispatchingObserver(this, 15));

        OnBackPressedCallback callback = new BackPressedCallback(this);
        getOnBackPressedDispatcher().addCallback(callback);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Returning true lets the menu inflated from menu_settings_account be shown.
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.menu_settings_account, menu, getMenuInflater());
        return true;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Without a session nothing below runs; this matches the early return in onCreate.
        if (isFinishingWithoutSession())
        {
            return;
        }

        // The insights status is fetched on every resume under the same gate as the row, and the
        // answer arrives in handleFetchStatusSuccess.
        if (hasFeature("MicroMobileInsights")
                && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.MICRO_MOBILE_INSIGHTS)) {
            getRequestHelpers().getHelper(MicroMobileInsightsRequestHelper.class).fetchMicroMobileInsightsStatus();
        }

        profileView = findViewById(R.id.settings_user_profile_view);
        final User user = getSessionInfo().getUser();

        onSetupDrawer();

        // The avatar is refreshed on every resume, but only for profiles whose row is shown.
        if(!user.isMyProfileSmallBusiness()) {
            ImageView avatarImageView = profileView.findViewById(R.id.settings_user_profile_image);
            ViewContentUtils.setupAvatarProfileView(avatarImageView);
        }

        setupExclusiveOffer();

        // The highlight is parsed with Gson from the raw JSON resource and started only when the
        // alerts row is shown and the alerts rollout is off.
        if (hasFeature("AlertManagement")
                && !BANKING.getRules().getCustomerRules().isSmallBusiness()
                && !getBoolean(R.bool.ROLLOUT_ALERTS_SETTINGS)) {
            FeatureHighlights highlight = new Gson()
                    .fromJson(Utils.loadResourceFile(AnalyticsDataFactory.getContext(), R.raw.feature_highlights_settings_and_security), FeatureHighlights.class);
            FeatureHighlightExtensionsKt.createFeatureHighlight(this, highlight);
            FeatureHighlightExtensionsKt.startFeatureHighlight(this);
        }
    }

    @Override
    public void onSetupServiceLayer()
    {
        // The getHelper calls in onClick, onResume and handleDeepLinkAction depend on these three
        // registrations.
        super.onSetupServiceLayer();
        getRequestHelpers().registerHelper(ItcRequestHelper.class);
        getRequestHelpers().registerHelper(MicroMobileInsightsRequestHelper.class);
        getRequestHelpers().registerHelper(GooglePushPayRequestHelper.class);
    }

    public final boolean isAutodepositAvailable() {
        final DrawerItemRules drawerItemRules = getRules().getDrawerItemRules();
        // All three conditions must hold: the AutodepositSettings feature, rallaren registration
        // and the rallaren feature.
        return hasFeature("AutodepositSettings") && drawerItemRules.isRallaRenRegistered() && drawerItemRules.hasRallaRenFeature();
    }

    /** Moves a string extra from this activity's intent to the given intent. */
    public final void copyExtraToIntent(Intent intent, String extraKey) {
        // An absent key leaves both intents unchanged.
        if (getIntent().hasExtra(extraKey)) {
            intent.putExtra(extraKey, getIntent().getStringExtra(extraKey));
            getIntent().removeExtra(extraKey);
        }
    }

    /** Opens the screen that belongs to a settings deep link action. */
    public final void handleDeepLinkAction(Uri uri, String action) {
        switch (action) {
            case "securityhub":
                launchSecurityHub();
                break;
            case "alertmanagement":
                launchManageAlerts();
                break;
            case "changetaxresidency":
                if (hasFeature("ITC")) {
                    getRequestHelpers().getHelper(ItcRequestHelper.class).fetchItcInfo();
                }
                break;
            case "autodeposit":
                if (isAutodepositAvailable()) {
                    launchAutodepositSettings();
                }
                break;
            case "googlepushpay":
                getRequestHelpers().getHelper(GooglePushPayRequestHelper.class).fetchAvailableCardProducts();
                break;
            case "mxRegistration":
                // Without the insights feature the accounts action opens. Otherwise the URI's
                // "path" query parameter, null if it is missing, is forwarded as redirectPath.
                if (!drawerRules.hasMicroMobileInsightsFeature()) {
                    startActivity(new Intent("com.norledex.mobi.android.MY_ACCOUNTS"));
                } else {
                    final String redirectPath = uri.getQueryParameter("path");
                    final Intent intent = new Intent(this, MicroMobileInsightsSettingsActivity.class);
                    intent.putExtra("redirectPath", redirectPath);
                    startActivity(intent);
                }
                break;
        }
    }
}
