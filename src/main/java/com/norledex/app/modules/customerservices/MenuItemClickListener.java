package com.norledex.app.modules.customerservices;

import android.view.MenuItem;
import android.view.View;

import com.norledex.android.mobi.R;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;

/**
 * A tap on an item of the account's service-request menu: tracked, then handed to the fragment's
 * listener (the account details screen). Locking a card leaves the menu open until the lock flow
 * takes over (the fragment closes it on pause); any other item closes the menu.
 */
public final class MenuItemClickListener implements OnViewHolderItemClickListener {

    private final AccountDetailsDsrFragment fragment;

    public MenuItemClickListener(AccountDetailsDsrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewHolderItemClick(BaseViewHolderV2 holder, View view) {
        MenuItem item = fragment.getAdapter().getMenu().findItem((int) holder.getItemId());
        if (item == null) {
            return;
        }
        fragment.trackInjectionDsrFabClick(item);
        boolean lockCard = item.getItemId() == R.id.menuitem_lock_my_card;
        fragment.setClickedLockCard(lockCard);
        if (fragment.listener != null) {
            fragment.listener.onFabMenuItemClicked(item);
        }
        if (!lockCard) {
            fragment.onFabRevealHelperClosed();
        }
    }
}
