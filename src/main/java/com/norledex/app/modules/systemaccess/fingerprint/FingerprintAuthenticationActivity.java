/*
 * Collects the account password for the session's card profile and, once the server accepts it,
 * hands that password to a biometric prompt for encryption. onCreate reads the card profile from
 * the session, fills the card number field with its masked card, and routes the continue and
 * cancel buttons to onClick. Continue sends a password check under request id 1175, and
 * onCompleteServiceRequest matches that id. Only on status 200 does it keep the result and call
 * BiometricHelper.encrypt, keyed by the profile's hashed alias and reporting to a
 * FingerprintEncryptCallback. The cardProfile and passwordField fields assigned in onCreate are
 * read again by both click and completion handlers.
 */
package com.norledex.app.modules.systemaccess.fingerprint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.biometric.BiometricHelper;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.component.textfield.TextFieldPasswordComponent;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.requests.systemaccess.SendAuthenticatePasswordRequest;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.system.AccessibilityUtils;

import app.fingerprint.FingerprintEncryptCallback;

/**
 ** Part of the flow of activities that set up the user's Fingerprint Authentication (Touch ID).
 **
 ** Provides the user with a field to type in their account password.  Upon a successful password credential check, the
 ** password is encrypted through a biometric prompt and stored under the card profile's hashed alias.
 **
 **/

public class FingerprintAuthenticationActivity extends AppBoyActivity implements View.OnClickListener {

  /**
   * Shows the masked card number of the session's card profile; assigned in onCreate.
   */
  public TextFieldComponent cardNumberField;
  public TextFieldPasswordComponent passwordField;
  public CardProfile cardProfile;
  /**
   * Result of the last password check that returned status 200, cast to String; it stays null
   * until such a response arrives.
   */
  public String authenticationResult;

  /**
   * Stores the drawer item's id under the "drawer" extra, which getSidePanelSelection reads back;
   * a null drawerItem throws a NullPointerException here.
   */
  public static Intent createIntent(Activity activity, SidePanelDrawerItem drawerItem) {
    Intent intent = new Intent(activity, FingerprintAuthenticationActivity.class);
    intent.putExtra("drawer", drawerItem.getId());
    return intent;
  }

  @Override
  public ActionbarController<AppCompatActivity> createActionbarController() {
    // No controller is supplied; the toolbar is configured in onCreate through
    // setupSupportActionbar instead.
    return null;
  }

  @Override
  public SidePanelDrawerItem getSidePanelSelection() {
    // Falls back to the SETTINGS drawer id when the intent has no "drawer" extra.
    return SidePanelDrawerType.findDrawerItemById(getIntent().getIntExtra("drawer", SidePanelDrawerType.SETTINGS.getId()));
  }

  @Override public boolean hasMessageCentre() {
    return true;
  }

  @Override public boolean hasActionBarBack() {
    return true;
  }


  @Override
  public void onBackPressed() {
    // Cancel in onClick also ends up here, so both leave through superOnBackPressed.
    superOnBackPressed();
  }

  @Override
  public boolean hasActionBarBrandLogo(){
    // The brand logo appears only when the screen was opened for the MY_ACCOUNTS drawer item.
    return (getSidePanelSelection() == SidePanelDrawerType.MY_ACCOUNTS);
  }

