/*
 * Drives the cheque-deposit form: a front and a back cheque view, an amount field and a
 * deposit-account spinner. On create it checks the RDC entitlement, that RDC-capable accounts
 * exist and that a camera is present, and otherwise shows an error. Tapping a cheque view starts
 * RdcCaptureActivity with JSON job settings. The returned image bytes go through the payment
 * dispatcher and are wrapped in an intent for handleCapturedImage, the same method that reads
 * intents arriving through onNewIntent. requestedSide, isCapturePending and depositAccount carry
 * the flow between these calls, and the form contents survive recreation through a serialized
 * state object.
 */
package com.norledex.app.modules.movemoney.edeposit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.norledex.android.mobi.banking.deprecated.ChequeImage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RdcAnalyticsData;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.app.modules.movemoney.edeposit.views.ChequeView;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.pcfinancial.mobile.R;

import d9.ClickListener;
import d9.DescriptionDialog;

import e9.ChequeSession;

import g6.RdcAnalyticsPresenter;

import h6.DialogBuilder;

import java.util.List;

import ll.AccessibilityUtils;
import ll.DebugLog;

import n5.MastheadHelper;
import n5.MastheadMenuInflater;

import org.json.JSONException;
import org.json.JSONObject;

import q5.PaymentRequestDispatcher;

import qh.AccountListAdapter;

import r6.DrawerSelection;
import r6.TabType;

import p5.AppServiceLocator;

import ee.AccountStore;

import t5.ErrorDialogs;

import th.NavigationConfig;

import uh.DialogOptions;

import x5.AmountEditorActionListener;

public class RdcSummaryActivity extends AppBoyActivity implements ResultDialogs.Callback {

    public static final int NONE = 0;

    /**
     * Log tag passed to DebugLog when building the capture settings fails.
     */
    public final String TAG = "RdcSummaryActivity";

    /**
     * Each cheque view holds its captured ChequeImage, which onSaveInstanceState reads back, and
     * shows a take or review prompt.
     */
    public ChequeView                     frontChequeView;
    public ChequeView                     backChequeView;
    public ReceiverComponentView          accountsSpinner;
    public CurrencyComponentView          amountView;
    /**
     * RDC-capable accounts loaded in onCreate; setupAccountSpinner, findAccount and resetForm read
     * this list.
     */
    public List<Account>                   accounts;
    /**
     * Kept in step with the spinner by the adapter listener set in setupAccountSpinner, and
     * carried across recreation.
     */
    public Account                        depositAccount;
    /**
     * Side of the last launched capture; onActivityResult uses it to pick front or back processing
     * and which popup preference to update.
     */
    public ChequeImage.ChequeImageType    requestedSide;
    /**
     * Blocks a second capture launch until onResume clears it, so a double tap starts only one
     * capture screen.
     */
    public boolean                        isCapturePending;

    @Override
    public boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    public void onLandingPageShown() {
        // Called for the confirmation landing page, a different campaign from the one tracked at
        // the end of onCreate.
        trackCampaign("EDepositConfirmationLandingPageCampaign");
    }

    @Override
    public NavigationConfig getNavigationConfig() { return null;}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning true keeps the inflated masthead menu shown, per the Android menu contract.
        MastheadMenuInflater.inflate(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppFlags.skipCreate) return;

        setAppShortcutId(getString(R.string.app_shortcut_id_edeposit));
        Capabilities capabilities = Capabilities.RDC;
        accounts = AccountStore.getInstance().getRdcCapabilityAccounts(capabilities);
        User user = AppServiceLocator.getSession().getUser();

