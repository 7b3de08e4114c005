package g3;

import android.view.View;

import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.ebanking.models.Account;

/**
 * The footer buttons of the lost or stolen card details screen: kind 0 confirms the answers,
 * kind 1 cancels.
 */
public final class LostStolenCardDetailsButtonListener implements View.OnClickListener {
    public final ReplaceLostStolenCardDetailsFragment fragment;
    public final int kind;

    public LostStolenCardDetailsButtonListener(ReplaceLostStolenCardDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            fragment.navigateBack();
            return;
        }
        ReplaceLostStolenCardViewModel viewModel = fragment.viewModel;
        Boolean isLostCardSelected = viewModel.isLostCardSelected();
        // Both questions must be answered: lost or stolen, then whether there are transactions
        // the client did not make.
        if (isLostCardSelected == null) {
            return;
        }
        Boolean fraudulentTransactions = isLostCardSelected
                ? viewModel.isLostCardFraudulentTransactionsSelected()
                : viewModel.isStolenCardFraudulentTransactionsSelected();
        if (fraudulentTransactions == null) {
            return;
        }
        Account account = viewModel.getAccount();
        if (fragment.matchesFraudulentTransactionSelection(Boolean.FALSE)) {
            // Transactions the client did not make: the card is locked first.
            fragment.listener.launchReplaceLostStolenCardLockCreditCard(account, isLostCardSelected);
        } else {
            fragment.listener.launchReplaceLostStolenCardVerification(account);
        }
    }
}
