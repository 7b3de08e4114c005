/*
 * Menu adapter that inflates the account-details service menu, prunes it for one account, and
 * turns enabled items into recycler rows, at most ten. The constructor applies the DSR rules,
 * relabels the payment item for deposit accounts, removes it when credit-card rules forbid it, and
 * turns on list mode. prepare resolves each enabled item's link. Links with an authority are kept
 * only when drawer-item rules allow the mapped feature, and other links are always kept.
 */
package com.norledex.app.modules.customerservices;

import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.DeepLinkingActions;
import com.norledex.android.mobi.banking.DsrLauncher;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.app.integration.impl.CreditCardAccountRulesImpl;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.adapters.MenuResourceAdapter;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.tools.basic.DeepLinkUtils;

import java.util.List;

public class AccountDetailsDsrMenuResourceAdapter extends MenuResourceAdapter {
    /**
     * Stays null for a null account, and the rules then receive null details.
     */
    public AccountQuickDetails details;
    public AccountType accountType;

    public AccountDetailsDsrMenuResourceAdapter(Context context, Account account) {
        super(context, R.menu.menu_account_details_dsr);
        if (account != null) {
            this.details = account.getDetails();
            this.accountType = account.getType();
        }
        new AccountDetailsDsrRulesImpl().applyMenuRules(this.menu, account, this.details);
        // The relabel happens before the removal check, so a relabelled item can still be removed.
        if (account != null && account.isDepositAccount()) {
            this.menu.findItem(R.id.action_make_payment).setTitle(R.string.dsr_menu_make_deposit);
        }
        if (!new CreditCardAccountRulesImpl().shouldShowMakePaymentOption(account)) {
            this.menu.removeItem(R.id.action_make_payment);
        }
        setListMode(true);
    }

    @Override // com.norledex.framework.adapters.MenuResourceAdapter
    public int getViewHolderType() {
        // The constructor turns list mode on, so this returns 115 unless list mode is later
        // switched off.
        return isListMode() ? 115 : 113;
    }

    @Override // com.norledex.framework.adapters.MenuResourceAdapter
    public void prepare(List<BaseFactoryRecyclerAdapter.ViewHolderModel> list) {
        // Stops at the menu's end or once ten rows are collected, skipping disabled items. For
        // example, with fourteen enabled items it stops after the tenth.
        for (int i = 0; i < this.menu.size() && list.size() < 10; i++) {
            MenuItem menuItem = this.menu.getItem(i);
            if (menuItem.isEnabled()) {
                String deeplinkUrl = DsrLauncher.getDeeplinkUrl(menuItem.getItemId());
                // An empty deeplink falls back to the URL string resource for the item and account
                // type. Otherwise DeepLinkUtils builds a mobile link using a resource boolean.
                String strGenerateMobileLink = deeplinkUrl.isEmpty() ? this.context.getString(DsrLauncher.getUrl(menuItem.getItemId(), this.accountType)) : DeepLinkUtils.INSTANCE.generateMobileLink(this.context.getResources().getBoolean(R.bool.build_variant_cibc), deeplinkUrl);
                BaseFactoryRecyclerAdapter.ViewHolderModelImpl viewHolderModelImpl = new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(getViewHolderType(), menuItem.getItemId(), createMenuModel(menuItem), 1);
                new AccountDetailsDsrRulesImpl();
                // Links with an authority are mapped to a drawer item; when none is found, a null
                // feature name goes to the rule check.
                if (Uri.parse(strGenerateMobileLink).getAuthority() != null) {
                    new AccountDetailsDsrRulesImpl();
                    SidePanelDrawerItem drawerItem = new DeepLinkingActions().drawerItemForDeepLinkingType(Uri.parse(strGenerateMobileLink).getAuthority());
                    String featureName = drawerItem == null ? null : drawerItem.getFeatureName();
                    if (BANKING.getRules().getDrawerItemRules().hasSidePanelDrawerItem(featureName)) {
                        list.add(viewHolderModelImpl);
                    }
                } else {
                    list.add(viewHolderModelImpl);
                }
            }
        }
        // A full list swaps its last entry for the menu's final item.
        if (list.size() == 10) {
            // For example, with twelve menu items and ten rows, row index 9 is dropped and a row
            // of type 112 is added for menu item 11, the last one. Lists shorter than ten are left
            // as they are.
            int size = this.menu.size() - 1;
            list.remove(9);
            list.add(new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(112, this.menu.getItem(size).getItemId(), createMenuModel(this.menu.getItem(size)), 1));
        }
    }
}
