/*
 * Lets the user edit the session's card profile nickname and avatar, and open biometric setup and
 * push one-time verification settings. onCreate turns the "drawer" extra into the side panel
 * selection, and comparing that selection with MY_ACCOUNTS decides which setup rows show and what
 * back and done do. The card profile is shared through session info: it is read in onCreate and
 * again on every resume, and written back after saving, before fingerprint setup and on navigation
 * to the beginning. A rollout-services callback can re-evaluate the push row after the screen is
 * built.
 */
package com.norledex.app.modules.systemaccess;

import views.ScrollToFocusedLayoutListener;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.extensions.UtilitiesExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.fragments.AvatarSelectorFragment;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.android.mobi.banking.main.helpers.ProfilePictureHelperUseCase;
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintSetupActivity;
import com.norledex.biometric.BiometricHelper;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.helpers.config.RolloutServicesRequestHelper;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.basic.StringUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import javax.inject.Inject;

/**
 * This activity is dedicated to setting the nickname for a card.  The parameter value will determine
 * whether we're launching via My Accounts drawer selection or another entry. The two
 * scenarios will determine how we navigate away from this activity (up arrow, back button).
 * <br>
 * <br>
 * This Activity allows for the following extra parameters to be set (typically through Intent.putExtras):<br>
 * "drawer" - Integer - the drawer we launch.
 *
 */

