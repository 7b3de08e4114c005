package com.norledex.welcome;

import app.dispatch4.MultiTaskRunnable;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.InstallReferrerCallback;

import com.android.installreferrer.api.InstallReferrerClient;
import com.braze.Braze;
import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.android.mobi.banking.MEDALLIA;
import com.norledex.android.mobi.banking.METRIX;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel;
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.extensions.AccountExtensionKt;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.android.mobi.banking.main.controllers.LocationController;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SignOnAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.edes.EdesFragment;
import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Response;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.KnowYourCustomer;
import com.norledex.biometric.BiometricHelper;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.helpers.BranchLocationsRequestHelper;
import com.norledex.ebanking.helpers.LoginCarouselRequestHelper;
import com.norledex.ebanking.helpers.SignonRequestHelper;
import com.norledex.ebanking.helpers.UserPreferencesRequestHelper;
import com.norledex.ebanking.helpers.VisaFxRatesRequestHelper;
import com.norledex.ebanking.helpers.config.RolloutServicesRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.ebanking.models.BranchLocationsResponse;
import com.norledex.ebanking.models.BranchLocatorSearchFilter;
import com.norledex.ebanking.models.ContactInfo;
import com.norledex.ebanking.models.FxRates;
import com.norledex.ebanking.models.LoginCarouselContent;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingCaseAssignment;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingTaskConfig;
import com.norledex.ebanking.models.systemaccess.FeatureEligibilities;
import com.norledex.ebanking.requests.config.FetchConfigHelper;
import com.norledex.ebanking.types.BiometricType;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.edesauthmobile.data.SignOnType;
import com.norledex.rallaren.settings.SimpleAlertButtonClickListener;
import com.norledex.forex.visafx.VisaRateConverterRules;
import com.norledex.forex.visafx.models.FxCountry;
import com.norledex.forex.visafx.tools.VisaFxOnboardingRules;
import com.norledex.framework.controllers.drawer.NavigationDrawerController;
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.PermissionUtils;
import com.norledex.tools.system.ViewModelProviders;
import com.norledex.welcome.analytics.WelcomeAnalyticsTracking;
import com.norledex.welcome.databinding.ActivityWelcomeScreenBinding;
import com.norledex.welcome.discovery.DiscoveryActivity;
import com.norledex.welcome.fragment.NotificationPermissionFragment;
import com.norledex.welcome.fragment.SignOnFormFragment;
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet;
import com.norledex.welcome.integration.WELCOME;
import com.norledex.welcome.ui.views.PromotionalContent;
import com.norledex.welcome.viewmodel.ActionItemsViewModel;
import com.norledex.welcome.viewmodel.DigitalClientOnboardingViewModel;
import com.norledex.welcome.viewmodel.ForexRatesFragmentViewModel;
import com.norledex.welcome.viewmodel.NearestBranchFragmentViewModel;
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.tortazo.threatmetrix.TMXProfilingHandle;

import cards.RemoveCardClickListener;
import consent.ConsentCallback;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Welcome Screen,
 * Provides app entry points
 * Launches the main app
 */
