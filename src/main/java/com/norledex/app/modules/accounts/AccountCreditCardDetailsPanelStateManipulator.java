package com.norledex.app.modules.accounts;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norledex.app.modules.accounts.cardonfile.CardOnFileViewProvider;
import com.norledex.app.modules.accounts.cardonfile.models.CardOnFileViewModel;
import com.norledex.app.modules.accounts.fragments.CreditCardManagementFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentCancellationConfirmationFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentConfirmationFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentDetailsFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentOptionsFragment;
import com.norledex.app.modules.accounts.fragments.MerchantInfoFragment;
import com.norledex.app.modules.accounts.fragments.MerchantLocationFragment;
import com.norledex.app.modules.accounts.fragments.RedeemWithPointsConfirmationFragment;
import com.norledex.app.modules.accounts.fragments.RedeemWithPointsDetailsFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsQuestionsFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardViewProvider;
import com.norledex.ebanking.models.Transaction;
import com.norledex.framework.tools.BasePanelStateManipulator;
import com.norledex.tools.basic.DisplayUtils;

/**
 * Places the panels of the credit card account details screen: on tablets they open as dialogs
 * over the transaction list, on phones they replace the content of the screen's container and go
 * on the back stack, so back returns to the panel before.
 */
public class AccountCreditCardDetailsPanelStateManipulator extends BasePanelStateManipulator {

    public final CreditCardViewProvider creditCardViewProvider;
    public final CardOnFileViewProvider cardOnFileViewProvider;
    public final ReplaceLostStolenCardViewProvider replaceLostStolenCardViewProvider;
    public final AccountDetailsViewModel accountDetailsViewModel;
    public final CardOnFileViewModel cardOnFileViewModel;
    public final ReplaceLostStolenCardViewModel replaceLostStolenCardViewModel;
    /** The transaction whose panels are shown; kept from initialize. */
    @Nullable
    public Transaction activeTransaction;

    public AccountCreditCardDetailsPanelStateManipulator(FragmentManager fragmentManager,
                                                         CreditCardViewProvider creditCardViewProvider,
                                                         CardOnFileViewProvider cardOnFileViewProvider,
                                                         ReplaceLostStolenCardViewProvider replaceLostStolenCardViewProvider,
                                                         AccountDetailsViewModel accountDetailsViewModel,
                                                         CardOnFileViewModel cardOnFileViewModel,
                                                         ReplaceLostStolenCardViewModel replaceLostStolenCardViewModel) {
        super(fragmentManager);
        this.creditCardViewProvider = creditCardViewProvider;
        this.cardOnFileViewProvider = cardOnFileViewProvider;
        this.replaceLostStolenCardViewProvider = replaceLostStolenCardViewProvider;
        this.accountDetailsViewModel = accountDetailsViewModel;
        this.cardOnFileViewModel = cardOnFileViewModel;
        this.replaceLostStolenCardViewModel = replaceLostStolenCardViewModel;
    }

    /**
     * Panels open as dialogs on a tablet layout, inline on a phone. The active transaction (null
     * when none is selected) is kept for the panels shown next.
     */
    public void initialize(Activity activity, @Nullable Transaction activeTransaction) {
        setDialogMode(DisplayUtils.isTabletLayout(activity));
        this.activeTransaction = activeTransaction;
    }

    public void showCardManagement() {
        show(CreditCardManagementFragment.class);
    }

    public void showMerchantInfo() {
        show(MerchantInfoFragment.class);
    }

    public void showMerchantLocation() {
        show(MerchantLocationFragment.class);
    }

    public void showRedeemWithPointsDetails() {
        show(RedeemWithPointsDetailsFragment.class);
    }

    public void showRedeemConfirmation() {
        show(RedeemWithPointsConfirmationFragment.class);
    }

    public void showInstallmentPaymentOptions() {
        show(InstallmentPaymentOptionsFragment.class);
    }

    public void showInstallmentPaymentConfirmation() {
        show(InstallmentPaymentConfirmationFragment.class);
    }

    public void showInstallmentPaymentDetails() {
        show(InstallmentPaymentDetailsFragment.class);
    }

    public void showInstallmentPaymentCancellationConfirmation() {
        show(InstallmentPaymentCancellationConfirmationFragment.class);
    }

    /** The questions about credit card (not deposit) transactions, always as a dialog. */
    public void showTransactionsQuestionsFragment() {
        showDialog(TransactionsQuestionsFragment.Companion.newInstance(false),
                tagOf(TransactionsQuestionsFragment.class), true);
    }

    /** Closes the merchant info panel when it is shown as a dialog; an inline one stays. */
    public void dismissMerchantInfoDialog() {
        Fragment fragment = getFragment(MerchantInfoFragment.class);
        if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * Takes the given panels off the screen and off the back stack, so back does not return to a
     * confirmation that is done.
     */
    public void removeConfirmationFragment(Class<?>... fragmentClasses) {
        for (Class<?> fragmentClass : fragmentClasses) {
            String tag = tagOf(fragmentClass);
            for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
                if (tag.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                    fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    break;
                }
            }
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Class<?> fragmentClass : fragmentClasses) {
            remove(transaction, fragmentClass);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Back to the manage-my-card panel: every panel opened after it (card on file screens, lost or
     * stolen card steps) leaves the back stack; the panel is shown again if it was not on it.
     */
    public void returnToManageMyCard() {
        String tag = tagOf(CreditCardManagementFragment.class);
        for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (tag.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                fragmentManager.popBackStack(tag, 0);
                return;
            }
        }
        showCardManagement();
    }

    private void show(Class<? extends Fragment> fragmentClass) {
        Fragment fragment = findOrCreateFragment(fragmentClass);
        if (isDialogMode() && fragment instanceof DialogFragment) {
            showDialog((DialogFragment) fragment, null, true);
        } else {
            showEmbedded(getContainerId(), fragmentClass, true);
        }
    }
}