  @Override
  public boolean showParityDefaultActionBar() {
    return false;
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // Stops before any view setup when there is no session, since the rest of onCreate reads
    // getSessionInfo.
    if ( isFinishingWithoutSession() ) {
      return;
    }

    setTitle(getSidePanelSelection().getTitle());
    setContentView(R.layout.activity_tmb_authenticate);
    getAnalyticsTrackingManager().getSettingsFingerprintIDPackage().trackSettingsFingerprintIDDetailsState();

    // Determine if user has selected the 'remember' (remember my card) option.
    // If so, the text is hidden.
    TextView tv = (TextView) findViewById(R.id.tv_password_empty);
    // The password hint text is shown only for users who are not remembered.
    if (getSessionInfo().isUserRemembered()) {
      tv.setVisibility(View.GONE);
    } else {
      tv.setVisibility(View.VISIBLE);
    }

    // The profile kept here is reused after the password check to look up the hashed alias that
    // keys the encrypted entry.
    cardProfile = getSessionInfo().getCardProfile();
    cardNumberField = (TextFieldComponent) findViewById(R.id.cardNo);
    cardNumberField.getModel().setText(cardProfile.getMaskedCard());
    // Screen readers hear the card number hint followed by the text AccessibilityUtils builds from
    // the same masked card.
    cardNumberField.setContentDescription(getString(R.string.parity_authentication_hint_card_number) + ", " +
                                          AccessibilityUtils.getMaskedCardIndividualLetters(this, cardProfile.getMaskedCard()));
    passwordField = (TextFieldPasswordComponent) findViewById(R.id.et_password);

    findViewById(R.id.btnContinue).setOnClickListener(this);
    findViewById(R.id.btn_cancel).setOnClickListener(this);

    ActivityExtensionsKt.setupSupportActionbar(this, getTitle(), MastheadNavigationType.DRAWER);

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.options_menu_default, menu, getMenuInflater());
    return true;
  }

  @Override
  public void setupTheme() {
    // Checked in order, so a customer flagged for both imperial service and private wealth gets
    // the imperial service theme.
    if (getRules().getCustomerRules().isImperialService()) {
      setTheme(R.style.Theme_Parity_PrivateWealth_NoActionBar);
    } else if (getRules().getCustomerRules().isPrivateWealth()) {
      setTheme(R.style.ThemeCibcBlueHeader);
    } else {
      setTheme(R.style.ThemeCibcRedHeader);
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnContinue:

        // Only a missing model or null text stops the request; an empty password still passes this
        // guard and is sent.
        if ( passwordField.getModel() == null || passwordField.getModel().getText() == null ) {
          break;
        }

        String enteredPassword = passwordField.getModel().getText().toString();

        // Test the users entered password...
        SendAuthenticatePasswordRequest authenticationRequest = new SendAuthenticatePasswordRequest(RequestName.AUTHENTICATE_PASSWORD, enteredPassword, getSensorData());
        // The id 1175 is what onCompleteServiceRequest switches on, so both places must change
        // together.
        makeServiceRequest(authenticationRequest, 1175);

        break;
      case R.id.btn_cancel:
        onBackPressed();
        break;
    }
  }

  /**
   ** Called when a service request completes.  After a successful password verification, the entered password is encrypted
   ** through a biometric prompt, keyed by the card profile's hashed alias.
   **/
  @Override
  public void onCompleteServiceRequest(int statusCode, int requestId, Request request, Response response) {

    // The base handler runs first for every request, failures included, before this class looks at
    // the id.
    super.onCompleteServiceRequest(statusCode, requestId, request, response);

    switch (requestId) {
      case 1175:

        // Any other status leaves authenticationResult as it was and shows no biometric prompt.
        if (statusCode != 200) {
          break;
        }

        // Successful password credential check, so keep the returned result.
        authenticationResult = (String) response.getResult();

        // Entries are stored under this alias; FingerprintSetupActivity.clearFingerprintSettings
        // deletes by the same alias.
        final String cardProfileHash = cardProfile.getHashedAlias();
        BiometricHelper mBiometricHelper = BiometricHelper.newInstance(this);
        // The prompt gets a title, two empty text fields and a cancel label; the password is read
        // again from passwordField.getContent(), and success or failure of the encryption is
        // reported to FingerprintEncryptCallback.
        mBiometricHelper.encrypt(
          this,
          new BiometricHelper.BiometricPromptContent(
            getString(R.string.parity_split_dfa_dialogtitle_fingerprint),
            "",
            "",
            getString(R.string.biometric_cancel_title)),
          cardProfileHash, passwordField.getContent(), new FingerprintEncryptCallback(this)
        );
    }
  }

}