@AndroidEntryPoint
public class WelcomeActivity extends WelcomeActivityHiltBase implements BranchLocationsRequestHelper.Callback,
        VisaFxRatesRequestHelper.Callback, SignonRequestHelper.SignOnCallback,
        SignonRequestHelper.FetchProfileCallback, SignonRequestHelper.FetchContactInfosCallback,
        SignonRequestHelper.FetchFeatureEligibilitiesCallback,
        SignonRequestHelper.FetchDigitalClientOnboardingAssignmentsCallback,
        SignonRequestHelper.FetchDigitalClientOnboardingTaskConfigCallback,
        UserPreferencesRequestHelper.FetchUserPreferencesCallback, WelcomeInterface,
        ForcedPasswordChangeAlertCallback,
        SignOnFormFragment.Callback,
        NotificationPermissionFragment.Callback,
        SignOnSwitchCardBottomSheet.Callback,
        LocationController.LocationCountryListener,
        LocationController.LocationListener,
        LoginCarouselRequestHelper.FetchLoginCarouselContentCallback,
        LoginCarouselRequestHelper.FetchLoginCarouselImagesCallback,
        BaseBottomSheetDialogListener, METRIX.ProfileListener,
        EdesFragment.Callback {

    /**
     * Preference key set to true the first time launchDcoWebKit runs; only that first launch marks
     * the onboarding hub as displayed for the first time in the session preferences.
     */
    public static final String KEY_DCO_ATTEMPTED = "KEY_DCO_ATTEMPTED";
    /**
     * Substring looked for in the source URI of a universal SETTINGS_USER deep link; when present,
     * the URI is forwarded unchanged instead of opening the plain settings screen.
     */
    public static final String ALERTS = "alerts";
    /**
     * Substring that excludes a universal SETTINGS_USER deep link from the settings handling in
     * continueAfterSignOn; a source URI containing it keeps whatever launch intent was already
     * chosen.
     */
    public static final String TAX = "tax";
    public ConfigurationViewModel configViewModel;
    public ActionItemsViewModel actionItemsViewModel;
    /**
     * Request code for the POST_NOTIFICATIONS request; onRequestPermissionsResult calls
     * fetchUserProfileOrSkip for it whether or not the user granted the permission.
     */
    public static final int MY_PERMISSIONS_REQUEST_NOTIFCATION = 65;
    /**
     * Boxed flag read in the config-fetch conditions of onCreate, navigateToRegistration and
     * showFirstTimeSignOnScreen; it must hold a value before those run, because unboxing null
     * throws.
     */
    public Boolean isPrimaryBrand;
    /**
     * True on the first launch after install: the preference defaults to true and is written false
     * at the end of onCreate, while onSaveInstanceState keeps the in-memory value across
     * recreation.
     */
    public boolean freshInstall;
    public boolean openPanelOnLogin;
    /**
     * Set by continueAfterSignOn when the chosen destination needs rollout features that are not
     * yet downloaded; the features-enabled callbacks clear it and retry continueAfterSignOn.
     */
    public boolean waitingForFeatures;
    /**
     * Set once the rollout-features request has finished, successfully or not; an OPEN_BANKING
     * deep link is only launched after this is true.
     */
    public boolean featuresEnabledLoaded;
    /**
     * One of the three conditions canProceedAfterLogin needs; set only by
     * handleFetchAccountsSuccess.
     */
    public boolean accountsFetched = false;
    /**
     * Second readiness condition for canProceedAfterLogin and also needed before the CDCC flow can
     * open; set after accounts load on non-variant builds, after eligibility succeeds, or when the
     * 10004 flow returns OK.
     */
    public boolean featuresReady = false;
    public boolean cdccSkipped = false;
    /**
     * Remember-card choice carried over from an Edes sign-on response; continueAfterSignOn
     * consumes it and resets it to false as soon as it takes the save-card branch.
     */
    public boolean rememberCardFromEdes = false;
    public String cdccSkipSource = "";
    public String cdccTrackingId = "";
    /**
     * Set when the 10007 flow returns; continueAfterSignOn then adds
     * EXTRA_RETURNED_FROM_DIGITAL_CLIENT_ONBOARDING to the main-app intent.
     */
    public boolean returnedFromDco = false;
    /**
     * profilingCompleted only sends the sign-on request while this is true; a profiling result
     * that arrives when it is false just hides the loader.
     */
    public boolean profilingInProgress = false;
    /**
     * Snapshot taken in onCreate; while it is false for the primary brand, registration and
     * first-time sign-on only trigger a config fetch instead of navigating.
     */
    public boolean appConfigDownloaded = false;
    public boolean loginRequested = false;
    @Inject public APIErrorsRepository apiErrorsRepository;
    @Inject public UserConsentManager userConsentManager;
    public final WelcomeAnalyticsTracking welcomeAnalytics = new WelcomeAnalyticsTracking();
    public final VersionProviderImpl versionProvider = new VersionProviderImpl();

    /**
     * FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK removes every activity in the
     * task, so this screen becomes the only one left, as after a sign-out.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Returns null when the nav host has no primary navigation fragment or no child with the
     * form's canonical-name tag; the cast throws if a child of another type carries that tag.
     */
    public static SignOnFormFragment getSignOnFormFragment(WelcomeActivity activity) {
        if (activity.getSupportFragmentManager().getPrimaryNavigationFragment() != null) {
            return (SignOnFormFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                    .getChildFragmentManager().findFragmentByTag(SignOnFormFragment.class.getCanonicalName());
        }
        return null;
    }

    public static AutoLoginManager getAutoLogin() {
        return BANKING.getUtilities().getAutoLoginManager();
    }

    /**
     * Chooses between the Edes fragment routes and the older sign-on screen routes throughout this
     * class; the decision comes from the AEM config for this app version.
     */
    public final boolean isCahLoginEnabled() {
        return AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(versionProvider);
    }

    public WelcomeViewProvider viewProvider;
    public NavController navController;

    /**
     * Answers true only when a session user exists, the user has customer info or lacks the
     * profile entitlement, accounts are fetched, featuresReady is set, and on variant builds the
     * onboarding data is settled. For example, on a variant build with features downloaded, the
     * onboarding feature on and the user eligible, the result stays false until the case
     * assignment is marked downloaded.
     */
    public final boolean canProceedAfterLogin() {
        User user = getUserLocal();
        if (user == null) {
            return false;
        }
        if (user.hasCustomerInfo() || !user
                .hasEntitlement(com.norledex.ebanking.types.Entitlements.RETRIEVE_PROFILE_INFORMATION)) {
            // The local starts true on non-variant builds and false on variant builds; on variant
            // builds it becomes true only after feature eligibilities are downloaded and either
            // onboarding does not apply or its case assignment has been downloaded.
            boolean rolloutServices = !getBoolean(ResourceIds.bool.build_variant_cibc);
            if (getBoolean(ResourceIds.bool.build_variant_cibc)) {
                if (getSessionInfo().getFeatureEligibilities().isFeaturesDownloaded()) {
                    if (hasFeature("DigitalClientOnboarding")
                            && getSessionInfo().getFeatureEligibilities()
                            .isFeatureEligible(FeatureEligibilities.FeatureEligibility.DIGITAL_CLIENT_ONBOARDING)) {
                        // With no assignment stored yet, the flag stays false even though the user
                        // is eligible; the assignment callbacks store one and then retry.
                        if (getSessionInfo().getDigitalClientOnboardingCaseAssignment() != null) {
                            rolloutServices = getSessionInfo()
                                    .getDigitalClientOnboardingCaseAssignment()
                                    .isCaseAssignmentDownloaded();
                        }
                    } else {
                        rolloutServices = true;
                    }
                }
            }
            if (rolloutServices && accountsFetched && featuresReady) {
                return true;
            }
        }
        return false;
    }

    public final void launchDcoWebKit(boolean isDeepLinkDco) {
        // The deep-link case only appends a query part, so the URL resource must already contain a
        // query string; for a URL ending in "?lang=en", the result ends in
        // "?lang=en&productType=cc".
        String url = getString(ResourceIds.string.digital_client_onboarding_url);
        if (isDeepLinkDco) {
            url = url + "&productType=cc";
        }
        launchEmberWebKit(10007,
                url, "", false, true);
        // The KEY_DCO_ATTEMPTED preference makes the first-time marker fire on only the first
        // launch ever; later launches leave the session flag alone.
        if (!getPreferences().getBoolean(KEY_DCO_ATTEMPTED, false)) {
            getSessionInfo().getSessionPreferences().setDigitalClientOnboardingDisplayedFirstTime(true);
            getPreferences().setBoolean(KEY_DCO_ATTEMPTED, true);
        }
        // The deep-link extra is dropped so that when the flow returns through onActivityResult,
        // continueAfterSignOn does not route the same link into onboarding again.
        if (isDeepLinkDco) {
            getIntent().removeExtra("EXTRA_DEEP_LINK");
        }
    }

    public final void navigateToRegistration() {
        // Without app config, for the primary brand, only the fetch starts here; registration is
        // not opened.
        if (!appConfigDownloaded && isPrimaryBrand) {
            fetchAppConfig();
        } else {
            Bundle bundle = new Bundle();
            // In Edes mode, registration is a flow inside the Edes fragment: the flow name and
            // fresh-install flag travel as arguments, and the drawer selection is updated first so
            // the side panel shows REGISTER.
            if (isCahLoginEnabled()) {
                bundle.putString("EDES_FLOW", "REGISTRATION");
                bundle.putBoolean("KEY_FRESH_INSTALL", freshInstall);
                updateNavigationDrawerSelectedItem(SidePanelDrawerType.REGISTER.getId());
                navController.navigate(ResourceIds.id.action_onboardingExistingClientFragment_to_edesFragment, bundle);
            } else {
                // Outside Edes mode the drawer item's own launch data is used: its extras when
                // present, otherwise its builder's arguments, never both.
                SidePanelDrawerItem drawerItem = SidePanelDrawerType.REGISTER;
                if (drawerItem.getExtras() != null) {
                    bundle.putAll(drawerItem.getExtras());
                } else if (drawerItem.getBuilder() != null) {
                    bundle.putAll(drawerItem.getBuilder().getArgs());
                }
                ActivityExtensionsKt.navigateLauncherAction(this,
                        drawerItem.getAction(), bundle, 0);
                getSignOnAnalytics().trackRegisterAction();
            }
        }
    }

    /**
     * Sign-on state is tracked here only for the older sign-on screen; when the Edes login is on,
     * this call records nothing.
     */
    public final void trackSignOnStateIfNeeded() {
        if (!AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl())) {
            getSignOnAnalytics().trackSignonState();
        }
    }

    /**
     * Only RESET_PASSWORD and REGISTRATION (case ignored) cause the whole intent to be replaced
     * with an empty one. Every extra is dropped with it, including drawer and EXTRA_DEEP_LINK, so
     * later reads such as getSidePanelSelection and the deep-link checks in continueAfterSignOn
     * see nothing. Any other EDES_FLOW value leaves the intent as it is.
     */
    public final void clearEdesFlowExtra(@NonNull Intent intent) {
        if (intent.hasExtra("EDES_FLOW")) {
            String edesOption = intent.getStringExtra("EDES_FLOW");
            if (edesOption != null && (edesOption.equalsIgnoreCase("RESET_PASSWORD") || (edesOption.equalsIgnoreCase("REGISTRATION")))) {
                setIntent(new Intent());
            }
        }
    }

    /**
     * Called after rate fetches and after the country is found. While the rules still ask for
     * fresh rates for the current country, it returns without changing anything; otherwise it
     * hides the middle carousel view, if the layout has one, and asks the sign-on screen to show
     * forex rates.
     */
    public final void updateFxRatesVisibility() {
        ForexRatesFragmentViewModel currencyFragmentViewModel = ViewModelProviders
                .of(this)
                .get(ForexRatesFragmentViewModel.class);
        FxCountry country = currencyFragmentViewModel.getFxCountryLiveData().getValue();
        VisaRateConverterRules visaRateConverterRules = VisaRateConverterRules.getInstance();
        if (visaRateConverterRules.shouldRequestVisaFxRates(country)) {
            return;
        }
        View fxRatesMiddleView = findViewById(ResourceIds.id.carousel_component_middle);
        if (fxRatesMiddleView != null) {
            fxRatesMiddleView.setVisibility(View.GONE);
        }
        getSignOnViewModel().getShowForexRates().setValue(true);
    }

    @Override
    public boolean activityManagesActionbar() {
        return false;
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {
    }

    /**
     * Records a switch-card action only when a previous card id was stored by onSwitchCardPressed
     * and the newly chosen masked card differs from it, ignoring case; the first pick with no
     * previous card tracks nothing.
     */
    @Override
    public void checkCardSwap(@NotNull String selectedSavedMaskCard) {
        String previousCard = getSignOnViewModel().getPreviousSelectedCard();
        if (StringUtils.isNotEmpty(previousCard)) {
            if (!previousCard.equalsIgnoreCase(selectedSavedMaskCard)) {
                getSignOnAnalytics().trackSwitchCardAction();
            }
        }
    }

    @Override
    public void exploreProducts() {
        launchURLInExternalBrowser(getResources().getString(ResourceIds.string.explore_products_url), true);
    }

    /**
     * Uses the first locale of the current configuration; the result is delivered through the
     * LiveData observers registered in onCreate, not returned here.
     */
    @Override
    public void fetchAppConfig() {
        Locale currentLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        configViewModel.fetchData(currentLocale, false, true);
    }

    @Override
    public EdesFragment.PromotionalContentProvider getCarouselProvider() {
        SignOnScreenFragmentViewModel vm = getSignOnViewModel();
        return new PromotionalContent(this, vm);
    }

    @Override
    public RolloutServicesRequestHelper getRolloutServicesRequestHelper() {
        return getRequestHelpers().getHelper(RolloutServicesRequestHelper.class);
    }

    /**
     * A drawer id passed in the intent wins when it maps to a known item; a missing extra (-1) or
     * an unknown id falls back to WELCOME on variant builds and SIGN_ON otherwise.
     */
    @NonNull
    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        int drawerId = getIntent().getIntExtra("drawer", -1);
        if (drawerId != -1) {
            SidePanelDrawerItem drawerItem = SidePanelDrawerType.findDrawerItemById(drawerId);
            if (drawerItem != null) {
                return drawerItem;
            }
        }
        return getBoolean(ResourceIds.bool.build_variant_cibc)
               ? SidePanelDrawerType.WELCOME
               : SidePanelDrawerType.SIGN_ON;
    }

    public SignOnAnalyticsTracking getSignOnAnalytics() {
        return getAnalyticsTrackingManager().getSignOnPackage();
    }

    /**
     * Side effect: a missing session or session user triggers performLogout with code "0001"
     * before null is returned. Callers that dereference the result straight away rely on a session
     * user being present.
     */
    public User getUserLocal() {
        if (getSessionInfo() == null || getSessionInfo().getUser() == null) {
            performLogout("0001");
            return null;
        }
        return getSessionInfo().getUser();
    }

    @Override
    public void hamburgerMenu(boolean isVisible) {
        NavigationDrawerController controller = getDrawerController();

        if (controller == null) {
            return;
        }

        if (isVisible) {
            controller.enable();
        } else {
            controller.disable();
        }
    }

    @Override
    public void handleFetchAccountsSuccess() {
        // Marks accounts fetched before anything else, so any canProceedAfterLogin check reached
        // through the notification and profile path sees it.
        accountsFetched = true;
        if (getSignOnViewModel().getCredentials().getCardNumber() != null) {
            String cardNumber = getSignOnViewModel().getCredentials().getCardNumber();
            int length = cardNumber.length();
            int cp;
            // Walks the card number by code point until it finds the first non-whitespace
            // character; the body then runs once and breaks. In effect it runs once for a card
            // number such as "4500 12" and never for an empty or all-space one, in which case no
            // card profile is saved.
            for (int i = 0; i < length; i += Character.charCount(cp)) {
                cp = cardNumber.codePointAt(i);
                if (!Character.isWhitespace(cp)) {
                    CardProfile cardProfile = getSignOnViewModel().getSelectedSavedCardProfile();
                    LoginCredentials loginCredential = getSignOnViewModel().getCredentials();
                    boolean shouldSaveCard = getSignOnViewModel().getRememberCard();
                    // A selected profile without an id gets one first, because the id is written
                    // to LAST_CARD_SELECTED right after.
                    if (cardProfile.getId() == null) {
                        cardProfile.generateId();
                    }
                    // A hashed credential, as from a saved card, is stored as the hashed card; a
                    // typed card number is stored only in masked form.
                    if (loginCredential.isHashed()) {
                        cardProfile.setHashedCard(loginCredential.getCardNumber());
                    } else {
                        cardProfile.setMaskedCard(StringUtils.maskCardNumber(loginCredential.getCardNumber()));
                    }

                    getPreferences().setString("LAST_CARD_SELECTED", cardProfile.getId());
                    getSessionInfo().setCardProfile(cardProfile);
                    // Spaces are stripped so the card-holder type check sees a bare digit string,
                    // for example "4500 1234" becomes "45001234".
                    String unmaskedCardNumberForCardTypeCheck = loginCredential.getCardNumber().replace(" ", "");
                    getRules().getAccountRules().populateCardHolderType(shouldSaveCard, unmaskedCardNumberForCardTypeCheck);
                    break;
                }
            }
        }

        // Every branch reaches fetchUserProfileOrSkip eventually: directly when notifications are
        // already allowed or the OS is below Android 13, through the permission fragment's
        // callback when a rationale is due, or through onRequestPermissionsResult after the system
        // prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isPermissionValid(this, Manifest.permission.POST_NOTIFICATIONS)) {
                fetchUserProfileOrSkip();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                // The rationale screen is tracked with different page and sub-section names
                // depending on the brand-name check.
                if (SERVICES.getConfig().getBrandName().equals("cibc")) {
                    welcomeAnalytics.welcomeNotificationState("push-notification-winback", "");
                } else {
                    welcomeAnalytics.welcomeNotificationState("notification", "stay-informed");
                }
                int resource = isCahLoginEnabled() ?
                        ResourceIds.id.action_edesFragment_to_notificationPermissionsFragment :
                        ResourceIds.id.action_signOnScreenFragment_to_notificationPermissionsFragment;
                navController.navigate(resource);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, MY_PERMISSIONS_REQUEST_NOTIFCATION);
            }
        } else {
            fetchUserProfileOrSkip();
        }
        MEDALLIA.INSTANCE.startFeedbackSdk();
        // On non-variant builds, accounts alone make the features ready; variant builds wait for
        // handleFetchFeatureEligibilitiesSuccess or the CDCC result instead.
        if (!getBoolean(ResourceIds.bool.build_variant_cibc)) {
            featuresReady = true;
        }
    }

    /**
     * On failure the nearest-branch card is emptied and the spinner stopped, so the view does not
     * keep loading forever.
     */
    @Override
    public void handleFetchBranchLocationsFailure(Response response) {
        getNearestBranchViewModel().getNearestBranchLocationLiveData().setValue(null);
        getNearestBranchViewModel().isLoadingNearestBranchLiveData().setValue(false);
    }

    @Override
    public void handleFetchBranchLocationsSuccess(BranchLocationsResponse branchLocationsResponse) {
        // Picks the first branch in response order that is not closed. If every branch is closed
        // or the list is null, the nearest-branch value is left as it was and only loading is
        // turned off.
        if (branchLocationsResponse.getBranchLocations() != null) {
            for (BranchLocation branchLocation : branchLocationsResponse.getBranchLocations()) {
                if (!branchLocation.isBranchClosed()) {
                    getNearestBranchViewModel().getNearestBranchLocationLiveData().setValue(branchLocation);
                    break;
                }
            }
        }
        getNearestBranchViewModel().isLoadingNearestBranchLiveData().setValue(false);
    }

    /**
     * A placeholder profile stands in for the missing one so that sign-on can still finish;
     * canProceedAfterLogin decides whether this is the last piece.
     */
    @Override
    public void handleFetchContactInfoFailure() {
        getUserLocal().setCustomerInfo(UserProfile.MissingProfile);
        getSessionInfo().onLogin();
        if (canProceedAfterLogin()) {
            continueAfterSignOn();
        }
    }

    @Override
    public void handleFetchContactInfoSuccess(@NotNull ContactInfo contactInfo) {
        getUserLocal().getCustomerInfo().setContactInfo(contactInfo);
        onProfileReady();
    }

    @Override
    public void handleFetchContentFailure() {

    }

    @Override
    public void handleFetchContentSuccess(@NotNull LoginCarouselContent loginCarouselContent, int position, int carouselSize) {
        getSignOnViewModel().setCarouselSize(carouselSize);
        LiveData<ArrayList<LoginCarouselContent>> carouselTiles = getSignOnViewModel().getCarouselItemsLiveData();
        // If the LiveData has no list yet, the content is dropped rather than starting a new list.
        if (carouselTiles.getValue() != null) {
            ArrayList<LoginCarouselContent> updatedList = carouselTiles.getValue();
            loginCarouselContent.setId(position);
            updatedList.add(loginCarouselContent);
            getSignOnViewModel().setCarouselItems(updatedList);
        }

        if (getSignOnViewModel().getCarouselItemsArrayList() != null && getSignOnViewModel().getCarouselItemsArrayList().size() == carouselSize) {
            if (getSignOnViewModel().getCarouselItemsArrayList() != null) {
                for (LoginCarouselContent loginCarouselContentToDownload : getSignOnViewModel().getCarouselItemsArrayList()) {
                    String imagePath = loginCarouselContentToDownload.getImagePath();
                    int id = loginCarouselContentToDownload.getId();
                    if (imagePath != null) {
                        getRequestHelpers().getHelper(LoginCarouselRequestHelper.class).fetchLoginCarouselImages(imagePath, this, id);
                    } else {
                        getSignOnViewModel().incrementImageDownloadAttempts();
                    }
                }
            }
        }
    }

    /**
     * A failed assignment fetch is treated as an empty assignment that is already downloaded, so
     * canProceedAfterLogin's onboarding check passes instead of blocking sign-on.
     */
    @Override
    public void handleFetchDigitalClientOnboardingAssignmentsFailure() {
        getSessionInfo().setDigitalClientOnboardingCaseAssignment(new DigitalClientOnboardingCaseAssignment());
        getSessionInfo().getDigitalClientOnboardingCaseAssignment().setCaseAssignmentDownloaded(true);
        if (canProceedAfterLogin()) {
            continueAfterSignOn();
        }
    }

    @Override
    public void handleFetchDigitalClientOnboardingAssignmentsSuccess(@NotNull DigitalClientOnboardingCaseAssignment digitalClientOnboardingCaseAssignment) {
        // Only an "Open-Deferred" case gets hub products, built from the task config that
        // handleFetchDigitalClientOnboardingTaskConfigSuccess stored before starting this fetch.
        if (digitalClientOnboardingCaseAssignment.getStatus() != null && digitalClientOnboardingCaseAssignment.getStatus().equals("Open-Deferred")) {
            digitalClientOnboardingCaseAssignment
                    .setDigitalClientOnboardingHubProducts(digitalClientOnboardingCaseAssignment
                            .generateDigitalClientOnboardingHubProducts(getSessionInfo()
                                    .getDigitalClientOnboardingTaskConfig()));
        }
        getSessionInfo().setDigitalClientOnboardingCaseAssignment(digitalClientOnboardingCaseAssignment);
        getSessionInfo().getDigitalClientOnboardingCaseAssignment().setCaseAssignmentDownloaded(true);
        if (canProceedAfterLogin()) {
            continueAfterSignOn();
        }
    }

    /**
     * A task-config failure skips the assignment fetch entirely and stores the same empty,
     * downloaded assignment as the assignment failure.
     */
    @Override
    public void handleFetchDigitalClientOnboardingTaskConfigFailure() {
        getSessionInfo().setDigitalClientOnboardingCaseAssignment(new DigitalClientOnboardingCaseAssignment());
        getSessionInfo().getDigitalClientOnboardingCaseAssignment().setCaseAssignmentDownloaded(true);
        if (canProceedAfterLogin()) {
            continueAfterSignOn();
        }
    }

    /**
     * The task config is stored first and only then are the assignments requested, so the
     * Open-Deferred branch of the assignment callback can read it.
     */
    @Override
    public void handleFetchDigitalClientOnboardingTaskConfigSuccess(@NotNull DigitalClientOnboardingTaskConfig digitalClientOnboardingTaskConfig) {
        getSessionInfo().setDigitalClientOnboardingTaskConfig(digitalClientOnboardingTaskConfig);
        getSignonRequestHelper().fetchDigitalClientOnboardingAssignments();
    }

    @Override
    public void handleFetchFeatureEligibilitiesFailure() {
        getSessionInfo().getFeatureEligibilities().setFeaturesDownloaded(true);
        if (canProceedAfterLogin()) {
            continueAfterSignOn();
        }
    }

    @Override
    public void handleFetchFeatureEligibilitiesSuccess(@NotNull FeatureEligibilities featureEligibilities) {
        getSessionInfo().setFeatureEligibilities(featureEligibilities);
        getSessionInfo().getFeatureEligibilities().setFeaturesDownloaded(true);
        featuresReady = true;
        // Eligible users continue through the task-config and assignment chain, whose callbacks
        // retry continueAfterSignOn. Others proceed here unless CDCC is required, a check the
        // failure path does not make.
        if (featureEligibilities.isFeatureEligible(FeatureEligibilities.FeatureEligibility.DIGITAL_CLIENT_ONBOARDING)) {
            getSignonRequestHelper().fetchDigitalClientOnboardingTaskConfig();
        } else {
            if (canProceedAfterLogin()) {
                if (!getUserLocal().isCDCCRequired()) {
                    continueAfterSignOn();
                }
            }
        }
    }

    /**
     * Once the base class has handled the failure, a continueAfterSignOn that parked itself on
     * waitingForFeatures is retried; without that flag nothing further happens.
     */
    @Override
    public void handleFetchFeaturesEnabledFailure() {
        super.handleFetchFeaturesEnabledFailure();
        featuresEnabledLoaded = true;
        if (waitingForFeatures) {
            waitingForFeatures = false;
            if (canProceedAfterLogin()) {
                continueAfterSignOn();
            }
        }
    }
    /**
     * Same retry as the failure path: rollout features are now downloaded, so the deep-link check
     * in continueAfterSignOn no longer parks.
     */
    @Override
    public void handleFetchFeaturesEnabledSuccess(RolloutServices rolloutServices) {
        super.handleFetchFeaturesEnabledSuccess(rolloutServices);
        featuresEnabledLoaded = true;
        if (waitingForFeatures) {
            waitingForFeatures = false;
            if (canProceedAfterLogin()) {
                continueAfterSignOn();
            }
        }
    }

    @Override
    public void handleFetchProfileFailure() {
        getUserLocal().setCustomerInfo(UserProfile.MissingProfile);
        getSessionInfo().onLogin();
        if (canProceedAfterLogin()) {
            continueAfterSignOn();
        }
    }

    @Override
    public void handleFetchProfileSuccess(@NotNull UserProfile userProfile) {
        User user = getUserLocal();
        user.setCustomerInfo(userProfile);
        // A non-empty Braze id switches the Braze user, and only its SHA-256 hash is kept in
        // preferences, under a key taken from a string resource.
        String brazeId = user.getCustomerInfo().getBrazeId();
        if (StringUtils.isNotEmpty(brazeId)) {
            Braze.getInstance(this).changeUser(brazeId);
            getPreferences().setString(getString(ResourceIds.string.pushnotification_user_braze_id), StringUtils.getSHA256HashString(brazeId));
        }
        // Non-variant builds also fetch contact details, and their callbacks finish the login;
        // variant builds treat the profile as ready at once.
        if (!getBoolean(ResourceIds.bool.build_variant_cibc)) {
            getSignonRequestHelper().fetchContactInfosRequest();
        } else {
            onProfileReady();
        }
    }

    @Override
    public void handleFetchRatesFailure() {
        updateFxRatesVisibility();
    }

    /**
     * A null rate object is ignored without touching visibility; the failure callback, by
     * contrast, always runs updateFxRatesVisibility.
     */
    @Override
    public void handleFetchRatesSuccess(FxRates fxRates, boolean usedCachedRates) {
        if (fxRates != null) {
            VisaRateConverterRules.getInstance().setCachedRates(fxRates);
            updateFxRatesVisibility();
        }
    }

    @Override
    public void handleImageDownloadFailure() {
        getSignOnViewModel().incrementImageDownloadAttempts();
    }

    /**
     * The id is used as an index into the items list; an id at or past the list size is skipped
     * but still counted as an attempt. Once attempts reach carouselSize, the carousel shows only
     * the items that got images. For example, with 3 items and one failed download, it ends with 2
     * items.
     */
    @Override
    public void handleImageDownloadSuccess(@NotNull File file, int loginCarouselContentId) {
        ArrayList<LoginCarouselContent> carouselWithImagesList = getSignOnViewModel().getCarouselWithImagesList();
        LoginCarouselContent loginCarouselContentFromList;
        if (getSignOnViewModel().getCarouselItemsArrayList() != null) {
            if (getSignOnViewModel().getCarouselItemsArrayList().size() > loginCarouselContentId) {
                loginCarouselContentFromList = getSignOnViewModel().getCarouselItemsArrayList().get(loginCarouselContentId);
                loginCarouselContentFromList.setImagePath(file.getPath());
                carouselWithImagesList.add(loginCarouselContentFromList);
            }
            getSignOnViewModel().setCarouselWithImagesList(carouselWithImagesList);
            getSignOnViewModel().incrementImageDownloadAttempts();
            if (getSignOnViewModel().getImageDownloadAttempts() == getSignOnViewModel().getCarouselSize()) {
                getSignOnViewModel().setCarouselItems(getSignOnViewModel().getCarouselWithImagesList());
            }
        }
    }

    /**
     * Drops user data and the session token so a failed one-time verification leaves no
     * half-signed-in session.
     */
    @Override
    public void handleOtvcFailure() {
        getSessionInfo().clearUserData();
        getSessionInfo().setSessionToken(null);
    }

    @Override
    public void handleSendUserSignOnFailure(Problems problems) {
        SignOnViewProvider viewProvider = new SignOnViewProvider();
        Locale locale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        // An upgrade prompt takes over the whole failure; no login error is shown and the password
        // is kept.
        if (AppUpgradeHelpers.checkIfLoginUpgradeNeeded(this, problems, configViewModel.getUpgradeConfig(locale))) {
            return;
        }

        // A biometric sign-on rejected with code "0008" turns fingerprint off for the selected
        // card, switches the form to saved cards and flags the password as changed, so the next
        // successful password sign-on re-enrolls the biometric in handleSendUserSignOnSuccess.
        if (getSignOnViewModel().getSignOnFormTypeLiveData().getValue() == SignOnFormFragment.FormType.BIOMETRIC && problems.hasErrorCode("0008")) {
            viewProvider.showLoginError(this, problems);
            CardProfile savedProfile = getSignOnViewModel().getSelectedSavedCardProfile();
            savedProfile.getPreferences().setUsesFingerprint(false);
            getSignOnViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.SAVED_CARDS);
            savedProfile.getPreferences().setFingerprintPasswordChanged(true);
            return;
        } else {
            // The refusal is shown in the words of the bank's error catalogue, whose load starts
            // with the sign-on request and may still be under way.
            new WelcomeActivityKotlinMigrationTools().afterRemoteErrors(apiErrorsRepository, this,
                    () -> viewProvider.showLoginError(this, problems));
            // Clears the password field on generic failures; the biometric branch above returns
            // before reaching this.
            getSignOnViewModel().getClearPassword().invoke();
        }
    }

    @Override
    public void handleSendUserSignOnSuccess(@NotNull User user) {
        CardProfile selectedCardProfile = getSignOnViewModel().getSelectedSavedCardProfile();
        getSessionInfo().setUser(user);
        // After a "0008" refusal, the new password is encrypted under the card's hashed alias
        // behind a biometric prompt, and the callback object continues the flow; otherwise sign-on
        // completes straight away.
        if (selectedCardProfile.getPreferences().isFingerprintPasswordChanged()) {
            String password = getSignOnViewModel().getCredentials().getPassword();
            BiometricHelper.BiometricPromptContent promptContent = new BiometricHelper.BiometricPromptContent(
                    getString(ResourceIds.string.biometric_authentication_changed_password_setup_title),
                    "",
                    getString(ResourceIds.string.biometric_authentication_changed_password_setup_text),
                    getString(ResourceIds.string.biometric_authentication_signon_cancel_button));
            BiometricHelper.newInstance(this).encrypt(
                    this,
                    promptContent,
                    selectedCardProfile.getHashedAlias(),
                    password,
                    new WelcomeBiometricEncryptCallback(this));
        } else {
            onSignOnComplete();
        }
    }

    @Override
    public boolean hasAuthenticationHelper() {
        return true;
    }

    public void infoClicked(View view) {
        viewProvider.showWelcomeScreenHelpDialog(getSupportFragmentManager());
    }

    @Override
    public void launchWebView(@NonNull String url) {
        launchWebsite(url, false);
    }

    @Override
    public void logSignOnCustomAppBoyEvent() {
        logCustomAppBoyEvent("SignOnPageCampaign");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002 is the nickname screen started from the save-card branch of continueAfterSignOn;
        // continuing again moves on to the next step.
        if (requestCode == 10002) {
            if (getUserLocal() != null) {
                continueAfterSignOn();
            }
        } else if (requestCode == 10007) {
            returnedFromDco = true;
            if (getUserLocal() != null) {
                getUserLocal().setDcoProcessed(true);
                continueAfterSignOn();
            }
        } else if (requestCode == 10003 && hasFeature("FraudOptimizationAlert")) {
            if (getUserLocal() != null) {
                getUserLocal().setFRMRequired(false);
                continueAfterSignOn();
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    if (getUserLocal() != null) {
                        getSignonRequestHelper().fetchAccountsRequest();
                    }
                    break;
                // 10004 is the CDCC web flow. Setting processed and clearing required stops it
                // from relaunching, then a skip continues, a pending FRM continues into that flow,
                // and any other outcome logs out.
                case 10004:
                    featuresReady = true;
                    if (getUserLocal() != null) {
                        if (BANKING.getSessionIntegration() != null) {
                            BANKING.getSessionIntegration().onResumeTimers();
                        }
                        // Reset boolean to false after cdcc deep link flow is complete.
                        getUserLocal().setCDCCProcessed(true);
                        getUserLocal().setCDCCRequired(false);
                        if (getUserLocal().isSkipCDCC()) {
                            actionItemsViewModel.skipCDCC(cdccSkipSource, cdccSkipped ? "SKIPPED" : "");
                            continueAfterSignOn();
                        } else if (getUserLocal().isFRMRequired()) {
                            continueAfterSignOn();
                        } else {
                            performLogout();
                        }
                    }
                    break;
                case 10005:
                    getIntent().removeExtra("EXTRA_DEEP_LINK");
                    continueAfterSignOn();
                    break;
            }
        }
    }

    @Override
    public void onAlreadyClientClicked() {
        getSignOnAnalytics().trackExistingClientLoginState();
        if (getBoolean(ResourceIds.bool.onboarding_welcome_screen_has_existing_client_page)) {
            navController.navigate(ResourceIds.id.action_onboardingWelcomeFragment_to_onboardingExistingClientFragment);
        } else {
            int resource = isCahLoginEnabled() ?
                    ResourceIds.id.action_onboardingWelcomeFragment_to_onboardingEdesFragment :
                    ResourceIds.id.action_onboardingWelcomeFragment_to_onboardingSignOnScreenFragment;
            navController.navigate(resource);
            trackSignOnStateIfNeeded();
        }
    }

    @Override
    public void onBackButton() {
        onBackPressed();
    }

    @Override
    public void onBackButtonForFreshInstall() {
        navController.navigateUp();
    }

    @Override
    public void onBackPressed() {
        superOnBackPressed();
    }

    @Override
    public void onBottomSheetCloseButtonClicked(@NotNull View view, @NotNull String s) {

    }

    @Override
    public void onContactUsClick() {
        startNewActivityWithBackIntent(SidePanelDrawerType.CONTACT_US);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The METRIX listener is attached before anything else and detached in onDestroy.
        super.onCreate(savedInstanceState);
        METRIX.INSTANCE.setProfileListener(this);
        // Read before the extra can be removed below, because it is needed later to decide whether
        // the config fetch runs.
        boolean forceSignout = getIntent().getBooleanExtra("DISPLAY_SIGNOUT", false);
        // A restore that saved SAVE_LOADING keeps the current session and only drops the sign-out
        // flag. Any other start clears the application session, except a reset-password flow,
        // which keeps it.
        if (savedInstanceState != null && savedInstanceState.getBoolean("SAVE_LOADING", false)) {
            getIntent().removeExtra("DISPLAY_SIGNOUT");
        } else {
            if (!getIntent().getBooleanExtra("KEY_IS_RESET_PASSWORD_FLOW", false)) {
                clearApplicationSession();
            }
        }
        appConfigDownloaded = AppConfigHelper.isAppConfigDownloaded();
        AemConfigModelHelper.INSTANCE.isAemConfigDownloaded();

        setupTheme();
        ActivityWelcomeScreenBinding binding = ActivityWelcomeScreenBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        viewProvider = new WelcomeViewProvider();

        // The saved instance state wins over the preference, because the preference is already
        // false after the first onCreate.
        freshInstall = getPreferences().getBoolean("KEY_FRESH_INSTALL", true);

        if (savedInstanceState != null) {
            freshInstall = savedInstanceState.getBoolean("KEY_FRESH_INSTALL");
        }
        getSignOnViewModel().setFreshInstall(freshInstall);
        if (freshInstall) {
            getSignOnAnalytics().trackSignOnFirstTimeDownloadState();
        }

        getNearestBranchViewModel().getNearestBranchOnClickListenerLiveData().setValue(new WelcomeActivityClickListener(this, 0));

        ViewModelProviders
                .of(this)
                .get(ForexRatesFragmentViewModel.class)
                .getFxConversionClickListenerLiveData()
                .setValue(new WelcomeActivityClickListener(this, 1));

        // With saved cards, the card last selected is restored; if its id no longer matches a
        // profile, the first profile is used and its id written back. The form type then follows
        // that card's fingerprint setting.
        getSignOnViewModel().setSavedCardProfiles(getUtilities().getCardProfilesManager().get());
        if (getSignOnViewModel().getSavedCardProfiles().size() > 0) {
            String cardHash = getPreferences().getString("LAST_CARD_SELECTED", null);
            CardProfile lastCardUsed = getUtilities().getCardProfilesManager().get(cardHash);
            if (lastCardUsed == null) {
                lastCardUsed = getUtilities().getCardProfilesManager().get().get(0);
                getPreferences().setString("LAST_CARD_SELECTED", lastCardUsed.getId());
            }
            getSignOnViewModel().setSelectedSavedCardProfile(lastCardUsed);
            if (lastCardUsed.getPreferences().isUsesFingerprint()) {
                getSignOnViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.BIOMETRIC);
            } else {
                getSignOnViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.SAVED_CARDS);
            }
        } else {
            getSignOnViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.NO_SAVED_CARDS);
        }
        // initialize config view model, set up observer
        ConfigurationViewModelFactory factory = new ConfigurationViewModelFactory(AppUpgradeHelpers.createRepo((FetchConfigHelper) getRequestHelpers().getHelper(FetchConfigHelper.class)), AppUpgradeHelpers.getAppVersion(this));
        configViewModel = new ViewModelProvider(this, factory).get(ConfigurationViewModel.class);
        // Both config observers are attached before any fetch in this method, so the outcome of
        // the fetch below reaches them.
        configViewModel.getAppConfigState().observe(this, new WelcomeActivityObserver(this, 2));
        configViewModel.getAemConfigModelState().observe(this, new WelcomeActivityObserver(this, 3));
        // check for app upgrade if necessary, otherwise continue app launch logic
        navController = Navigation.findNavController(this, ResourceIds.id.nav_host_fragment);
        // The config fetch runs only for a returning primary-brand user with no config yet and no
        // forced sign-out. In that case no navigation happens here.
        if (!appConfigDownloaded && !freshInstall && isPrimaryBrand && !forceSignout) {
            Locale currentLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
            configViewModel.fetchData(currentLocale, false, true);
        } else if (savedInstanceState == null) {
            if (freshInstall) {
                // A fresh install reads the install referrer in the background and shows the
                // onboarding welcome screen.
                InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(getApplicationContext()).build();
                referrerClient.startConnection(new InstallReferrerCallback(referrerClient, 9));
                navController.navigate(ResourceIds.id.action_loading_fragment_to_onboardingWelcomeFragment);
            } else {
                Intent intent = getIntent();
                // The extras are copied before clearEdesFlowExtra may replace the intent, so the
                // Edes fragment still receives EDES_FLOW and any deep-link extras.
                Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
                if (isCahLoginEnabled()) {
                    navController.navigate(ResourceIds.id.action_loading_fragment_to_EdesFragment, data);
                    clearEdesFlowExtra(intent);
                } else {
                    navController.navigate(ResourceIds.id.action_loading_fragment_to_signOnScreenFragment);
                }
                trackSignOnStateIfNeeded();
            }
        }

        LocationController.get(getSupportFragmentManager(), false);
        // Written only after the first-screen decision, so the fresh-install screens appear once
        // per install.
        getPreferences().setBoolean("KEY_FRESH_INSTALL", false);

        userConsentManager.showBanner(this);
        userConsentManager.getUserConsentFor("Adobe_Optimize_Android", new ConsentCallback(this, 23));

        actionItemsViewModel = ViewModelProviders.of(this).get(ActionItemsViewModel.class);
        actionItemsViewModel.getCdccState().observe(this, new WelcomeActivityObserver(this, 0));
        actionItemsViewModel.getCdccAnpResponse().observe(this, new WelcomeActivityObserver(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the listener attached in onCreate.
        METRIX.INSTANCE.setProfileListener(null);
    }

    @Override
    public void onEdesLoginSuccess(@NonNull SessionsV3Response sessionsV3Response, @NonNull String token, @NonNull SignOnType signOnType) {
        getSessionInfo().setSessionToken(token);
        getSessionInfo().setUser(sessionsV3Response.toUser());
        if (sessionsV3Response.getCard() != null) {
            // The card in the response is turned into a card profile against the saved profiles;
            // without a card the session's card profile is left as it was.
            getSessionInfo().setCardProfile(sessionsV3Response.getCard().toCardProfile(getUtilities().getCardProfilesManager().get()));
        }
        // A missing card or a null remember flag both count as false.
        rememberCardFromEdes = sessionsV3Response.getCard() != null && sessionsV3Response.getCard().getRememberCard() != null && sessionsV3Response.getCard().getRememberCard();
        getAnalyticsTrackingManager()
                .getEdesAuthAnalyticsTracking()
                .trackActionSuccessfulSignOn(signOnType.getAnalytics(), isPrimaryBrand);
        // The Edes path joins the classic one here, so both share the same post-sign-on requests.
        onSignOnComplete();
    }

    @Override
    public void onForcedPasswordChangeAlertPositiveAction() {
        if(getDrawerController() != null) {
            startActivity(getDrawerController().getLaunchIntent(SidePanelDrawerType.RESET_PASSWORD));
            getSignOnAnalytics().trackForgotPasswordAction();
        }
    }

    @Override
    public void onHamBurgerClick() {
        getDrawerController().open();
    }

    @Override
    public void onLocationCountryFound(String countryCode) {
        // Only out-of-country locations update the forex card; the country flags for Visa FX
        // onboarding are recorded for every country found.
        if (WELCOME.getIntegration().hasVisaFx()) {
            VisaFxOnboardingRules.setVisaFxFirstTimeOutOfCountryFlag(countryCode);
            VisaFxOnboardingRules.setVisaFxLastCountryCode(countryCode);
            if (VisaRateConverterRules.getInstance().isOutOfCanada(countryCode)) {
                VisaRateConverterRules visaRateConverterRules = VisaRateConverterRules.getInstance();
                FxCountry fxCountry = visaRateConverterRules.getCurrency(countryCode);
                ForexRatesFragmentViewModel currencyFragmentViewModel = ViewModelProviders
                        .of(this)
                        .get(ForexRatesFragmentViewModel.class);
                currencyFragmentViewModel.getFxCountryLiveData().setValue(fxCountry);
                getSignOnAnalytics()
                        .trackForeignExchangeAction(fxCountry.getCurrencyCode());
                // Rates are requested only when the rules say the cached ones won't do; otherwise
                // the cached rates are shown straight away.
                if (visaRateConverterRules.shouldRequestVisaFxRates(fxCountry)) {
                    getRequestHelpers().getHelper(VisaFxRatesRequestHelper.class).fetchRates(false, false);
                } else {
                    updateFxRatesVisibility();
                }
            }
        }
    }

    @Override
    public void onLocationCountryGeocodeFailed() {

    }

    @Override
    public void onLocationCountryUnavailable() {

    }

    @Override
    public void onLocationFetching() {
        getNearestBranchViewModel().isLoadingNearestBranchLiveData().setValue(true);
    }

    @Override
    public void onLocationFound(@NotNull Location location) {
        // Searches for at most 5 results, branch locations only, near the device;
        // handleFetchBranchLocationsSuccess keeps the first open one.
        if (WELCOME.getIntegration().hasBranchLocator()) {
            LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            final BranchLocatorSearchFilter filter = new BranchLocatorSearchFilter();
            filter.locationBranchOnly = true;
            filter.pageSize = 5;
            getRequestHelpers().getHelper(BranchLocationsRequestHelper.class).fetchBranchLocations(0, currentLocation, filter);
        }
    }

    @Override
    public void onLocationUnavailable(LocationController.LocationListener.UnavailableReason reason) {
        getNearestBranchViewModel().isLoadingNearestBranchLiveData().setValue(false);
        getNearestBranchViewModel().getNearestBranchLocationLiveData().setValue(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later reads such as continueAfterSignOn and
        // getSidePanelSelection see this intent's extras.
        setIntent(intent);
        String action = intent.getAction(), deeplink = intent.getStringExtra("EXTRA_DEEP_LINK");
        // An express-account-opening deep link that arrives while this screen is already open only
        // shows an alert; any earlier copy of that alert is dismissed first so they don't stack.
        if ("com.norledex.mobi.android.SIGN_ON".equals(action) && "com.norledex.mobi.android.EXPRESS_ACCOUNT_OPENING".equals(deeplink)) {
            SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                    .addMessage(com.norledex.android.mobi.banking.ResourceIds.string.systemaccess_signon_login_carousel_express_account_open_alert_message)
                    .addButton(com.norledex.android.mobi.banking.ResourceIds.id.negative, com.norledex.android.mobi.banking.ResourceIds.string.ok, 0)
                    .create();
            fragment.setLeftButtonListener(new SimpleAlertButtonClickListener(fragment, 3));
            AlertFragmentFactory.dismissPreviousMessage(getSupportFragmentManager(), "EXPRESS_ACCOUNT_OPEN_ALERT");
            fragment.show(getSupportFragmentManager(), "EXPRESS_ACCOUNT_OPEN_ALERT");
        }

        // Reloads the Edes fragment with the requested flow only when the brand-name check passes,
        // the Edes login is on and the Edes fragment is the current destination. requireNonNull
        // throws if no destination exists.
        if (SERVICES.getConfig().getBrandName().equals("cibc")
                && isCahLoginEnabled()
                && intent.hasExtra("EDES_FLOW")
                && Objects.requireNonNull(navController.getCurrentDestination()).getId() == ResourceIds.id.edesFragment) {
            String edesFlowExtra = intent.getStringExtra("EDES_FLOW");
            Bundle data = new Bundle();
            if (edesFlowExtra != null) {
                data.putString("EDES_FLOW", edesFlowExtra);
                SidePanelDrawerItem type;
                // The flow name is mirrored into the drawer extra so the side panel highlights the
                // matching item; an unknown flow or a null extra selects WELCOME.
                if (edesFlowExtra.equals("RESET_PASSWORD")) {
                    type = SidePanelDrawerType.RESET_PASSWORD;
                } else if (edesFlowExtra.equals("REGISTRATION")) {
                    type = SidePanelDrawerType.REGISTER;
                } else {
                    type = SidePanelDrawerType.WELCOME;
                }
                intent.putExtra("drawer", type.getId());
            } else {
                intent.putExtra("drawer", SidePanelDrawerType.WELCOME.getId());
            }
            navController.navigate(ResourceIds.id.action_edesFragment_to_edesFragment, data);
        }
    }

    @Override
    public void onNotificationPermissionGranted(boolean userAnswer) {
        // Agreeing triggers the system prompt, whose result continues in
        // onRequestPermissionsResult. Below Android 13 nothing happens, but this fragment is only
        // opened from the Android 13 branch in handleFetchAccountsSuccess.
        if (userAnswer) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, MY_PERMISSIONS_REQUEST_NOTIFCATION);
            }
        } else {
            fetchUserProfileOrSkip();
        }
    }

    @Override
    public void onOnboardingWelcomeScreenOpenAccountClicked() {
        if(getDrawerController() != null) {
            getDrawerController().launch(SidePanelDrawerType.SIMPLII_ACCOUNT_OPEN);
            getSignOnAnalytics().trackWelcomeImageOpenAccount();
        }
    }

    @Override
    public void onOnboardingWelcomeScreenRegisterClicked() {
        getSignOnAnalytics().trackNonClientSignonState();
        if (getBoolean(ResourceIds.bool.onboarding_welcome_screen_has_non_client_page)) {
            navController.navigate(ResourceIds.id.action_onboardingWelcomeFragment_to_onboardingNonClientFragment);
        } else {
            navigateToRegistration();
            getSignOnAnalytics().trackRegisterAction();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ResourceIds.id.help_icon) {
            startNewActivityWithBackIntent(SidePanelDrawerType.CONTACT_US);
            getSignOnAnalytics().trackHelpAction();
        }

        if (id == ResourceIds.id.ic_adchoices) {
            launchWebsite(getString(ResourceIds.string.welcome_adchoices), false);
        }

        if (id == ResourceIds.id.ic_privacy_and_legal) {
            startNewActivityWithBackIntent(SidePanelDrawerType.PRIVACY_AND_LEGAL);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPasswordStateChanged(boolean isHidden) {
        getSignOnAnalytics().trackShowPasswordAction(isHidden);
    }

    @Override
    public void onRegisterPressed() {
        navigateToRegistration();
        getSignOnAnalytics().trackRegisterAction();
    }

    @Override
    public void onRememberPassword(boolean checked) {
        if (checked) {
            getSignOnAnalytics().trackRememberPasswordAction();
        }
    }

    @Override
    public void onRequestAutoLogin() {
        // Auto-login fills the form as a new card, copies the stored card number and password into
        // the credentials, then takes the normal login path.
        getSignOnViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.NEW_CARD);
        getSignOnViewModel().getCredentials().setCardNumber(getAutoLogin().getCardNumber().toString());
        getSignOnViewModel().getCredentials().setPassword(getAutoLogin().getImportantInfo().toString());
        onRequestLogin();
    }

    @Override
    public void onRequestLogin() {
        loginRequested = true;
        // A reset-password flow keeps the session it came with; any other login starts from an
        // empty session.
        if(!getIntent().getBooleanExtra("KEY_IS_RESET_PASSWORD_FLOW", false)){
            BANKING.getSessionInfo().removeSession();
            BANKING.getSessionInfo().clearUserData();
        }
        Locale currentLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        configViewModel.fetchData(currentLocale, true, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any result for the notification request, granted or denied, moves on to the profile
        // step.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_NOTIFCATION:
                fetchUserProfileOrSkip();
                break;
        }
    }

    @Override
    public void onResetPasswordPressed() {
        getSignOnViewModel().setRememberCard(false);
        startNewActivityWithBackIntent(SidePanelDrawerType.RESET_PASSWORD);
        getSignOnAnalytics().trackForgotPasswordAction();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("KEY_FRESH_INSTALL", freshInstall);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);

        // Stops the banking service when it connects but no session exists, and records that it is
        // no longer connected.
        if (!getSessionInfo().doesSessionExist() && getBankingService() != null) {
            // Stop the banking service when no session exists
            getBankingService().stop();
            bankingServiceConnected = false;
        }
    }

    @Override
    public void onSetupServiceLayer() {
        // Every helper later fetched with getHelper in this class is registered here.
        super.onSetupServiceLayer();
        getRequestHelpers().registerHelper(BranchLocationsRequestHelper.class);
        getRequestHelpers().registerHelper(SignonRequestHelper.class);
        getRequestHelpers().registerHelper(RolloutServicesRequestHelper.class);
        getRequestHelpers().registerHelper(VisaFxRatesRequestHelper.class);
        getRequestHelpers().registerHelper(LoginCarouselRequestHelper.class);
        getRequestHelpers().registerHelper(UserPreferencesRequestHelper.class);
        getRequestHelpers().registerHelper(FetchConfigHelper.class);
    }

    @Override
    public void onShowBiometrics(@NotNull CardProfile cardProfile) {
        BiometricHelper.BiometricPromptContent promptContent = new BiometricHelper.BiometricPromptContent(
                getString(ResourceIds.string.biometric_authentication_signon_title),
                getString(ResourceIds.string.biometric_authentication_signon_confirm_text),
                "",
                getString(ResourceIds.string.biometric_authentication_signon_cancel_button));
        // Posted to the main looper, so the prompt work runs after the current call returns rather
        // than inside it.
        Handler handler = new Handler(getMainLooper());
        handler.post(new MultiTaskRunnable(this, 15, promptContent, cardProfile));
    }

    @Override
    public boolean onSidePanelItemClick(SidePanelDrawerItem item) {
        // Resetting the password turns off remember-card in every mode.
        if (SidePanelDrawerType.RESET_PASSWORD == item) {
            getSignOnViewModel().setRememberCard(false);
        }

        if (isCahLoginEnabled()) {
            if (getDrawerController() != null) {
                getDrawerController().close();
            }
            // In Edes mode, these three items reload the Edes fragment with the matching flow and
            // record the drawer id; returning false leaves the base handler out. Other items, and
            // every item outside Edes mode, go to the base class.
            if (item == SidePanelDrawerType.REGISTER || item == SidePanelDrawerType.RESET_PASSWORD || item == SidePanelDrawerType.WELCOME) {
                Bundle data = new Bundle();
                if (item.equals(SidePanelDrawerType.REGISTER)) {
                    data.putString("EDES_FLOW", "REGISTRATION");
                    getIntent().putExtra("drawer", SidePanelDrawerType.REGISTER.getId());
                } else if (item.equals(SidePanelDrawerType.RESET_PASSWORD)) {
                    data.putString("EDES_FLOW", "RESET_PASSWORD");
                    getIntent().putExtra("drawer", SidePanelDrawerType.RESET_PASSWORD.getId());
                } else if (item.equals(SidePanelDrawerType.WELCOME)) {
                    data.putString("EDES_FLOW", "SIGN_ON");
                    getIntent().putExtra("drawer", SidePanelDrawerType.WELCOME.getId());
                } else {
                    return false;
                }
                navController.navigate(ResourceIds.id.action_edesFragment_to_edesFragment, data);
                return false;
            }
        }
        return super.onSidePanelItemClick(item);
    }

    @Override
    public void onSwitchCardPressed() {
        getSignOnAnalytics().trackSavedCardState();
        // Stores the current card id so checkCardSwap can tell whether the user picked a different
        // card.
        getSignOnViewModel().setPreviousSelectedCard(getPreferences().getString("LAST_CARD_SELECTED", null));
        final SignOnSwitchCardBottomSheet savedCardsFragment = new SignOnSwitchCardBottomSheet();
        savedCardsFragment.setDisplayMode(BaseFragment.Mode.BOTTOM_SHEET);
        savedCardsFragment.show(getSupportFragmentManager(), "TAG_SAVED_CARDS_FRAGMENT");
    }

    @Override
    public void onUsePassword() {
        getSignOnAnalytics().trackUsePasswordAction();
    }

    @Override
    public void onVerifyMeSignOnCancel() {

    }

    @Override
    public void openAnAccount() {
        launchURLInExternalBrowser(getResources().getString(ResourceIds.string.open_an_account_url), true);
    }

    public void performLogin(String sessionId, Boolean usesFingerprint) {
        getObserver().showLoader(false);
        // The profiling session id goes into the sign-on configuration, with TOUCH_ID as the
        // biometric type only for fingerprint logins; the request then carries the credentials
        // held in the view model.
        getSignOnViewModel().setupTmxConfiguration(sessionId, usesFingerprint ? BiometricType.TOUCH_ID : null);
        getSignonRequestHelper().sendUserSignOnRequest(getSignOnViewModel().getCredentials(), getSensorData());
        if (usesFingerprint) {
            getSignOnAnalytics().trackFingerprintAction("touch-id");
        }
    }

    @Override
    public void profilingCompleted(@NonNull TMXProfilingHandle.Result result) {
        getObserver().showLoader(false);
        if (profilingInProgress) {
            performLogin(result.getSessionID(), false);
        }
    }

    @Override
    public void registerAccount() {
        navigateToRegistration();
        getSignOnAnalytics().trackRegisterAction();
    }

    @Override
    public void removeCardProfile(@NotNull CardProfile cardProfile, @NotNull Function0<Unit> removeFavoriteTransfer) {
        getSignOnAnalytics().trackRemoveCardAction();
        getSignOnAnalytics().trackRemoveCardState();

        viewProvider.showRemoveSavedCardConfirmation(this, cardProfile, this,
                new RemoveCardClickListener(this, 8, cardProfile, removeFavoriteTransfer));
    }

    public final void onSignOnComplete() {
        // Starts every post-sign-on request without waiting: action items, eligibility when
        // onboarding is on, preferences or rollout features, then accounts. Their callbacks meet
        // in canProceedAfterLogin.
        actionItemsViewModel.fetchActionItemsRequired();
        if (!AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl())) {
            getSignOnAnalytics().trackSignonAction();
        }
        if (hasFeature("DigitalClientOnboarding")) {
            getSignonRequestHelper().fetchFeatureEligibility();
        }
        // When either alert onboarding feature is on, user preferences are fetched instead of
        // calling requestRolloutService here.
        if (hasFeature("OnboardAlertCreditCardTransaction") ||
                hasFeature("OnboardAlertCreditCardPointsShopping")) {
            getUserPreferencesRequestHelper().getUserPreferences(true);
        } else {
            requestRolloutService(null);
        }
        // The changed-password flag is cleared once sign-on succeeds, so later biometric sign-ons
        // skip re-enrollment.
        getSignOnViewModel().getSelectedSavedCardProfile().getPreferences().setFingerprintPasswordChanged(false);
        getSignonRequestHelper().fetchAccountsRequest();
    }

    public final void continueAfterSignOn() {
        User user = getUserLocal();
        // The panel preference is written before any branch can return.
        if (openPanelOnLogin) {
            getSessionInfo().getUserPreferences().setOpenPanelOnLogin(true);
        }
        // A card is saved when typed credentials (not a hashed saved card) carry a remember choice
        // from the form or from auto-login, or when the Edes response asked for it.
        if ((!getSignOnViewModel().getCredentials().isHashed() && (getSignOnViewModel().getRememberCard() || getAutoLogin().isRememberCard())) || rememberCardFromEdes) {
            // Always reset value after save
            rememberCardFromEdes = false;

            // At the saved-card limit, error "0006" is shown and the method returns before
            // resetLoginValues, leaving the login values in place.
            if (getUtilities().getCardProfilesManager().hasMax()) {
                getAlertFactory().showSingleErrorMessage(this, "0006");
                return;
            } else {
                CardProfile cardProfile = getSessionInfo().getCardProfile();

                if (getSignOnViewModel().getCredentials().getCardNumber() != null) {
                    cardProfile.setMaskedCardFromUnmaskedCard(getSignOnViewModel().getCredentials().getCardNumber());
                }

                // The card profile stores the user's encrypted value as its hash, then becomes the
                // last-selected card, and the nickname screen follows with request 10002.
                cardProfile.setHashedCard(user.getEncryptedValue());
                getUtilities().getCardProfilesManager().add(cardProfile);
                getPreferences().setString("LAST_CARD_SELECTED", cardProfile.getId());

                // we reset the value to false here as we prompt user
                getSignOnViewModel().setRememberCard(false);

                Intent intent = WELCOME.getIntegration().getNicknameIntent(this, SidePanelDrawerType.MY_ACCOUNTS);
                intent.putExtra("EXTRA_FROM_SIGN_ON", true);
                startActivityForResult(intent, 10002);
            }
        } else {
            // CDCC runs first, and only once features are ready. For a signed-out user with
            // language "en", the URL is the base followed by
            // "locale=en&channel=native&postSignOn=false"; a signed-in user also gets the brand,
            // channel and segment parameters.
            if (user.isCDCCRequired() && !user.isCDCCProcessed() && featuresReady) {
                String webviewCAMLRUrl = AppConfigHelper.getWebViewUrlForCAMLR();
                String locale = "locale=" + LocaleUtils.getLocale().getLanguage();
                String cdccSignonStatus = "&postSignOn=" + BANKING.getSessionInfo().isUserLoggedIn();
                String cdccUrl;
                if (BANKING.getSessionInfo().isUserLoggedIn()) {
                    String segment = "&segment=" + BANKING.getSessionInfo().getUserSegment().getAemCode();
                    cdccUrl = webviewCAMLRUrl + locale + "&brand=simplii&channel=native" + segment + cdccSignonStatus;
                } else {
                    cdccUrl = webviewCAMLRUrl + locale + "&channel=native" + cdccSignonStatus;
                }
                launchEmberWebKitCDCC(10004, cdccUrl, getString(ResourceIds.string.cdcc_onboarding_masthead), false, true, cdccTrackingId, cdccSkipped);
            } else if (user.isFRMRequired()) {
                // Unlike the CDCC base, the FRM base gets "?" appended before the locale
                // parameter; the result returns as 10003.
                String FrmBaseUrl = AppConfigHelper.getWebViewUrlForDigitalFrm().concat("?");
                String locale = "locale=" + LocaleUtils.getLocale().getLanguage();
                String frmUrl;
                if (BANKING.getSessionInfo().isUserLoggedIn()) {
                    String segment = "&segment=" + BANKING.getSessionInfo().getUserSegment().getAemCode();
                    frmUrl = FrmBaseUrl + locale + "&brand=simplii&channel=native" + segment;
                } else {
                    frmUrl = FrmBaseUrl + locale + "&channel=native";
                }
                launchEmberWebKit(10003, frmUrl, getString(ResourceIds.string.frm_masthead), true, true);
            } else if (user.isKycRequired()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARG_LAUNCH", KnowYourCustomer.INSTANCE);
                bundle.putBoolean("IS_KYC_REVIEW_DUE", true);
                ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.KNOW_YOUR_CUSTOMER", bundle, 0);
                // The main-app branch is taken when the deep link asks for onboarding, onboarding
                // isn't required, it was already processed, or the link activates a digital card;
                // otherwise launchDcoWebKit opens onboarding without the deep-link flag.
                finish();
            } else if ((getIntent() != null && "com.norledex.mobi.android.DIGITAL_CLIENT_ONBOARDING".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK"))) || !ViewModelProviders.of(this).get(DigitalClientOnboardingViewModel.class).isDCORequired(getSessionInfo(), getRules(), WELCOME.getIntegration().getDeepLinkIntent(this)) || user.isDcoProcessed() || isActivateDigitalCardLink()) {
                // An activate-card link for a user with pending onboarding, an active
                // CreditCardActivation task and a credit-card task goes to onboarding with the
                // card product type instead.
                if (isActivateDigitalCardLink() && ViewModelProviders.of(this).get(DigitalClientOnboardingViewModel.class).isDCORequired(getSessionInfo(), getRules(), WELCOME.getIntegration().getDeepLinkIntent(this)) && !user.isDcoProcessed()
                        && getSessionInfo().getDigitalClientOnboardingTaskConfig().isTaskActive("CreditCardActivation")
                        && ViewModelProviders.of(this).get(DigitalClientOnboardingViewModel.class).hasCreditCardTask(getSessionInfo().getDigitalClientOnboardingCaseAssignment().getAssignments())) {
                    launchDcoWebKit(true);
                } else if (isActivateDigitalCardLink() && FeatureExtensionsKt.hasFeature("ActivateCreditCard", RolloutServices.Feature.ACTIVATE_CREDIT_CARD)) {
                    // With the activate-credit-card feature on, the deep-link intent is retargeted
                    // to card activation by swapping its deep-link extra.
                    Intent intent = WELCOME.getIntegration().getDeepLinkIntent(this);
                    intent.removeExtra("EXTRA_DEEP_LINK");
                    intent.putExtra("EXTRA_DEEP_LINK", "com.norledex.mobi.android.ACTIVATE_CREDIT_CARD");
                    startActivity(intent);
                } else {
                    Intent intent = WELCOME.getIntegration().getDeepLinkIntent(this);
                    boolean rolloutServices = getSessionInfo().getRolloutServices().isFeaturesDownloaded();
                    // Parks when the destination depends on rollout features that are not
                    // downloaded yet: no deep-link intent, an activate-card link, a universal
                    // MANAGE_ALERTS link, or an OPEN_BANKING link. The return skips
                    // resetLoginValues, and the features-enabled callbacks retry.
                    if ((intent == null || isActivateDigitalCardLink() || ((getIntent() != null && ("com.norledex.mobi.android.MANAGE_ALERTS".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")) && getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false)))
                            || (getIntent() != null && ("com.norledex.mobi.android.OPEN_BANKING".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")))))) && !rolloutServices) {
                        waitingForFeatures = true;
                        return;
                    }
                    // A deep-link intent carries the source URI forward; with no intent, or for an
                    // activate-card link, the accounts screen is opened as a post-sign-on launch.
                    if (intent != null && !isActivateDigitalCardLink()) {
                        intent.putExtra("EXTRA_SOURCE_URI", (Parcelable) getIntent().getParcelableExtra("EXTRA_SOURCE_URI"));
                    } else {
                        intent = getDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS);
                        intent.putExtra("EXTRA_FROM_SIGN_ON", true);
                    }

                    // Handle the deep linking elements
                    if (getIntent() != null && "com.norledex.mobi.android.REWARDS_HUB".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")) && getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false)) {
                        // A universal rewards-hub link falls back to the accounts screen when the
                        // credit accounts don't have the rewards hub.
                        if (AccountExtensionKt.isRewardsHubEnabled(AccountsManager.getInstance().getCreditAccountGroup())) {
                            intent.putExtra("EXTRA_SOURCE_URI", (Parcelable) getIntent().getParcelableExtra("EXTRA_SOURCE_URI"));
                        } else {
                            intent = getDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS);
                            intent.putExtra("EXTRA_FROM_SIGN_ON", true);
                        }
                    }
                    if (getIntent() != null && "com.norledex.mobi.android.LOGOUT".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")) && getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false)) {
                        intent = getDrawerController().getLaunchIntent(SidePanelDrawerType.LOGOUT);
                    }

                    // Applies only to universal SETTINGS_USER links whose source URI lacks "tax",
                    // and that URI must not be null here. A URI containing "alerts" is forwarded;
                    // any other opens settings, with the profile flags passed along when
                    // KEY_MY_PROFILE is set.
                    if (getIntent() != null && "com.norledex.mobi.android.SETTINGS_USER".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")) && getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false) && !getIntent().getParcelableExtra("EXTRA_SOURCE_URI").toString().contains(TAX)) {
                        if (getIntent().getParcelableExtra("EXTRA_SOURCE_URI").toString().contains(ALERTS)) {
                            intent.putExtra("EXTRA_SOURCE_URI", (Parcelable) getIntent().getParcelableExtra("EXTRA_SOURCE_URI"));
                        } else {
                            intent = getDrawerController().getLaunchIntent(SidePanelDrawerType.SETTINGS_USER);
                            if (getIntent().getBooleanExtra("KEY_MY_PROFILE", false)) {
                                intent.putExtra("KEY_MY_PROFILE", getIntent().getBooleanExtra("KEY_MY_PROFILE", false));
                                intent.putExtra("EXTRA_SOURCE_URI", (Parcelable) getIntent().getParcelableExtra("EXTRA_SOURCE_URI"));
                                intent.putExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false));
                            }
                        }
                    }

                    if (getIntent() != null && "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")) && getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false) && BANKING.getRules().getDrawerItemRules().hasMicroMobileInsightsFeature()) {
                        intent = getDrawerController().getLaunchIntent(SidePanelDrawerType.MICRO_MOBILE_INSIGHTS);
                    }
                    if (returnedFromDco) {
                        intent.putExtra("EXTRA_RETURNED_FROM_DIGITAL_CLIENT_ONBOARDING", true);
                    }

                    // A DEFAULT link with no source URI on the chosen intent falls back to the
                    // accounts screen, but only once features are ready.
                    if (featuresReady && getIntent() != null && "com.norledex.mobi.android.DEFAULT".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")) && intent.getParcelableExtra("EXTRA_SOURCE_URI") == null) {
                        intent = getDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS);
                        intent.putExtra("EXTRA_FROM_SIGN_ON", true);
                    }

                    // An activate-card link that reaches this point with features downloaded could
                    // not be routed to activation, so the target is told to show the activation
                    // error.
                    if (isActivateDigitalCardLink() && rolloutServices) {
                        intent.putExtra("EXTRA_ACTIVATE_DIGITAL_CARD_ERROR", true);
                    }

                    // A target that asks for a result through EXTRA_ACTIVITY_FOR_RESULT is started
                    // with that code; 0 means a plain start.
                    int requestCode = intent.getIntExtra("EXTRA_ACTIVITY_FOR_RESULT", 0);
                    if (requestCode != 0) {
                        startActivityForResult(intent, requestCode);
                    } else {
                        if (getIntent() != null && "com.norledex.mobi.android.OPEN_BANKING".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK"))) {
                            // OPEN_BANKING starts only once the features-enabled callback has run;
                            // before that nothing is started. Without the feature and its drawer
                            // item, it falls back to accounts.
                            if(featuresEnabledLoaded){
                                if (!(BANKING.getRules().hasFeature("OpenBanking") && BANKING.getRules().getDrawerItemRules().hasOpenBanking())) {
                                    intent = getDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS);
                                    intent.putExtra("EXTRA_FROM_SIGN_ON", true);
                                    intent.putExtra("EXTRA_SOURCE_URI", "com.norledex.mobi.android.MY_ACCOUNTS");
                                }
                                startActivity(intent);
                            }

                        } else {
                            startActivity(intent);
                        }
                    }
                    overridePendingTransition(ResourceIds.anim.left_slide_in_panel, ResourceIds.anim.left_slide_out_panel);

                    getSignOnViewModel().getClearPassword().invoke();
                }
            } else {
                launchDcoWebKit(false);
            }
        }
        // Runs on every path except the early returns for the card limit and for waiting on
        // features.
        getSignOnViewModel().resetLoginValues();
    }

    @Override
    public void setupTheme() {
        setTheme(ResourceIds.style.AppTheme_Biometric);
    }

    @Override
    public void showFirstTimeSignOnScreen() {
        // Same gate as navigateToRegistration: without config, for the primary brand, only the
        // fetch starts and no screen opens.
        if (!appConfigDownloaded && isPrimaryBrand) {
            fetchAppConfig();
        } else {
            if (isCahLoginEnabled()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("KEY_FRESH_INSTALL", freshInstall);
                navController.navigate(ResourceIds.id.action_onboardingExistingClientFragment_to_edesFragment, bundle);
            } else {
                navController.navigate(ResourceIds.id.action_onboardingExistingClientFragment_to_signOnScreenFragment);
            }
            trackSignOnStateIfNeeded();
        }
    }

    @Override
    public void tourApp() {
        Intent intent = new Intent(getApplicationContext(), DiscoveryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("EXTRA_BACK_NAVIGATION", true);
        startActivity(intent);
        getSignOnAnalytics().trackTourAppAction();
    }

    @Override
    public void trackAddCard() {
        getSignOnAnalytics().trackAddCardAction();
    }

    @Override
    public void trackRemoveCardNo() {
        getSignOnAnalytics().trackRemovedNoAction();
    }

    public final void fetchUserProfileOrSkip() {
        User user = getUserLocal();
        // Users without the profile entitlement get a placeholder profile and skip the request;
        // canProceedAfterLogin accepts them through its entitlement check.
        if (!user.hasEntitlement(Entitlements.RETRIEVE_PROFILE_INFORMATION)) {
            user.setCustomerInfo(UserProfile.NoEntitlementProfile);
            getSessionInfo().onLogin();
            if (canProceedAfterLogin()) {
                continueAfterSignOn();
            }
        } else {
            // The boolean resource decides which variant of the profile request is sent; its
            // result arrives in handleFetchProfileSuccess or handleFetchProfileFailure.
            boolean isCibcBrand = getBoolean(ResourceIds.bool.myprofile_should_fetch_user_profile);
            getSignonRequestHelper().fetchUserProfileRequest(isCibcBrand);
        }
    }

    @Override
    public void updateNavigationDrawerSelectedItem(int id) {
        // The selection is stored in the intent's drawer extra, the same extra
        // getSidePanelSelection reads.
        getIntent().putExtra("drawer", id);
        showSelectedDrawerItem();
    }

    public final NearestBranchFragmentViewModel getNearestBranchViewModel() {
        return ViewModelProviders.of(this).get(NearestBranchFragmentViewModel.class);
    }

    /**
     * Looked up on every call rather than cached in a field, and scoped to this activity.
     */
    public final SignOnScreenFragmentViewModel getSignOnViewModel() {
        return ViewModelProviders.of(this).get(SignOnScreenFragmentViewModel.class);
    }

    public final SignonRequestHelper getSignonRequestHelper() {
        return getRequestHelpers().getHelper(SignonRequestHelper.class);
    }

    public final void onProfileReady() {
        // The analytics user id is synced under the identifier name from resources before the
        // session is marked logged in and the unread count refreshed.
        String uciId = getSignOnAnalytics().getUserId();
        ANALYTICS
                .getTracking()
                .getAdobeLaunch()
                .syncIdentifiers(getString(ResourceIds.string.signon_uci_id), uciId);
        getSessionInfo().onLogin();
        forceRefreshUnreadMessageCount(true);
        if (canProceedAfterLogin()) {
            continueAfterSignOn();
        }
    }

    /**
     * Compares only the EXTRA_DEEP_LINK string of the current intent, so onNewIntent and
     * clearEdesFlowExtra both change its answer.
     */
    public final boolean isActivateDigitalCardLink() {
        return getIntent() != null && "com.norledex.mobi.android.ACTIVATE_DIGITAL_CARD".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK"));
    }
}
