package com.norledex.forex.visafx;

import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.controllers.LocationController;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.helpers.VisaFxRatesRequestHelper;
import com.norledex.ebanking.models.FxRates;
import com.norledex.forex.ResourceIds;
import com.norledex.forex.visafx.models.FxCountry;
import com.norledex.forex.visafx.models.VisaRateConverterViewProvider;
import com.norledex.forex.visafx.tools.VisaFxOnboardingRules;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.tools.BurntToast;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.Log;
import com.norledex.tools.ui.ButtonHelper;

import java.util.Arrays;
import java.util.Date;

import app.listeners3.AlertDismissClickListener;
import converter.VisaRateConverterHost;
import converter.MaxSelectionDialogListener;
import converter.VisaRateConverterClickListener;
import converter.AmountTextWatcher;

/**
 * Activity that displays current Visa Foreign Exchange rate information and
 * allows the user to convert a foreign amount to CAD.
 */
public class VisaRateConverterActivity extends AppBoyActivity implements
        VisaRateConverterHost, LocationController.LocationCountryListener, VisaFxRatesRequestHelper.Callback, VisaFxOnboardingFragment.Listener {

    public static final int NO_FLAG = 0;

    public final boolean lowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar");
    public TextView lastUpdatedText;
    public EditText fromAmountText;
    public TextView fromCurrencyText;
    public TextView resultText;

    public FxCountry selectedCountry; // Current selected currency
    public AmountTextWatcher fromAmountWatcher;

    @Override
    public boolean showParityDefaultActionBar() {
        return false;
    }

    @Override
    public ActionbarController createActionbarController() {
        return null;
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.VISA_FX;
    }

    @Override
    public VisaRateConverterRules getVisaRatesRules() {
        return VisaRateConverterRules.getInstance();
    }

    public VisaFxRatesRequestHelper getVisaRequestHelper() {
        return getRequestHelpers().getHelper(VisaFxRatesRequestHelper.class);
    }

    @Override
    public void handleFetchRatesFailure() {
        // Without a selected currency there is no cached rate to fall back on, so only the generic
        // error can be shown.
        if (selectedCountry == null) {
            showFetchError();
        } else {
            // Get cached rate and check its validity
            final FxRates.FxRate rate = getVisaRatesRules().getConversionRate(selectedCountry);

            if (rate != null) {
                updateLastUpdated(rate.getRetrievalDate());
                // Uses the same pattern as the rules class; null means the stored date is
                // unreadable.
                Date retrievalDate = DateUtils.convertDate(rate.getRetrievalDate(), "yyyy-MM-dd'T'HH:mm:ssZ");

                // If the retrieval date can't be read, show an error
                // Otherwise, show an error message that will still allow
                // converting at the last known rates
                if (retrievalDate == null) {
                    showFetchError();
                } else {
                    // Removes any earlier copy under the same tag so that repeated failures do not
                    // stack dialogs.
                    AlertFragmentFactory.dismissPreviousMessage(getSupportFragmentManager(), "VisaConverterUpdatingRateErrorMessage");
                    // Get the time the rates were last updated as a string
                    CharSequence updateTime = getVisaRatesRules().getLastUpdateTime(retrievalDate);
                    String body = String.format(getString(ResourceIds.string.visafx_updateerror_body), updateTime);

                    SimpleAlertFragment dialog = new AlertFragmentFactory.Builder()//
                            .addTitle(getString(ResourceIds.string.visafx_updateerror_title))//
                            .addMessage(body)//
                            .addButton(ResourceIds.id.positive, ResourceIds.string.visafx_updateerror_positivebutton, 0)//
                            .create();
                    dialog.setRightButtonListener(new MaxSelectionDialogListener(dialog));
                    dialog.show(getSupportFragmentManager(), "VisaConverterUpdatingRateErrorMessage");
                }
            } else {
                showFetchError();
            }
        }
    }

    @Override
    public void handleFetchRatesSuccess(FxRates rates, boolean isUserInitiated) {
        // A null response falls back to the cached rates, so this is null only when there is
        // neither a response nor a cache.
        final FxRates.FxRate[] newRates = getVisaRatesRules().processRates(rates);
        final FxRates.FxRate[] oldRates = getVisaRatesRules().getCachedRates() != null ? getVisaRatesRules().getCachedRates().getExchangeRates() : null;

        if (newRates == null) {
            showFetchError();
        } else if (isUserInitiated && Arrays.equals(oldRates, newRates)) {
            FxCountry country = selectedCountry == null ? getVisaRatesRules().getCurrency("us") : selectedCountry;
            FxRates.FxRate rate = getVisaRatesRules().getConversionRate(country);

            // Only tell the user the rates are current when a usable rate exists
            if (rate != null && rate.getRate() != 0) {
                BurntToast.makeText(this, ResourceIds.string.visafx_rates_alreadyupdated, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Stores the new rates through the rules, which saves them to preferences as well as
            // memory.
            FxRates newCachedRates = new FxRates();
            newCachedRates.setExchangeRates(newRates);
            getVisaRatesRules().setCachedRates(newCachedRates);
        }

        // Runs in every branch so the shown result and label always match the current cache.
        if (selectedCountry != null) {
            // Currency already selected. Now just update the data.
            onCurrencySelected(selectedCountry);
        } else {
            // Will reset values to U.S. as default currency
            onCurrencySelected(getVisaRatesRules().getCurrency("us"));
        }
    }

    @Override
    public boolean hasDrawer() {
        // Screens opened with the back-navigation extra have no drawer; the same extra selects the
        // BACK masthead in onCreate.
        return !getIntent().getBooleanExtra("EXTRA_BACK_NAVIGATION", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.activity_traveltools_visafx);

        // Find view from layout XML
        lastUpdatedText = findViewById(ResourceIds.id.last_updated);
        fromAmountText = findViewById(ResourceIds.id.from_text);
        fromCurrencyText = findViewById(ResourceIds.id.from_currency);
        resultText = findViewById(ResourceIds.id.result_text);
        TextView updateRates = findViewById(ResourceIds.id.update_rates);
        SimpleComponentView styledText1 = findViewById(ResourceIds.id.why_use_visa_abroad);
        SimpleComponentView styledText2 = findViewById(ResourceIds.id.help_and_tips);

        // Reset the last updated label
        updateLastUpdated(null);

        // Track the landing page load
        getAnalyticsTrackingManager().getTravelToolsPackage().trackTravelToolsLandingState();

        // Default the cad amount to zero as long as the user is connected to internet
        if (!Utils.isNetworkConnectivityAvailable(this)) {
            // If user landed here with no network, default to U.S.
            selectedCountry = getVisaRatesRules().getCurrency("us");
            updateConvertedAmount(getString(ResourceIds.string.visafx_fromcurrency_defaultamount));
        } else {
            resultText.setText(getVisaRatesRules().formatCurrency(0));
        }

        fromAmountText.setEnabled(true);

        // Listener for when user types in to convert an amount
        fromAmountWatcher = new AmountTextWatcher(this, fromAmountText);
        // The watcher is kept in a field so that showFetchError can detach it and attach it again.
        fromAmountText.addTextChangedListener(fromAmountWatcher);

        // Click listener for currency drop down
        ButtonHelper helper = new ButtonHelper(fromCurrencyText);
        // One listener class serves all four click targets; the index tells them apart.
        helper.setClickListener(new VisaRateConverterClickListener(this, 0));
        updateRates.setOnClickListener(new VisaRateConverterClickListener(this, 1));
        styledText1.setOnClickListener(new VisaRateConverterClickListener(this, 2));
        styledText2.setOnClickListener(new VisaRateConverterClickListener(this, 3));

        // The currency is restored before the amount, and onCurrencySelected converts whatever
        // text the field holds at that time.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("VisaConverterSavedCurrency")) {
                onCurrencySelected((FxCountry) savedInstanceState.getSerializable("VisaConverterSavedCurrency"));
            }
            if (savedInstanceState.containsKey("VisaConverterSavedAmount")) {
                String amount = savedInstanceState.getString("VisaConverterSavedAmount");
                fromAmountText.setText(amount);
            }
        }

        //if no currency is selected, it defaults to us as base case
        FxCountry currencyOnDisplay = selectedCountry == null ? getVisaRatesRules().getCurrency("us") : selectedCountry;

        //if activity is landed here not focusing on onboarding view
        //we need to check for rates are current
        if (getVisaRatesRules().shouldRequestVisaFxRates(currencyOnDisplay) && !VisaFxOnboardingRules.shouldShowOnboarding()) {
            // The first argument is whether a cached rate already exists for the displayed
            // currency.
            getVisaRequestHelper().fetchRates(getVisaRatesRules().isUpdating(currencyOnDisplay), true);
        }

        // The location lookup starts only when onboarding is not needed and its fragment is not
        // already attached; otherwise dismissing onboarding starts it.
        if (VisaFxOnboardingRules.shouldShowOnboarding()) {
            VisaRateConverterViewProvider.showOnboardingFragment(this);
        } else if (getSupportFragmentManager().findFragmentByTag("VisaFXOnboarding") == null) {
            LocationController.get(getSupportFragmentManager(), true);
        }

        MastheadNavigationType type = getIntent().getBooleanExtra("EXTRA_BACK_NAVIGATION", false) ? MastheadNavigationType.BACK : MastheadNavigationType.DRAWER;
        ActivityExtensionsKt.setupUpdatedSupportActionBar(this, lowerNavigationBar, getTitle(), null, type, MastheadNavigationType.CLOSE);

        logCustomAppBoyEvent("TravelToolsLandingPageCampaign");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ToolbarExtensionsKt.setupGenericToolbarMenu(this /* context */, ResourceIds.menu.menu_masthead_actionbar, menu, getMenuInflater());
        return true;
    }

    /**
     * Listener for member selection when user wants to change currency selection
     *
     * @param visaFxCurrency Currency selected from the list
     */
    @Override
    public void onCurrencySelected(FxCountry visaFxCurrency) {
        // visaFxCurrency must not be null; its code and description are read below.
        selectedCountry = visaFxCurrency;
        // Update from currency text box
        fromCurrencyText.setText(visaFxCurrency.getCurrencyCode().toUpperCase());
        // The spoken label uses the French or English accessibility name to match the device
        // locale.
        if (LocaleUtils.isFrenchLocale()) {
            fromCurrencyText.setContentDescription(getString(ResourceIds.string.visafx_currency_converting_from_accessibility) + " " + visaFxCurrency.getCurrencyDesc().getFrAccessibility());
        } else {
            fromCurrencyText.setContentDescription(getString(ResourceIds.string.visafx_currency_converting_from_accessibility) + " " + visaFxCurrency.getCurrencyDesc().getEnAccessibility());
        }
        fromAmountText.setEnabled(true);
        fromAmountText.clearFocus();
        // Converts the amount already typed again with the newly selected currency's rate.
        updateConvertedAmount(fromAmountText.getText().toString());
        getAnalyticsTrackingManager().getTravelToolsPackage().trackTravelToolsUpdateRatesAction(visaFxCurrency.getCurrencyCode());
    }

    /**
     * Updates the converted amount for the entered amount and currency code
     *
     * @param fromAmount Amount text inputted
     */
    public final void updateConvertedAmount(String fromAmount) {
        final FxRates rates = getVisaRatesRules().getCachedRates();
        // A null selectedCountry yields a null rate here, which takes the no-rate path.
        final FxRates.FxRate conversionRate = getVisaRatesRules().getConversionRate(selectedCountry);

        // A rate of zero counts as missing so that every amount does not convert to zero.
        if (conversionRate != null && conversionRate.getRate() != 0) {
            // Accepts a comma as the decimal mark, so "12,5" is parsed as 12.5.
            fromAmount = fromAmount.replace(",", ".");
            updateLastUpdated(conversionRate.getRetrievalDate());

            double fromAmountValue = 0.0;
            try {
                fromAmountValue = Double.valueOf(fromAmount);
            } catch (final NumberFormatException e) {
                Log.d("VISA_FX", "Error formatting fromCurrency input: " + e.getMessage());
            }

            // For example, a rate of 1.35 times an amount of 20 gives 27.0 CAD.
            double convertedAmount = conversionRate.getRate() * fromAmountValue;
            resultText.setText(getVisaRatesRules().formatCurrency(convertedAmount));
            resultText.setContentDescription(getVisaRatesRules().formatCurrencyAccessiblity(convertedAmount));
        } else if (rates != null) {
            // Rates exist, but there is an error in the data set
            showFetchError();
        }
    }

    /**
     * Update the 'last updated' label
     *
     * @param rateDate a Nullable date
     */
    public final void updateLastUpdated(String rateDate) {
        // A null or unreadable date shows the "not available" text instead.
        CharSequence lastUpdatedDate = getVisaRatesRules().getLastUpdateTimeRelative(rateDate);
        if (lastUpdatedDate != null) {
            lastUpdatedText.setText(getString(ResourceIds.string.visafx_last_updated, lastUpdatedDate));
        } else {
            lastUpdatedText.setText(ResourceIds.string.visafx_rate_not_available);
        }
    }

    /**
     * Displays an alert that rates can no longer be retrieved
     */
    public final void showFetchError() {
        // Fetch error not displayed during onboarding
        if (getSupportFragmentManager().findFragmentById(ResourceIds.id.onboarding_title) == null) {
            // The watcher is removed while the placeholder amount is set, so the setText does not
            // start a conversion, and is added back afterwards.
            fromAmountText.setEnabled(false);
            updateLastUpdated(null);
            fromAmountText.removeTextChangedListener(fromAmountWatcher);
            // The result is set to 1.0 in the local currency format to sit beside the placeholder
            // amount.
            CharSequence result = getVisaRatesRules().formatCurrency(1.0);
            fromAmountText.setText(ResourceIds.string.visafx_fromcurrency_erroramount);
            resultText.setText(result);
            fromAmountText.addTextChangedListener(fromAmountWatcher);

            // Removes any earlier copy under the same tag so that only one fetch error dialog
            // shows.
            AlertFragmentFactory.dismissPreviousMessage(getSupportFragmentManager(), "VisaConverterNoRatesMessage");

            //show a generic error to user
            SimpleAlertFragment dialog = new AlertFragmentFactory.Builder()//
                    .addTitle(ResourceIds.string.visafx_fetcherror_title)//
                    .addMessage(ResourceIds.string.visafx_fetcherror_body)//
                    .addButton(ResourceIds.id.positive, ResourceIds.string.visafx_fetcherror_positivebutton, 0)//
                    .create();
            dialog.setRightButtonListener(new AlertDismissClickListener(dialog, 7));
            dialog.show(getSupportFragmentManager(), "VisaConverterNoRatesMessage");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (fromAmountText.getTextSize() > 0) {
            String amount = fromAmountText.getText().toString();
            outState.putString("VisaConverterSavedAmount", amount);
        }
        // The currency is saved only once one has been chosen; otherwise onCreate falls back to
        // U.S.
        if (selectedCountry != null) {
            outState.putSerializable("VisaConverterSavedCurrency", selectedCountry);
        }
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();

        // Adding the Visa FX request helper to the framework's
        // request helper collection.
        getRequestHelpers().registerHelper(VisaFxRatesRequestHelper.class);
    }

    @Override
    public void onLocationCountryFound(String countryCode) {
        // Both onboarding values are stored with the raw code, before the empty or Canada code is
        // replaced below.
        VisaFxOnboardingRules.setVisaFxFirstTimeOutOfCountryFlag(countryCode);

        VisaFxOnboardingRules.setVisaFxLastCountryCode(countryCode);

        // If no country code, or if location is in Canada, set default currency to U.S.
        if (StringUtils.isEmpty(countryCode) || countryCode.equalsIgnoreCase("ca")) {
            countryCode = "us";
        }

        final FxCountry currency = getVisaRatesRules().getCurrency(countryCode);
        // An unknown code leaves the current selection as it is.
        if (currency != null) {
            onCurrencySelected(currency);
        }

        //If user hasn't seen the onboarding this time, then show it
        if (VisaFxOnboardingRules.shouldShowOnboarding()) {
            VisaRateConverterViewProvider.showOnboardingFragment(this);
        }
    }

    /**
     * A failed geocode is handled like being in Canada.
     */
    @Override
    public void onLocationCountryGeocodeFailed() {
        // Fall back to Canada, which selects the U.S. currency
        onLocationCountryFound("ca");
    }

    /**
     * Unavailable location is handled like being in Canada.
     */
    @Override
    public void onLocationCountryUnavailable() {
        // Fall back to Canada, which selects the U.S. currency
        onLocationCountryFound("ca");
    }

    @Override
    public void onFxOnboardingDismissed() {
        // After onboarding the location lookup starts and rates are always fetched, with the first
        // argument false.
        LocationController.get(getSupportFragmentManager(), true);
        getVisaRequestHelper().fetchRates(false, true);
    }
}