        // The checks run in order and the first failure wins. The form is built only when the user
        // is entitled, has at least one RDC-capable account and the device reports a camera.
        if (!user.hasEntitlement(Entitlements.RDC)) {
            finishNoEntitlement();
        } else if (AccountStore.getInstance().getRdcCapabilityAccounts(capabilities).isEmpty()) {
            showErrorAndFinish("5027");
        } else if (!getPackageManager().hasSystemFeature("android.hardware.camera")) {
            showErrorAndFinish("5048");
        } else {

            setContentView(R.layout.activity_rdc_summary);

            frontChequeView = findViewById(R.id.front_cheque_view);
            frontChequeView.setOnClickListener(view -> launchChequeCapture(ChequeImage.ChequeImageType.FRONT));
            frontChequeView.setChequeText(getString(R.string.edeposit_button_take_front_photo));

            backChequeView = findViewById(R.id.back_cheque_view);
            backChequeView.setOnClickListener(view -> launchChequeCapture(ChequeImage.ChequeImageType.BACK));
            backChequeView.setChequeText(getString(R.string.edeposit_button_take_back_photo));

            amountView = findViewById(R.id.amount);
            // The submit button uses ClickListener and the clear button calls resetForm directly.
            amountView.textField.setOnEditorActionListener(new AmountEditorActionListener(this));

            accountsSpinner = findViewById(R.id.accounts_spinner);

            Button submitButton = findViewById(R.id.positive);
            submitButton.setOnClickListener(new ClickListener(this, 2));

            Button clearButton = findViewById(R.id.negative);
            clearButton.setText(getString(R.string.clear));
            clearButton.setOnClickListener(view -> resetForm());

            setupAccountSpinner();
            // The event, form and page details are all tracked before a single sendEvents call.
            RdcAnalyticsPresenter presenter = getRdcPresenter();
            presenter.trackEvents(((RdcAnalyticsData) presenter.analyticsData).getDetails().getEvents());
            presenter.trackForm(((RdcAnalyticsData) presenter.analyticsData).getDetails().getForm());
            presenter.trackPage(((RdcAnalyticsData) presenter.analyticsData).getDetails().getPage());
            presenter.sendEvents();
            trackCampaign("EDepositLandingPageCampaign");
        }

        // Runs on every path, including the error branches, so the masthead is set up even when
        // the screen is closing.
        setupMasthead();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With the reset flag, the cheque session, amount and spinner are cleared first. The same
        // intent is then handed to handleCapturedImage, which only acts when the dispatcher
        // reports a FRONT or BACK image type.
        if (intent.getBooleanExtra("INTENT_EXTRA_RESET_FLAG", false)) {
            ChequeSession.reset();
            amountView.clear();
            amountView.clearFocus();
            setupAccountSpinner();
        }
        handleCapturedImage(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Each value is copied only when present, so onRestoreInstanceState can test every field
        // for null and skip the ones that were never set.
        RdcSummaryActivityState state = new RdcSummaryActivityState();
        if (frontChequeView != null && frontChequeView.getChequeImage() != null) {
            state.frontChequeImage = frontChequeView.getChequeImage();
        }
        if (backChequeView != null && backChequeView.getChequeImage() != null) {
            state.backChequeImage = backChequeView.getChequeImage();
        }
        if (amountView != null) {
            state.amount = amountView.getAmount();
        }
        if (requestedSide != null) {
            state.requestedSide = requestedSide;
        }
        if (depositAccount != null) {
            state.depositAccount = depositAccount;
        }
        outState.putSerializable("BUNDLE_KEY_STATE", state);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);

        RdcSummaryActivityState restoredState = (RdcSummaryActivityState) state.getSerializable("BUNDLE_KEY_STATE");

        if (restoredState.frontChequeImage != null) {
            frontChequeView.setChequeImage(restoredState.frontChequeImage);
            frontChequeView.setChequeText(getString(R.string.edeposit_button_review_front_photo));
        }

        if (restoredState.backChequeImage != null) {
            backChequeView.setChequeImage(restoredState.backChequeImage);
            backChequeView.setChequeText(getString(R.string.edeposit_button_review_back_photo));
        }

        // Only a positive amount is written back. For example, a saved amount of 0 leaves the
        // field empty rather than showing 0.
        if (restoredState.amount != null && restoredState.amount.doubleValue() > 0) {
            amountView.setContent(restoredState.amount.toString());
        }

        if (restoredState.requestedSide != null) {
            requestedSide = restoredState.requestedSide;
        }

