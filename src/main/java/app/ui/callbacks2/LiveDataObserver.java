/*
 * Serves as a LiveData observer for several fragments. The kind fixed at construction picks the
 * branch in onChanged, which casts both the emitted value and the fragment to the types that
 * branch expects; a mismatch throws ClassCastException when a value arrives. Observer is used raw,
 * so value arrives as Object, and the default branch makes an unchecked cast to Set<Long>. Several
 * branches finish with notifyChange on a presenter or model so that data-bound views re-read the
 * updated state.
 */
package app.ui.callbacks2;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.norledex.app.modules.accounts.adapters.TransactionAdapter;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentHistoryFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentMyEligibleTransactionsFragment;
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.MessageCentreListFragment;
import com.norledex.cdi.fragments.AlternateAddressFragment;
import com.norledex.cdi.fragments.EditAddressFragment;
import com.norledex.cdi.fragments.EditEmailAddressFragment;
import com.norledex.cdi.fragments.EditEmploymentDetailsFragment;
import com.norledex.cdi.fragments.EditPhoneNumbersFragment;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.Occupation;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.miteksystems.misnapcontroller.MiSnapControllerResult;
import com.miteksystems.misnapcontroller.MiSnapFragment;

import java.util.Date;
import java.util.Set;

/**
 * LiveData observer whose reaction is chosen by {@code kind}; {@code fragment} is the
 * fragment that gets updated.
 */
public final class LiveDataObserver implements Observer {

    /**
     * Chooses the branch in onChanged; any value not matched by a case goes to the message-centre
     * branch.
     */
    public final int kind;
    /**
     * Cast per branch to the fragment type that kind expects.
     */
    public final Fragment fragment;

    public LiveDataObserver(final Fragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {

        switch (kind) {

            // Hands the emitted customer to the fragment's fields holder.
            case 0: ((AlternateAddressFragment) fragment)
                    .fields.setCustomer((Customer) value);
                break;

            case 1: {
                final Customer customer = (Customer) value;
                final EditAddressFragment caller = (EditAddressFragment) fragment;
                // The binding takes the new customer first; then notifyChange on the address model
                // refreshes bindings that depend on it.
                caller.binding.setCustomer(customer);
                caller.addressModel.notifyChange();
                break;
            }

            case 2: {
                final Customer customer = (Customer) value;
                final EditEmailAddressFragment caller = (EditEmailAddressFragment) fragment;
                // The customer is set before notifyChange, so anything re-reading the presenter
                // sees the new one.
                caller.presenter.setCustomer(customer);
                caller.presenter.notifyChange();
                break;
            }

            case 3: {
                final Occupation occupation = (Occupation) value;
                final EditEmploymentDetailsFragment caller = (EditEmploymentDetailsFragment) fragment;
                // The emitted occupation is not read. The presenter is notified, then repopulates
                // the occupation category.
                caller.presenter.notifyChange();
                caller.presenter.populateOccupationCategory();
                break;
            }

            case 4: ((EditPhoneNumbersFragment) fragment)
                    .presenter.notifyChange();
                break;

            case 5: {
                final MiSnapControllerResult result = (MiSnapControllerResult) value;
                // A null result only logs a warning under the capture fragment's class name.
                if (result == null) {
                    Log.w(MiSnapFragment.class.getName(), "empty result");
                } else {
                    final byte[] finalFrame = result.getFinalFrame();
                    final int[][] corners = result.getFourCorners();
                    MiSnapFragment caller = ((MiSnapFragment) fragment);
                    // Passes the final frame bytes and the four corner coordinate pairs to the
                    // fragment for processing.
                    caller.processFinalFrameMessage(finalFrame, corners);
                    if (MiSnapFragment.o(caller) != null) {
                        MiSnapFragment.p(caller).receivedGoodFrame();
                    }
                }
                break;
            }

            case 6: {
                final InstallmentPaymentHistoryFragment fragm = (InstallmentPaymentHistoryFragment) fragment;
                // Unboxing to int throws NullPointerException on a null value. The same index
                // selects both the tab and the pager page, with a smooth scroll, keeping them in
                // step; for example, 1 selects the second tab and the second page.
                final int position = (Integer) value;
                fragm.binding.tabLayout.selectTab(fragm.binding.tabLayout.getTabAt(position));
                fragm.viewPager.setCurrentItem(position, true);
                break;
            }

            case 7: {
                final InstallmentPaymentMyEligibleTransactionsFragment frm =
                        (InstallmentPaymentMyEligibleTransactionsFragment) fragment;
                final TransactionAdapter adapter =
                        InstallmentPaymentMyEligibleTransactionsFragment.getTransactionAdapter(frm);
                // Without an adapter, the emission is ignored.
                if (adapter != null) {
                    // Clearing first makes the new rows replace the old ones. When the emitted
                    // transactions list is null the adapter is left empty. Otherwise, rows are
                    // copied from the view model's current eligible-transactions value, then the
                    // adapter is reset and refreshed.
                    adapter.getListItems().clear();
                    adapter.setShouldShowDateHeader(false);
                    if (((Transactions) value).getTransactions() != null) {
                        adapter.getListItems().addAll(frm.historyViewModel
                                .getEligibleTransactions().getValue().getTransactions());
                    }
                    adapter.reset();
                    adapter.refresh();
                }
            }
            break;

            case 8: {
                final AccountDetail accountDetail = (AccountDetail) value;
                // Only credit account details update the header. Other types leave the previous
                // statement date and product key in place.
                if (accountDetail instanceof AccountDetailCredit) {
                    AccountDetailCredit credit = ((AccountDetailCredit) accountDetail);
                    Date date = credit.getStatementDate();
                    final TransactionHeaderFragment header = (TransactionHeaderFragment) fragment;
                    header.statementDate = date;
                    header.statementProductKey = credit.getProductKeyName();
                }
            }
            break;

            default:
                // The id set is cast but not read. Pending load-more is cancelled, rows are
                // rebuilt from the view model's feeds into the presenter's adapter, and
                // highlighting runs last so the rows it looks for already exist.
                final Set<Long> messageIds = (Set<Long>) value;
                final MessageCentreListFragment messageCentreFragment = (MessageCentreListFragment) fragment;
                messageCentreFragment.cancelLoadMore();
                messageCentreFragment.presenter
                        .addAlertFeedRows(
                                messageCentreFragment
                                        .mViewModel.getMessageCentreFeeds(),
                                messageCentreFragment.presenter.getAdapter());

                messageCentreFragment.highlightSingleModeMessage();
                break;
        }
    }
}
