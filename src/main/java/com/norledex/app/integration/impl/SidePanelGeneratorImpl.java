/*
 * Picks the drawer menu resource for the login state, then prunes that menu in place, removing
 * each item whose DrawerItemRules check reports the feature unavailable. Logged-in menus get the
 * payment, transfer, deposit, chat and credit-score checks plus a choice between the registered
 * and register e-transfer entries; logged-out menus get the open-account check. A shared block of
 * removals then runs for both states. The logged-in branch expects the e-transfer sub-menu items
 * to exist in the inflated menu.
 */
package com.norledex.app.integration.impl;

import android.view.Menu;
import android.view.MenuItem;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelGenerator;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.tools.basic.Utils;

public class SidePanelGeneratorImpl extends SidePanelGenerator
{
	@Override
	public int getNavigationDrawerMenu(boolean isLoggedIn)
	{
		// Pairs with prepareMenu, whose removals and id lookups assume this resource was inflated
		// for the same login state.
		return isLoggedIn ? R.menu.drawer_menu_post_login : R.menu.drawer_menu_pre_login;
	}

	@Override
	public void prepareMenu(boolean isLoggedIn, Menu menu)
	{
		// Fetched on each call, so rule changes take effect the next time the menu is prepared.
		DrawerItemRules drawerItemRules = BANKING.getRules().getDrawerItemRules();

		if(isLoggedIn)
		{
			if(!drawerItemRules.hasBillPaymentFeature())
			{ menu.removeItem(SidePanelDrawerType.BILL_PAYMENTS.getId()); }

			if(!drawerItemRules.hasBankToBankTransfer())
			{ menu.removeItem(SidePanelDrawerType.BANK_TO_BANK_TRANSFER.getId()); }

			if(!drawerItemRules.hasTransferFundsFeature())
			{ menu.removeItem(SidePanelDrawerType.TRANSFER_FUNDS.getId()); }

			if(!drawerItemRules.hasUpcomingTransactionsFeature())
			{ menu.removeItem(SidePanelDrawerType.UPCOMING_TRANSACTIONS.getId()); }

			// Without the feature both e-transfer entries go; otherwise exactly one of the
			// registered or register entries is removed.
			if(!drawerItemRules.hasRallaRenFeature())
			{
				menu.removeItem(SidePanelDrawerType.E_TRANSFER_REGISTER.getId());
				menu.removeItem(SidePanelDrawerType.E_TRANSFER.getId());
			}
			else
			{
				// Registered users keep the registered sub-menu, its title passed through
				// Utils.formatHtmlText, and lose the register entry.
				if(drawerItemRules.isRallaRenRegistered())
				{
					MenuItem item = menu.findItem(R.id.side_panel_e_transfers_registered_sub_menu);
					item.setTitle(Utils.formatHtmlText(item.getTitle().toString()));
					menu.removeItem(SidePanelDrawerType.E_TRANSFER_REGISTER.getId());
				}
				else
				{
					// Unregistered users who can register keep the register sub-menu and lose the
					// plain e-transfer entry.
					if(drawerItemRules.canRallaRenRegister())
					{
						MenuItem item = menu.findItem(R.id.side_panel_e_transfers_register_sub_menu);
						item.setTitle(Utils.formatHtmlText(item.getTitle().toString()));
						menu.removeItem(SidePanelDrawerType.E_TRANSFER.getId());
					}
					else
					{
						// Users who are neither registered nor able to register get the same
						// entries as registered users.
						MenuItem item = menu.findItem(R.id.side_panel_e_transfers_registered_sub_menu);
						item.setTitle(Utils.formatHtmlText(item.getTitle().toString()));
						menu.removeItem(SidePanelDrawerType.E_TRANSFER_REGISTER.getId());
					}
				}
			}

			// Credit score is removed only when the offer rule is on and the credit-score rule is
			// off; with the offer rule off the item stays.
			if (drawerItemRules.hasSimpliiOffer() && !drawerItemRules.hasCreditScore())
			{
				menu.removeItem(SidePanelDrawerType.CREDIT_SCORE.getId());
			}

			if(!drawerItemRules.hasEDepositFeature())
			{ menu.removeItem(SidePanelDrawerType.E_DEPOSIT.getId()); }

			if(!drawerItemRules.hasEnterpriseLiveChat())
				menu.removeItem(SidePanelDrawerType.ENTERPRISE_LIVECHAT.getId());
		}
		else if(!drawerItemRules.hasOpenAccount())
		{
			// The same hasOpenAccount check also removes OPEN_ACCOUNT in the shared block below,
			// for both states.
			menu.removeItem(SidePanelDrawerType.SIMPLII_ACCOUNT_OPEN.getId());
		}

		// Removals from here on run for both login states, whichever menu resource was inflated.
		if(!drawerItemRules.hasSecurityGuarantee())
		{ menu.removeItem(SidePanelDrawerType.SECURITY_GUARANTEE.getId()); }

		if(!drawerItemRules.hasProductSelector())
		{ menu.removeItem(SidePanelDrawerType.PRODUCT_SELECTOR.getId()); }

		if(!drawerItemRules.hasFindUs())
		{ menu.removeItem(SidePanelDrawerType.FIND_US.getId()); }

		if(!drawerItemRules.hasForgotPassword())
		{ menu.removeItem(SidePanelDrawerType.RESET_PASSWORD.getId()); }

		if(!drawerItemRules.hasSettings())
		{ menu.removeItem(SidePanelDrawerType.SETTINGS.getId()); }

		// Settings and post-login settings are checked separately, so each can be hidden on its
		// own.
		if(!drawerItemRules.hasSettingsPostLogin())
		{ menu.removeItem(SidePanelDrawerType.SETTINGS_USER.getId()); }

		if(!drawerItemRules.hasContactUs())
		{ menu.removeItem(SidePanelDrawerType.CONTACT_US.getId()); }

		if(!drawerItemRules.hasFAQ())
		{ menu.removeItem(SidePanelDrawerType.FAQ.getId()); }

		if(!drawerItemRules.hasCustomerServices())
		{ menu.removeItem(SidePanelDrawerType.CUSTOMER_SERVICE.getId()); }

		if(!drawerItemRules.hasRequestCentre())
		{ menu.removeItem(SidePanelDrawerType.REQUEST_CENTRE.getId()); }

		if(!drawerItemRules.hasExploreProducts())
		{ menu.removeItem(SidePanelDrawerType.PRODUCT_OFFERS.getId()); }

		if(!drawerItemRules.hasOpenAccount())
		{ menu.removeItem(SidePanelDrawerType.OPEN_ACCOUNT.getId()); }

		if(!drawerItemRules.hasRegister())
		{ menu.removeItem(SidePanelDrawerType.REGISTER.getId()); }

		if(!drawerItemRules.hasPrivacyAndLegal())
		{ menu.removeItem(SidePanelDrawerType.PRIVACY_AND_LEGAL.getId()); }


		if (!drawerItemRules.hasMoreServicesFeature()) {
			menu.removeItem(SidePanelDrawerType.MORE_SERVICES.getId());
		}
		if (!drawerItemRules.hasReferAFriend()) {
			menu.removeItem(SidePanelDrawerType.REFER_A_FRIEND.getId());
		}
	}

}