        // The spinner is pointed at the restored account, and depositAccount is also assigned
        // directly.
        if (restoredState.depositAccount != null) {
            accountsSpinner.setAccount(restoredState.depositAccount);
            depositAccount = restoredState.depositAccount;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the capture screen, whether it finished or was cancelled, lets the user
        // start another capture.
        isCapturePending = false;
    }

    @Override
    public void resetForm() {
        ChequeSession.reset();

        // Both views go back to their take-photo prompts, matching their state in onCreate.
        frontChequeView.setChequeImage(null);
        frontChequeView.setChequeText(getString(R.string.edeposit_button_take_front_photo));

        backChequeView.setChequeImage(null);
        backChequeView.setChequeText(getString(R.string.edeposit_button_take_back_photo));

        amountView.setContent(null);

        if (accountsSpinner != null) {
            accountsSpinner.clear();
        }

        // The selected account is dropped only when there is a choice to make. With one account
        // depositAccount is kept, and with two or more it becomes null.
        if (accounts != null && accounts.size() > 1) {
            depositAccount = null;
        }
    }

    @Override
    public TabType getTabType() {
        return DrawerSelection.MOVE_MONEY;
    }

    public final PaymentRequestDispatcher getPayeeRequestsPresenter() {
        return AppServiceLocator.getServices().getPaymentRequestDispatcher();
    }

    public void launchRDCInfo(View view) {
        DialogBuilder<DescriptionDialog> builder = new DialogBuilder<>();
        DialogOptions options = new DialogOptions();
        options.setTitle(getScreenTitle());
        options.setLayout(R.layout.activity_parity_dialog_description);
        // The dialog is shown first and then attached to this activity. The terms-of-conditions
        // page is tracked once it is up.
        builder.show(DescriptionDialog.class, null, builder.getArguments(), options);
        builder.attach(this);

        RdcAnalyticsPresenter presenter = getRdcPresenter();
        presenter.trackPage(((RdcAnalyticsData) presenter.analyticsData).getTermsOfCondition().getPage());
        presenter.sendEvents();
    }

