/*
 * Routes clicks from many screens through one listener type. The constructor fixes a target object
 * and an integer kind, and onClick switches on kind, casts target to the type that branch expects
 * and runs that screen's reaction. The pairing of kind and target type is a contract with whoever
 * builds the listener: a mismatched pair compiles but throws ClassCastException at click time, not
 * at construction. Any kind without its own case falls to the default branch, which treats target
 * as the branch-details advisor list fragment and runs its back-key handling.
 */
package app.ui.callbacks2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment;
import com.norledex.app.modules.accounts.fragments.ChequeDetailsFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.MerchantInfoDontRecognizeTransactionFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.app.modules.accounts.holders.CdicViewHolder;
import com.norledex.cdi.fragments.EditAddressFragment;
import com.norledex.connect.findus.fragments.BranchDetailsAdvisorListFragment;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.forex.visafx.VisaFxOnboardingFragment;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.ui.ButtonHelper;
import com.norledex.welcome.discovery.DiscoveryActivity;
import com.norledex.welcome.discovery.DiscoveryBoardingCard;

/**
 * Click listener whose behaviour is chosen by {@code kind}; {@code target} is the object
 * the click acts on.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. It is fixed at construction, so an instance always reacts the
     * same way.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch, so its runtime type must match what the chosen
     * kind's branch casts to.
     */
    public final Object target;

    public ClickDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {

        switch (kind) {

            case 0: {
                final EditAddressFragment caller = (EditAddressFragment) target;
                // The viewModel null check short-circuits, so a missing view model hides the
                // container instead of throwing. When the view model is present, the home address
                // it returns is dereferenced directly.
                if (caller.viewModel != null && caller.viewModel.getHomeAddressForActiveCustomer().isTemporaryAddress()) {
                    caller.binding.temporaryAddressViewContainer.setVisibility(View.VISIBLE);
                } else {
                    caller.binding.temporaryAddressViewContainer.setVisibility(View.GONE);
                }
                break;
            }

            case 1: {
                final ButtonHelper button = (ButtonHelper) target;
                // The wrapped listener, when one was set, runs before the helper's own onClick, so
                // the external handler sees the click first. With no listener, only button.onClick
                // runs.
                final View.OnClickListener listener = button.clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                button.onClick();
                break;
            }

            // case 2: outside-touch cancel is Material (BottomSheetDialog) internals, held by that library.

            case 3: {
                final DiscoveryActivity discoveryActivity = (DiscoveryActivity) target;
                // The card is looked up by the pager's current page, so boardingCards needs an
                // entry at that index; for example, page 2 reads boardingCards.get(2).
                int viewPagerIndex = discoveryActivity.viewPager.getCurrentItem();
                final DiscoveryBoardingCard card = discoveryActivity.boardingCards.get(viewPagerIndex);
                // Tracking happens before any navigation and on every click, whichever action
                // follows or even if none does.
                discoveryActivity.getAnalyticsTrackingManager().getStartedPackage()
                        .trackGetStartedAction(card.getAnalyticsTag());
                // A non-zero action item wins over the URL, but only when a drawer controller
                // exists; without one the code falls through to the URL check. A card with neither
                // does nothing after tracking.
                if (card.getActionItem() != 0 && discoveryActivity.getDrawerController() != null) {
                    final SidePanelDrawerItem drawerItem =
                            SidePanelDrawerType.findDrawerItemById(card.getActionItem());
                    final Intent intent = discoveryActivity.getDrawerController().getLaunchIntent(drawerItem);
                    // Flags the launched screen so it knows it was opened with back navigation.
                    intent.putExtra("EXTRA_BACK_NAVIGATION", true);
                    discoveryActivity.startActivity(intent);
                } else if (StringUtils.isNotEmpty(card.getActionUrl())) {
                    discoveryActivity.launchWebsite(card.getActionUrl(), false);
                }
                break;
            }

            // case 4: drawer toggle click is AppCompat (ActionBarDrawerToggle) internals, held by that library.
            // case 5: dialog button click is AppCompat (AlertController) internals, held by that library.
            // case 6: action mode close button is AppCompat (ActionBarContextView) internals, held by that library.
            // case 7: toolbar collapse button is AppCompat (Toolbar) internals, held by that library.

            case 8: {
                BarGraphFragment frag = (BarGraphFragment) target;

                // INVISIBLE hides the overlay but keeps its layout space. The returning-animation
                // flag is cleared together with it.
                frag.overlay.setVisibility(View.INVISIBLE);
                frag.returningToPreviousScreenAnimation = false;
                break;
            }

            case 9: {
                final ChequeDetailsFragment chequeDetailsFragment = ((ChequeDetailsFragment) target);
                // Images are shown only when the session user holds the cheque-image entitlement.
                // Otherwise a single error message for that code is shown on the fragment's
                // activity.
                if (chequeDetailsFragment.getSessionInfo().getUser().hasEntitlement(Entitlements.VIEW_CHEQUE_IMAGES)) {
                    chequeDetailsFragment.showChequeImages();
                } else {
                    chequeDetailsFragment.getAlertFactory().showSingleErrorMessage(chequeDetailsFragment.getActivity(), "0011");
                }
            }
            break;

            case 10: {
                final CreditCardTransactionsListFragment transactionsFragment =
                        (CreditCardTransactionsListFragment) target;
                // The graph is shown for the view model's selected transaction, then the animator
                // starts and the open state is recorded in the view model. Kind 12 does the same
                // using fields held on the fragment itself.
                transactionsFragment.listener.
                        showGraph(transactionsFragment.viewModel.getSelectedTransaction());
                transactionsFragment.graphAnimator.start();
                transactionsFragment.viewModel.setGraphOpen(true);
                break;
            }

            case 11:
                MerchantInfoDontRecognizeTransactionFragment frag =
                        (MerchantInfoDontRecognizeTransactionFragment) target;

                // Merchant information URL string resource: credit card or debit
                String url = frag.getString(frag.isCreditCard ?
                        R.string.merchant_info_credit_card_url :
                        R.string.merchant_info_debit_card_url);
                // An empty resource string skips the launch, so no ACTION_VIEW intent is sent with
                // an empty URI.
                if (StringUtils.isNotEmpty(url)) {
                    frag.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;

            case 12: {
                final TransactionsListFragment transactionListFragment =
                        (TransactionsListFragment) target;
                transactionListFragment.listener.
                        showGraph(transactionListFragment.selectedTransaction);
                transactionListFragment.graphAnimator.start();
                transactionListFragment.graphOpen = true;
                break;
            }

            // Hands the click on to the view holder's own click listener.
            case 13:
                ((CdicViewHolder) target).clickListener.launchCdicWebsite();
                break;

            // case 14: navigation menu item click is Material (NavigationMenuPresenter) internals, held by that library.
            // case 15: navigation bar item click is Material (NavigationBarMenuView) internals, held by that library.

            case 16: {
                TextView textView = (TextView) target;
                // Integer.MAX_VALUE counts as expanded, so such a view collapses to one line
                // ending in an ellipsis. Any other limit, such as 3, expands to unlimited lines
                // with no ellipsis, so repeated clicks alternate between the two states.
                if (TextViewCompat.getMaxLines(textView) == Integer.MAX_VALUE) {
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    textView.setMaxLines(Integer.MAX_VALUE);
                    textView.setEllipsize(null);
                }
                break;
            }

            // Closes the onboarding fragment.
            case 17:
                ((VisaFxOnboardingFragment) target).dismiss();
                break;

            case 18: {
                final View caller = (View) target;
                // A click is forwarded to the target view only when touch accessibility is on;
                // otherwise nothing happens. performClick fires the target's own click handling.
                if (AccessibilityUtils.isTouchAccessibilityEnabled(caller.getContext())) {
                    caller.performClick();
                }
                break;
            }

            // Reached by every kind that has no case above.
            default:
                ((BranchDetailsAdvisorListFragment) target).onSystemBackKeyPressed();
                break;
        }
    }
}
