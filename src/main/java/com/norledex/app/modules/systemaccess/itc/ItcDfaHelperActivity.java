/*
 * Lets the user edit tax residency details and save them through ItcRequestHelper.
 * onSetupServiceLayer creates the ItcViewProvider and registers the helper that the save paths
 * fetch. saveButtonPressed keeps the submitted ItcInfo, shows a warning for the first failed check
 * and otherwise sends the update; proceedToSave resends the kept ItcInfo without checks. A
 * successful update shows a toast and finishes, and itcInfo is carried through saved instance
 * state.
 */
package com.norledex.app.modules.systemaccess.itc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.main.controllers.BrandingActionbarController;
import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.modules.systemaccess.itc.tools.ItcAlertCallback;
import com.norledex.app.modules.systemaccess.itc.tools.ItcValidationRulesImpl;
import com.norledex.ebanking.helpers.ItcRequestHelper;
import com.norledex.ebanking.models.itc.ItcInfo;
import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.actionbar.SystemActionbarController;
import com.norledex.framework.tools.BurntToast;

public class ItcDfaHelperActivity extends ParityDfaHelperActivity implements ItcFragment.Listener, ItcRequestHelper.UpdateCallback, ItcAlertCallback {
  public ItcViewProvider itcViewProvider;
  public ItcInfo itcInfo;

  public static Intent createIntent(Context context) {
    return new Intent(context, ItcDfaHelperActivity.class);
  }

  @Override
  public ActionbarController createActionbarController() {
    // No back button is shown; with getSidePanelSelection as written here returning SETTINGS_USER,
    // setShowLogo receives false.
    SystemActionbarController systemActionbarController = new BrandingActionbarController();
    systemActionbarController.setHasDrawer(hasDrawer());
    systemActionbarController.setHasBackButton(false);
    systemActionbarController.setShowLogo(getSidePanelSelection() == SidePanelDrawerType.MY_ACCOUNTS);
    int menuId = R.menu.options_menu_default;
    systemActionbarController.setMenuId(menuId);
    return systemActionbarController;
  }

  @Override
  public SidePanelDrawerItem getSidePanelSelection() {
    return SidePanelDrawerType.SETTINGS_USER;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Leaves the cancel button unwired when there is no session.
    if (isFinishingWithoutSession()) {
      return;
    }

    findViewById(R.id.btnCancel).setVisibility(View.VISIBLE);
    // Cancel logs an analytics event in cancelButtonPressed before going back.
    findViewById(R.id.btnCancel).setOnClickListener(v -> cancelButtonPressed());
  }

  @Override
  public void onSetupServiceLayer() {
    super.onSetupServiceLayer();
    itcViewProvider = new ItcViewProvider();
    // Registration makes getHelper(ItcRequestHelper.class) return this helper in saveButtonPressed
    // and proceedToSave.
    getRequestHelpers().registerHelper(ItcRequestHelper.class);
  }

  @Override
  public void cancelButtonPressed() {
    getAnalyticsTrackingManager().getSettingsItcPackage().trackSettingsItcCancelInjection();
    superOnBackPressed();
  }

  @Override
  public void saveButtonPressed(ItcInfo itcInfo) {
    getAnalyticsTrackingManager().getSettingsItcPackage().trackSettingsItcSaveInjection();
    ItcValidationRulesImpl rules = new ItcValidationRulesImpl();

    // Kept before validation, so proceedToSave and onSaveInstanceState have it even when a warning
    // stops this save.
    this.itcInfo = itcInfo;
    ItcInfo.TaxResident canadaTaxResident = itcInfo.getCanadaTaxResident();
    ItcInfo.TaxResident usaTaxResident = itcInfo.getUsaTaxResident();
    ItcInfo.TaxResident otherTaxResident = itcInfo.getOtherTaxResident();

    ItcInfo.TaxResident taxResident = itcInfo.getUsaTaxResident();
    String usaTin = itcInfo.getUsaTaxNumber();

    ItcTaxCountries country1 = itcInfo.getOtherTaxCountry1();
    String tin1 = itcInfo.getOtherTaxNumber1();

    ItcTaxCountries country2 = itcInfo.getOtherTaxCountry2();
    String tin2 = itcInfo.getOtherTaxNumber2();

    // Residency selection is checked first; for example, with no option selected only the
    // select-tax warning appears and the tax numbers are not examined.
    if (!rules.isItcFieldSelected(canadaTaxResident, usaTaxResident, otherTaxResident)) {
      itcViewProvider.showSelectTaxOptionRequiredWarning(this);
    } else if (rules.isBlankTin(taxResident, usaTin, country1, tin1, country2, tin2)) {
      itcViewProvider.showBlankTinWarning(this);
    } else {
      // Sends the update; success comes back through handleUpdateItcInfoSuccess.
      ItcRequestHelper requestHelper = getRequestHelpers().getHelper(ItcRequestHelper.class);
      requestHelper.updateItcInfo(itcInfo);
      logCustomAppBoyEvent("ChangeTaxResidencyConfirmationSettingsLandingPageCampaign");
    }
  }

  @Override
  public void proceedToSave() {
    ItcRequestHelper requestHelper = getRequestHelpers().getHelper(ItcRequestHelper.class);
    requestHelper.updateItcInfo(itcInfo);
  }

  @Override
  public void usTaxInfoButtonPressed() {
    itcViewProvider.showUSTaxInfo(this);
  }

  @Override public void handleUpdateItcInfoSuccess() {
    // After the success toast the activity finishes, returning to the previous screen.
    BurntToast.makeText(this, getString(R.string.itc_success_value), 0).show();
    finish();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The kept ItcInfo, possibly null, is stored under "ITC_INFO" so a recreated activity can
    // still call proceedToSave with it.
    outState.putSerializable("ITC_INFO", itcInfo);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Restores itcInfo from the same "ITC_INFO" key when a saved state is present.
    if (savedInstanceState != null) {
      itcInfo = (ItcInfo) savedInstanceState.getSerializable("ITC_INFO");
    }
  }
}
