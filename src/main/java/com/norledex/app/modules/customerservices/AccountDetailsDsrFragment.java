/*
 * Dialog fragment that shows an account's name and number above a recycler list of service
 * actions, with a floating-action reveal menu. onCreate reads the Account from its arguments, and
 * onViewCreated and createAdapter both depend on it. onViewCreated binds the labels, wires a
 * FloatingActionRevealMenuHelper with this fragment as its listener, and resets the adapter.
 * Closing the reveal menu dismisses the dialog, and a flag set through setClickedLockCard makes
 * the next onPause dismiss it too. Analytics calls are made when the reveal menu toggles to false
 * and when a menu item is tracked.
 */
package com.norledex.app.modules.customerservices;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsAnalyticsTracking;
import com.norledex.app.modules.accounts.FabMenuItemType;
import com.norledex.ebanking.models.Account;
import com.norledex.framework.animation.FloatingActionRevealMenuHelper;
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AccountDetailsDsrFragment extends RecyclerBaseFragment implements FloatingActionRevealMenuHelper.Listener {
    /**
     * Bundle key for the Serializable Account written by createArgs and newInstance and read back
     * in onCreate.
     */
    public static final String ARG_ACCOUNT = "ARG_ACCOUNT";
    public Account account;
    /**
     * Set from outside through setClickedLockCard, then consumed and reset in onPause.
     */
    public boolean clickedLockCard = false;
    public FloatingActionButton floatingActionButton;
    public FloatingActionRevealMenuHelper fabRevealMenuHelper;
    /**
     * Found among parent components on attach and cleared on detach.
     */
    public Listener listener;
    public ViewGroup menuContainer;
    public ViewGroup revealContainer;

    public interface Listener {
        boolean onFabMenuItemClicked(MenuItem item);
    }

    /**
     * Builds the same arguments bundle as newInstance without creating a fragment.
     */
    public static Bundle createArgs(Account account) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_ACCOUNT, account);
        return bundle;
    }

    public AccountDetailsDsrFragment() {
        // Default style at construction; getTheme picks the style actually applied.
        setTheme(R.style.AccountDetailsDsrDialog);
    }

    @Override // androidx.fragment.app.DialogFragment
    public int getTheme() {
        // requireContext throws when the fragment is not attached, so the theme can only be
        // resolved after attach.
        if (DisplayUtils.isPhoneLayout(requireContext())) {
            return R.style.AccountDetailsDsrDialog_Phone;
        }
        return R.style.AccountDetailsDsrDialog;
    }

    /**
     * onCreate reads the account from the arguments, so the fragment must be built here or given
     * createArgs.
     */
    public static AccountDetailsDsrFragment newInstance(Context context, Account account) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_ACCOUNT, account);
        AccountDetailsDsrFragment accountDetailsDsrFragment = new AccountDetailsDsrFragment();
        accountDetailsDsrFragment.setArguments(bundle);
        return accountDetailsDsrFragment;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Looked up again on every attach; onDetach sets it back to null.
        this.listener = Utils.findOptionalAssignableParentListener(this, Listener.class);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before onViewCreated and createAdapter, which both read the account.
        this.account = (Account) getArguments().getSerializable(ARG_ACCOUNT);
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_account_details_dsr, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.floatingActionButton = view.findViewById(R.id.revealMenuExpandButton);
        this.revealContainer = view.findViewById(R.id.revealContainer);
        this.menuContainer = view.findViewById(R.id.fabRevealViewMenuContainer);
        TextView textView = view.findViewById(R.id.accountName);
        // Each label is checked for null, so a layout without it is skipped; when present, the
        // name is set and made visible.
        if (textView != null) {
            textView.setText(this.account.getDisplayName());
            textView.setVisibility(0);
        }
        TextView textView2 = view.findViewById(R.id.accountNumber);
        if (textView2 != null) {
            textView2.setText(this.account.getAccountNumber());
            // The content description passes the number through
            // AccessibilityUtils.toCharactersReadIndividually so screen readers read it character
            // by character.
            textView2.setContentDescription(getString(2132017247, AccessibilityUtils.toCharactersReadIndividually(this.account.getAccountNumber())));
        }
        // The helper links the button, reveal container and menu container, and swaps the button
        // between the expand and close icons.
        this.fabRevealMenuHelper = new FloatingActionRevealMenuHelper(this.floatingActionButton, this.revealContainer, this.menuContainer, R.drawable.ic_fab_reveal_menu_expand, R.drawable.ic_fab_reveal_menu_close);
        this.fabRevealMenuHelper.setListener(this);
        // Tapping the background dismisses the reveal menu.
        this.fabRevealMenuHelper.setTapBackgroundToDismiss(true);
        getAdapter().reset();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        // After a lock-card click, leaving the screen dismisses the dialog by the same path as
        // closing the menu. Clearing the flag keeps a later pause from dismissing again.
        if (this.clickedLockCard) {
            onFabRevealHelperClosed();
            this.clickedLockCard = false;
        }
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override // com.norledex.framework.controllers.multiuse.RecyclerBaseFragment
    public RecyclerView.Adapter createAdapter() {
        // The adapter is built for the same account, capped at three spans, and prepared before
        // its click listener, which wraps this fragment, is set.
        AccountDetailsDsrMenuResourceAdapter accountDetailsDsrMenuResourceAdapter = new AccountDetailsDsrMenuResourceAdapter(getContext(), this.account);
        accountDetailsDsrMenuResourceAdapter.setSpanMaxSize(3);
        accountDetailsDsrMenuResourceAdapter.prepare();
        accountDetailsDsrMenuResourceAdapter.setClickListener(new MenuItemClickListener(this));
        return accountDetailsDsrMenuResourceAdapter;
    }

    @Override // com.norledex.framework.controllers.multiuse.RecyclerBaseFragment
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public AccountDetailsDsrMenuResourceAdapter getAdapter() {
        return (AccountDetailsDsrMenuResourceAdapter) super.getAdapter();
    }

    public FloatingActionRevealMenuHelper getFloatingActionRevealMenuHelper() {
        return this.fabRevealMenuHelper;
    }

    @Override // com.norledex.framework.animation.FloatingActionRevealMenuHelper.Listener
    public String getCloseButtonContentDescription() {
        return getString(R.string.dsr_close_menu_content_description);
    }

    public MyAccountDetailsAnalyticsTracking getMyAccountDetailsAnalytics() {
        return BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountDetailsPackage();
    }

    @Override // com.norledex.framework.animation.FloatingActionRevealMenuHelper.Listener
    public void onFabRevealHelperClosed() {
        // Closing the reveal menu closes the whole dialog.
        dismiss();
    }

    @Override // com.norledex.framework.animation.FloatingActionRevealMenuHelper.Listener
    public void onFabRevealHelperViewToggle(boolean z) {
        // Only a toggle to false is reported, tagged with the account type code.
        if (z) {
            return;
        }
        getMyAccountDetailsAnalytics().trackMyAccountDetailsState(this.account.getType().code);
    }

    public void setClickedLockCard(boolean z) {
        this.clickedLockCard = z;
    }

    public void trackInjectionDsrFabClick(MenuItem menuItem) {
        // Item ids with no known code give null, which becomes an empty string so the tracker
        // always gets a value.
        String code = FabMenuItemType.getCode(menuItem.getItemId());
        if (code == null) {
            code = "";
        }
        BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountDsrPackage().trackInjectionDsrFabClick(code);
    }
}