    public final void launchChequeCapture(ChequeImage.ChequeImageType imageType) {
        if (isCapturePending) {
            return;
        }

        requestedSide = imageType;
        isCapturePending = true;

        JSONObject miSnapSettings = new JSONObject();
        try {
            boolean shouldShowInfoPopup;
            // The document type and the info-popup flag depend on the side. The flag is the
            // inverse of the stored don't-show-again preference, so a side whose preference is set
            // starts without the popup.
            if (imageType == ChequeImage.ChequeImageType.FRONT) {
                miSnapSettings.put("MiSnapDocumentType", "CheckFront");
                shouldShowInfoPopup = !(AppServiceLocator.getSession().getPreferences().dontShowAgainForRDCFrontInstructionalPopup());
            } else {
                miSnapSettings.put("MiSnapDocumentType", "CheckBack");
                shouldShowInfoPopup = !(AppServiceLocator.getSession().getPreferences().dontShowAgainForRDCBackInstructionalPopup());
            }
            miSnapSettings.put("SHOULD_SHOW_INFO_POPUP", shouldShowInfoPopup);

            // Capture mode 2 is requested when accessibility is enabled, otherwise 1.
            if(AccessibilityUtils.isAccessibilityEnabled(this)){
                miSnapSettings.put("MiSnapCaptureMode", 2);
            } else{
                miSnapSettings.put("MiSnapCaptureMode", 1);
            }

            miSnapSettings.put("MiSnapTorchMode", 0);
            miSnapSettings.put("MiSnapAllowScreenshots", 1);
            // The torch flag reflects whether the device has a camera flash, and the remembered
            // flag mirrors the session.
            miSnapSettings.put("DEVICE_TORCH", getPackageManager().hasSystemFeature("android.hardware.camera.flash"));
            miSnapSettings.put("IS_USER_REMEMBERED", AppServiceLocator.getSession().isRemembered());

        } catch (JSONException e) {
            // A JSON failure is only logged. The capture still launches with whatever settings
            // were put before the failure.
            DebugLog.e(TAG, e);
        }

        Intent intent = new Intent(this, RdcCaptureActivity.class);
        intent.putExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE", imageType);

        intent.putExtra("misnap.miteksystems.com.JobSettings", miSnapSettings.toString());

        // Request code 50 is the value onActivityResult matches to recognise this capture.
        startActivityForResult(intent, 50);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 44 is checked before the request code, so it shows error 1152 for any
        // request.
        if (44 == resultCode) {
            ErrorDialogs.show(this, "1152");
        } else if (requestCode == 50 && data != null) {
            Bundle extras = data.getExtras();
            boolean shouldShowInfoPopup = false;
            if (extras != null) {
                // The capture screen returns its popup flag. It stays false when there are no
                // extras.
                shouldShowInfoPopup = extras.getBoolean("SHOULD_SHOW_INFO_POPUP");
            }
            if (Activity.RESULT_OK == resultCode) {
                String resultCodeMiSnap = "";
                if (extras != null) {
                    resultCodeMiSnap = extras.getString("com.miteksystems.misnap.ResultCode");
                }
                // Putting the constant first means equalsIgnoreCase returns false rather than
                // throwing when the result string is null. Any other result string leaves the form
                // unchanged.
                if ("SuccessVideo".equalsIgnoreCase(resultCodeMiSnap) ||
                    "SuccessStillCamera".equalsIgnoreCase(resultCodeMiSnap) ){
                    byte[] encodedMiSnapImage = data.getByteArrayExtra("com.miteksystems.misnap.PICTURE");
                    if (requestedSide == ChequeImage.ChequeImageType.FRONT) {
                        // The last argument is true for the front side and false for the back.
                        Intent resultIntent = buildResultIntent(getPayeeRequestsPresenter().processImage(this, encodedMiSnapImage, true));
                        handleCapturedImage(resultIntent);
                    } else {
                        Intent resultIntent = buildResultIntent(getPayeeRequestsPresenter().processImage(this, encodedMiSnapImage, false));
                        handleCapturedImage(resultIntent);
                    }
                }
            }
            // This runs for every result code once data is present, including cancels. A false
            // flag saves the don't-show-again preference for that side. For example, a front
            // capture returning false means the next front launch sends SHOULD_SHOW_INFO_POPUP
            // false.
            if (requestedSide == ChequeImage.ChequeImageType.FRONT) {
                if (!shouldShowInfoPopup) {
                    AppServiceLocator.getSession().getPreferences().setDontShowAgainForRDCFrontInstructionalPopup();
                    AppServiceLocator.getSession().save();
                }
            } else {
                if (!shouldShowInfoPopup) {
                    AppServiceLocator.getSession().getPreferences().setDontShowAgainForRDCBackInstructionalPopup();
                    AppServiceLocator.getSession().save();
                }
            }
        }
    }

    public final RdcAnalyticsPresenter getRdcPresenter() {
        return  getPresenterHost().analyticsPresenter;
    }