@AndroidEntryPoint
public class NicknameActivity extends Hilt_NicknameActivity implements TextView.OnEditorActionListener, View.OnClickListener,
        RolloutServicesRequestHelper.Callback {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Bundle key for the nickname text being edited. onCreate restores it after the profile's
     * stored nickname, so an unsaved edit wins after recreation.
     */
    private static final String STATE_NICKNAME = "STATE_NICKNAME";

    /**
     * Stays MY_ACCOUNTS unless onCreate finds intent extras. Every check against MY_ACCOUNTS in
     * this class reads it through getSidePanelSelection.
     */
    public SidePanelDrawerItem sidePanelItem = SidePanelDrawerType.MY_ACCOUNTS;
    public SimpleComponentView nicknameView;
    public SimpleComponentView fingerprintView;

    public SimpleComponentView pushOtvcView;

    public View doneButton;

    public AvatarSelectorFragment avatarSelectorFragment;

    public CardProfilesManager cardProfilesManager;
    /**
     * The session's profile, re-read on each resume. While it is null, saveProfile does nothing
     * and the nickname field starts empty.
     */
    public CardProfile cardProfile;

    /**
     * Assigned by NicknameActivity_MembersInjector and used once in onCreate to build the action
     * bar.
     */
    @Inject public LowerNavigationBarUseCase lowerNavigationBarUseCase;

    @Override
    public boolean showParityDefaultActionBar() {
        return false;
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return sidePanelItem;
    }

    @Override
    public boolean hasMessageCentre() {
        return true;
    }

    /**
     * Stores the item's id under "drawer", which onCreate maps back to a drawer item with
     * findDrawerItemById.
     */
    public static Intent createIntent(Activity activity, SidePanelDrawerItem item) {
        Intent intent = new Intent(activity, NicknameActivity.class);
        intent.putExtra("drawer", item.getId());
        return intent;
    }

    public void launchFingerprintSetup() {
        // Saving first means the profile handed to the session holds the current nickname and
        // avatar. Setup starts only when the "Biometrics" check returns false, meaning no disabled
        // message was shown.
        saveProfile();

        getSessionInfo().setCardProfile(cardProfile);
        if(!getAppConfigController().checkAndShowFeatureDisabledMessage("Biometrics"))
            startActivity(FingerprintSetupActivity.createIntent(NicknameActivity.this, getSidePanelSelection()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_NICKNAME, nicknameView.getContent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning here skips setContentView, so no views or listeners are set up on this path.
        if(isFinishingWithoutSession()) {
            return;
        }

        if (getIntent().getExtras() != null) {
            // Without a "drawer" value the My Accounts id is used, so the selection stays
            // MY_ACCOUNTS.
            sidePanelItem = SidePanelDrawerType.findDrawerItemById(
                    getIntent().getExtras().getInt("drawer", R.id.side_panel_my_accounts));

            // The theme must be set before setContentView to apply to the inflated layout. Only
            // the "vme" entry point changes it, and only for imperial-service or private-wealth
            // customer rules.
            if (getIntent().getExtras() != null
                    && getIntent().getExtras().containsKey("entry_point") &&
                    getIntent().getExtras().get("entry_point").equals("vme")) {
                if (getRules().getCustomerRules().isImperialService()) {
                    setTheme(R.style.AppTheme_NicknamePairing_Imperial);
                } else if (getRules().getCustomerRules().isPrivateWealth()) {
                    setTheme(R.style.AppTheme_NicknamePairing_PW);
                }
            }
        }

        setContentView(R.layout.activity_nickname_pairing);

        nicknameView = findViewById(R.id.nickname);
        fingerprintView = findViewById(R.id.fingerprint);
        pushOtvcView = findViewById(R.id.push_otvc);

        pushOtvcView.setOnClickListener(this);

        // First pass at push row visibility. Outside My Accounts it is hidden again below, and
        // handleFetchFeaturesEnabledSuccess can change it later.
        pushOtvcView.setVisibility(FeatureExtensionsKt.hasFeature("PushOTVC",RolloutServices.Feature.PUSH_OTVC)?View.VISIBLE:View.GONE);

        fingerprintView.setOnClickListener(this);
        // Used only for the hardware and keyguard checks further down.
        BiometricHelper biometricHelper = BiometricHelper.newInstance(this);
        ButtonBarComponent buttonBar = findViewById(R.id.buttonbar);
        doneButton = buttonBar.getRightButtonView();
        doneButton.setOnClickListener(this);

        cardProfilesManager = CardProfilesManager.getInstance();
        cardProfile = getSessionInfo().getCardProfile();
        if(cardProfile != null) nicknameView.setContent(cardProfile.getNickname());

        // The avatar fragment comes from the layout and receives the profile even when it is null.
        avatarSelectorFragment = (AvatarSelectorFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentAvatar);
        avatarSelectorFragment.setCardProfile(cardProfile);

        boolean isAccountDrawer = getSidePanelSelection() == SidePanelDrawerType.MY_ACCOUNTS;
        // Outside My Accounts both setup rows are hidden regardless of features.
        if(!isAccountDrawer){
            pushOtvcView.setVisibility(View.GONE);
            fingerprintView.setVisibility(View.GONE);
        }

        boolean hasFeature = hasFeature("Biometrics");
        // The fingerprint row also needs the "Biometrics" feature, biometric hardware and a device
        // keyguard. Lacking any one of them hides it, even within My Accounts.
        if (!hasFeature || !biometricHelper.hasHardware() || !biometricHelper.hasKeyGuard()) {
            fingerprintView.setVisibility(View.GONE);
        }

        setTitle(getString(R.string.onboarding_setting_up_accounts));

        AemConfigModelHelper aemConfigModelHelper = AemConfigModelHelper.INSTANCE;
        // Picks which analytics package records the customization screen state. The push row click
        // applies the same test.
        if(aemConfigModelHelper.isCahLoginEnabledForOsAndroid(new VersionProviderImpl())){
            getAnalyticsTrackingManager().getEdesAuthAnalyticsTracking().trackCustomizationState();
        } else {
            getAnalyticsTrackingManager().getSignOnPackage().trackSignOnCustomizationState();
        }

        ScrollView scrollView = findViewById(R.id.scroll_container);
        scrollView.addOnLayoutChangeListener(new ScrollToFocusedLayoutListener(scrollView,2));

        // Runs after the profile nickname was set above, so text typed before a configuration
        // change replaces the stored nickname.
        if (savedInstanceState != null) {
            nicknameView.setContent(savedInstanceState.getString(STATE_NICKNAME));
        }

        ActivityExtensionsKt.setupUpdatedSupportActionBar(this, lowerNavigationBarUseCase.invoke(), null, null, MastheadNavigationType.DRAWER, MastheadNavigationType.BACK);

        final ImageView logo = findViewById(R.id.logo);
        UtilitiesExtensionsKt.setupSpecialActionbarLogos(logo, getRules().getCustomerRules());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.main_help, menu, getMenuInflater());

        return true;
    }

    @Override
    public ActionbarController createActionbarController() {
        return null;
    }

    @Override
    public void onClick(View v) {
        v.clearFocus();
        int i = v.getId();
        if (i == R.id.fingerprint) {
            launchFingerprintSetup();

        }
        else if (R.id.push_otvc == i)
        {
            AemConfigModelHelper aemConfigModelHelper = AemConfigModelHelper.INSTANCE;
            if(aemConfigModelHelper.isCahLoginEnabledForOsAndroid(new VersionProviderImpl())) {
                getAnalyticsTrackingManager().getEdesAuthAnalyticsTracking().trackActionCustomizationPushOtvc();
            }

            Bundle bundle = new Bundle();
            // The current drawer id travels with the push screen launch so that screen gets the
            // same side panel selection.
            bundle.putSerializable("drawer", getSidePanelSelection().getId());

            // Action name passed to navigateLauncherAction, together with the bundle and request
            // code 0, to open the push status screen.
            String PUSH_OTVC = "com.norledex.mobi.android.OTVC_PUSH_STATUS";

            ActivityExtensionsKt.navigateLauncherAction(this, PUSH_OTVC, bundle, 0);

        }
        else if (i == R.id.done) {
            saveAndFinish();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Submitting from the keyboard clicks the done button, so it runs the same save path as a
        // tap on done.
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            doneButton.performClick();
            return true;
        }
        return false;
    }

    /**
     * Does not call the super class: from My Accounts the profile is saved and the activity finishes,
     * otherwise navigation returns to the beginning.
     */
    @Override
    public void onBackPressed() {
        // From My Accounts, back saves like done. Elsewhere it navigates to the beginning without
        // calling saveProfile, so a typed nickname is not written to the profile.
        if (getSidePanelSelection() == SidePanelDrawerType.MY_ACCOUNTS) {
            saveAndFinish();
        } else {
            navigateToBeginning();
        }
    }

    @Override
    public void navigateToBeginning() {
        super.navigateToBeginning();
        // Gives the session the in-memory profile after the parent navigation. No save happens
        // here.
        getSessionInfo().setCardProfile(cardProfile);
    }

    @Override
    public void handleFetchFeaturesEnabledSuccess(RolloutServices rolloutServices) {
        // The services are marked downloaded and stored in the session before the push row is
        // re-evaluated.
        rolloutServices.setFeaturesDownloaded(true);
        getSessionInfo().setRolloutServices(rolloutServices);

        boolean hasFeature = FeatureExtensionsKt.hasFeature("PushOTVC",RolloutServices.Feature.PUSH_OTVC);

        // Same rule as onCreate: the push row shows only with the PushOTVC feature inside My
        // Accounts.
        pushOtvcView.setVisibility(hasFeature && getSidePanelSelection() == SidePanelDrawerType.MY_ACCOUNTS?View.VISIBLE:View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume keeps the fingerprint message in step with the session's
        // profile. A null profile leaves the message unchanged.
        cardProfile = getSessionInfo().getCardProfile();
        if (cardProfile != null) {
            if (cardProfile.getPreferences().isUsesFingerprint()) {
                fingerprintView.setMessage(getString(R.string.edit_profile_fingerprint_enabled));
            } else {
                fingerprintView.setMessage(getString(R.string.edit_profile_fingerprint_disabled));
            }
        }
    }

    public final void saveAndFinish() {
        // Saves and publishes the profile before setting RESULT_OK. Outside My Accounts it also
        // navigates to the beginning, which sets the session profile again, and finish() is
        // reached on both branches.
        saveProfile();
        getSessionInfo().setCardProfile(cardProfile);

        setResult(RESULT_OK);

        if (getSidePanelSelection() == SidePanelDrawerType.MY_ACCOUNTS) {
            finish();
        } else {
            navigateToBeginning();
        }

        finish();
    }

    /**
     * Nothing is saved when the avatar fragment or the card profile is absent. The photo URI changes only if the
     * avatar file exists on disk, so an earlier photo is kept otherwise.
     */
    public final void saveProfile() {
        if (this.avatarSelectorFragment != null && cardProfile != null) {
            File f = avatarSelectorFragment.getFileOptions().createFullPath();
            if (f.exists()) {
                cardProfile.setPhotoUri(f.toString());
                ProfilePictureHelperUseCase.INSTANCE.updateProfilePicture(f.toString());
            }

            // The nickname is stored even when empty. Only the analytics event below depends on it
            // being non-empty.
            cardProfile.setNickname(nicknameView.getContent());

            if(StringUtils.isNotEmpty(nicknameView.getContent()))
            {
                getAnalyticsTrackingManager().getSignOnPackage().trackSignOnNicknameCustomizationInjection();
            }

            // Matching by profile id updates an existing entry and otherwise adds one, so saving
            // the same profile twice does not create a second entry.
            if (cardProfilesManager.exists(cardProfile.getId())) {
                cardProfilesManager.update(cardProfile);
            }
            else {
                cardProfilesManager.add(cardProfile);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 40 with the first permission granted goes on to the avatar's photo
        // selector. Denials and other codes stop after the parent handler.
        if((requestCode == 40) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.avatarSelectorFragment.getPhotoSelectorController().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // After recreation, an avatar file already on disk is loaded back into the fragment. This
        // happens only when customer rules allow a custom profile photo and the fragment and its
        // file options exist.
        if (BANKING.getRules().getCustomerRules().hasCustomProfilePhoto()) {
            if (avatarSelectorFragment != null && avatarSelectorFragment.getFileOptions() != null) {
                File profilePhotoFile = avatarSelectorFragment.getFileOptions().createFullPath();
                if (profilePhotoFile.exists()) {
                    avatarSelectorFragment.loadAvatar(profilePhotoFile);
                }
            }
        }

    }
}
