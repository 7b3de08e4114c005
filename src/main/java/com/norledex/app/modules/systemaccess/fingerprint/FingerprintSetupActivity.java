/*
 * Shows the fingerprint education page and a switch that mirrors whether the session's card
 * profile has fingerprint sign-in enabled, and can wipe that setup. onCreate loads HTML from a raw
 * resource into a WebView, sets the switch from the profile preferences and only then attaches a
 * CheckedChangeHandler. onResume sets the switch again each time the screen returns to the
 * foreground. clearFingerprintSettings removes the biometric entry and the stored hashed fields,
 * saves the profile and raises fingerprintCleared, which redirects both back paths up to
 * SecurityHubActivity.
 */
package com.norledex.app.modules.systemaccess.fingerprint;

import app.signon.handlers.CheckedChangeHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NavUtils;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.modules.systemaccess.settings.SecurityHubActivity;
import com.norledex.biometric.BiometricHelper;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.tools.basic.Utils;

/**
 * Part of the flow of activities that set up the user's Fingerprint Authentication (Touch ID).
 *
 * This activity shows the fingerprint education content and a toggle switch that reflects whether the current
 * card profile uses fingerprint authentication.
 */
public class FingerprintSetupActivity extends AppBoyActivity {

  public CardProfile cardProfile;
  public SwitchCompat fingerprintSwitch;
  public BiometricHelper biometricHelper;
  /**
   * Set only by clearFingerprintSettings and read by onBackPressed and onBackNavigate.
   */
  public boolean fingerprintCleared = false;

  public static Intent createIntent(Activity activity, SidePanelDrawerItem drawerItem) {
    Intent intent = new Intent(activity, FingerprintSetupActivity.class);
    intent.putExtra("drawer", drawerItem.getId());
    return intent;
  }

  @Override
  public ActionbarController createActionbarController() {
    return null;
  }

  @Override
  public SidePanelDrawerItem getSidePanelSelection() {
    // Falls back to the SETTINGS drawer id when no "drawer" extra was passed.
    return SidePanelDrawerType.findDrawerItemById(getIntent().getIntExtra("drawer", SidePanelDrawerType.SETTINGS.getId()));
  }

  @Override
  public boolean hasMessageCentre() {
    return true;
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    if (isFinishingWithoutSession()) {
      return;
    }

    setContentView(R.layout.activity_fingerprint_setup);

    logCustomAppBoyEvent("TouchIDSettingsLandingPageCampaign");
    cardProfile = getSessionInfo().getCardProfile();

    getAnalyticsTrackingManager().getSettingsFingerprintIDPackage().trackSettingsFingerprintIDLandingState();

    // Fingerprint set up HTML
    biometricHelper = BiometricHelper.newInstance(this);
    String fingerprintEducationContent = Utils.loadResourceFile(this, R.raw.setting_fingerprint_education_content);
    WebView fingerprintEducationWebView = (WebView) this.findViewById(R.id.fingerprintEducationWebView);
    // HTML is loaded with a null base URL and decoded as UTF-8.
    fingerprintEducationWebView.loadDataWithBaseURL(null, fingerprintEducationContent, "text/html", "UTF-8", null);

    // Fingerprint authentication set up toggle switch
    fingerprintSwitch = (SwitchCompat) findViewById(R.id.fingerprintSwitchCompat);
    // Setting the state before the listener is attached keeps this initial setChecked from
    // reaching CheckedChangeHandler.
    synchronizeToggleSwitch();
    fingerprintSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this, 8));

    setTitle(getSidePanelSelection().getTitle());
    // The title is passed as null when the screen belongs to the MY_ACCOUNTS drawer item.
    ActivityExtensionsKt.setupSupportActionbar(this, getSidePanelSelection() == SidePanelDrawerType.MY_ACCOUNTS ? null : getTitle(), null, MastheadNavigationType.BACK, null);

    logCustomAppBoyEvent("AccountSecuritySetUpBiometricsPageCampaign");
  }

  @Override public void onPostCreate(@Nullable final Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    setTitle(getSidePanelSelection().getTitle());
    findViewById(R.id.toolbarBgLayout).setVisibility(View.VISIBLE);
  }

  @Override
  public void onResume() {

    super.onResume();
    // onResume also runs when onCreate returned early, and in that case fingerprintSwitch was
    // never assigned, hence the null check.
    if ( !isFinishingWithoutSession() && fingerprintSwitch != null ) {
      // Unlike the call in onCreate, the listener is attached by now, so a changed checked state
      // passes through CheckedChangeHandler.
      synchronizeToggleSwitch();
    }
  }

  @Override public boolean showParityDefaultActionBar() {
    return false;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.options_menu_default, menu, getMenuInflater());
    return true;
  }

  @Override public void onBackPressed() {
    // After a clear, back goes up to the security hub rather than to the previous screen;
    // otherwise the default back handling applies.
    if (fingerprintCleared) {
      NavUtils.navigateUpTo(this, SecurityHubActivity.createIntent(this));
    } else {
      superOnBackPressed();
    }
  }

  @Override
  public void onBackNavigate(View view) {
    if (fingerprintCleared) {
      NavUtils.navigateUpTo(this, SecurityHubActivity.createIntent(this));
    } else {
      super.onBackNavigate(view);
    }
  }

  public void synchronizeToggleSwitch() {
    // The switch reflects only the profile's isUsesFingerprint preference.
    fingerprintSwitch.setChecked(cardProfile.getPreferences().isUsesFingerprint());
  }

  public void clearFingerprintSettings() {
    // The entry must be deleted while the alias is still set, because the alias is nulled two
    // lines later and is the only key to it.
    biometricHelper.deleteEntry(cardProfile.getHashedAlias());
    cardProfile.getPreferences().setUsesFingerprint(false);
    cardProfile.setHashedIV((String) null);
    cardProfile.setHashedAlias(null);
    cardProfile.setHashedValue((String) null);
    // Persists the cleared flag and hashed fields through CardProfilesManager before marking the
    // clear as done.
    CardProfilesManager.getInstance().update(cardProfile);
    fingerprintCleared = true;
  }

}