    public final Intent buildResultIntent(ChequeImage image) {
        // The intent targets this activity with CLEAR_TOP and SINGLE_TOP, the flags that route a
        // started intent to onNewIntent on an existing instance. The capture result path here
        // passes it straight to handleCapturedImage instead of starting it.
        Intent intent = new Intent(this, RdcSummaryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The analytics capture page is tracked for the side of the processed image. An image with
        // neither type is tracked under no page but still packaged.
        if (image.imageType == ChequeImage.ChequeImageType.FRONT){
            RdcAnalyticsPresenter presenter = getRdcPresenter();
            presenter.trackPage(((RdcAnalyticsData)presenter.analyticsData).getFrontChequeCapture().getPage());
            presenter.sendEvents();
        } else if (image.imageType == ChequeImage.ChequeImageType.BACK){
            RdcAnalyticsPresenter presenter = getRdcPresenter();
            presenter.trackPage(((RdcAnalyticsData)presenter.analyticsData).getBackChequeCapture().getPage());
            presenter.sendEvents();
        }
        intent.putExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE", image.imageType);
        intent.putExtra("INTENT_EXTRA_CHEQUE_IMAGE", image);
        return intent;
    }

    public final boolean isImageValid(ChequeImage image) {
        // A null bitmap shows error 0001 and returns false, so the caller leaves that cheque view
        // as it was.
        if (image.getBitmap() == null) {
            ErrorDialogs.show(this, "0001");
            return false;
        }
        return true;
    }
    
    public final void handleCapturedImage(Intent intent) {
        // The dispatcher reads the image type and then the image from the intent. A valid image
        // fills the matching view and switches its text to the review prompt.
        if (getPayeeRequestsPresenter().getChequeImageType(intent) == ChequeImage.ChequeImageType.FRONT) {
            ChequeImage image = getPayeeRequestsPresenter().getChequeImage(intent);
            if (isImageValid(image)) {
                frontChequeView.setChequeImage(image);
                frontChequeView.setChequeText(getString(R.string.edeposit_button_review_front_photo));
            }
        } else if (getPayeeRequestsPresenter().getChequeImageType(intent) == ChequeImage.ChequeImageType.BACK) {
            ChequeImage image = getPayeeRequestsPresenter().getChequeImage(intent);
            if (isImageValid(image)) {
                backChequeView.setChequeImage(image);
                backChequeView.setChequeText(getString(R.string.edeposit_button_review_back_photo));
            }
        }
    }

    @Override
    public void dismissDialogs() {
        super.dismissDialogs();
        // Also closes the fragments tracked by ResultDialogs, on top of what the superclass
        // closes.
        ResultDialogs.dismissAll(getSupportFragmentManager());
    }

    public final void setupAccountSpinner() {
        // With a null id findAccount returns its null fallback, so the block below picks the
        // default.
        Account defaultAccount = findAccount(null, null);

        if (defaultAccount == null) {
            // Precedence, lowest first: the only account when there is exactly one, then the saved
            // default account id if it is in the list, then the intent's initial account id. The
            // intent's id is looked up in AccountStore, not in the list.
            defaultAccount = accounts.size() == 1 ? accounts.get(0) : null;

            String selectedAccountId = AppServiceLocator.getSession().getPreferences().getDefaultAccountId();
            defaultAccount = findAccount(selectedAccountId, defaultAccount);
        }

        accountsSpinner.setAccounts(accounts);

        if (getIntent().hasExtra("INTENT_EXTRA_INITIAL_DEPOSIT_ACCOUNT_ID")) {
            String selectedId = getIntent().getStringExtra("INTENT_EXTRA_INITIAL_DEPOSIT_ACCOUNT_ID");
            defaultAccount = AccountStore.getInstance().getAccount(selectedId);
        }

        // A null default leaves the spinner without a selection.
        if (defaultAccount != null) {
            accountsSpinner.setAccount(defaultAccount);
        }

        AccountListAdapter adapter = accountsSpinner.getAccountAdapter();
        AccountListAdapter userAdapter = adapter;
        // The listener is the only code here that sets depositAccount from spinner picks.
        // Selecting stores the item and clearing nulls it.
        userAdapter.listener = new AccountListAdapter.Listener() {
            @Override
            public void onItemSelected(Object item, View view, int position) { depositAccount = (Account) item; }

            @Override
            public void onItemCleared(Object item) { depositAccount = null; }
        };
    }

    public final Account findAccount(String accountId, Account defaultAccount) {
        // With no list loaded the result is null, even when a fallback account is given.
        if (accounts == null) {
            return null;
        }

        // The whole list is scanned and the last account whose id matches replaces the fallback.
        // For example, id "A" with no match returns the fallback unchanged. A null id never
        // matches.
        for (Account account : accounts) {
            if (accountId != null && accountId.contentEquals(account.getId())) {
                defaultAccount = account;
            }
        }
        return defaultAccount;
    }

    public final void setupMasthead() {
        // Uses the activity title and drawer-style navigation.
        MastheadHelper.setup(this, getTitle(), MastheadNavigationType.DRAWER);
    }
}
