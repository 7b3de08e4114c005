package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.databinding.FragmentCreditCardMerchantInfoBinding;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.tools.MerchantInfoPresenter;
import com.norledex.ebanking.models.Transaction;
import com.norledex.framework.fragments.BaseDialogFragment;

/**
 * Merchant information of the credit card transaction opened in the host's
 * {@link AccountDetailsViewModel}: name, category, amount, address and phone, the redeem-with-points
 * or installment section, and the dispute and "don't recognize" links. Every action goes to the
 * host activity through {@link MerchantInfoListener}.
 */
public class MerchantInfoFragment extends BaseDialogFragment {

    /** What the host activity does for the actions of the merchant information. */
    public interface MerchantInfoListener {
        void onMerchantInfoBackPressed();

        /** Called when the screen opens without merchant details for the transaction yet. */
        void onRequestMerchantInfo();

        void dialMerchantPhoneNumber(String phone, boolean isTel);

        void dialDisputePhoneNumber(String phone);

        void dontRecognizeMerchantTransaction();

        void onDisputeMerchantClick(String accountId, String transactionDateStr, String transactionId, String typeOfTransactionStr);

        void showMerchantLocation();

        void onRedeemWithPoints();

        void onConvertToInstallmentClicked();

        void launchPrecheckedInstallmentPayment(@Nullable String fitId);

        /**
         * The installment offer was chosen before the eligible transactions arrived: the host opens
         * the conversion once they do.
         */
        void onNavigatePopUpClicked();

        /** The merchant information was closed. */
        void onDismiss();
    }

    /** Read by {@link MerchantInfoObserver}; null until the view is created. */
    public MerchantInfoPresenter presenter;

    private FragmentCreditCardMerchantInfoBinding binding;
    private AccountDetailsViewModel accountDetailsViewModel;
    private MerchantInfoListener listener;

    /** Set by {@link #dismissRetainData()} so that closing keeps the opened transaction's data. */
    private boolean retainData;

    public static MerchantInfoFragment newInstance() {
        return new MerchantInfoFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MerchantInfoListener) {
            listener = (MerchantInfoListener) context;
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        binding = FragmentCreditCardMerchantInfoBinding.inflate(inflater, viewGroup, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accountDetailsViewModel = new ViewModelProvider(requireActivity()).get(AccountDetailsViewModel.class);
        presenter = new MerchantInfoPresenter(requireContext(), accountDetailsViewModel,
                BANKING.getSessionInfo(), BANKING.getRules());
        presenter.setInstallmentPaymentHistoryFragmentVisibility(
                accountDetailsViewModel.getInstallmentPaymentHistoryFragmentVisibility());
        binding.setPresenter(presenter);
        binding.setDataModel(accountDetailsViewModel);

        binding.merchantInfoCloseButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMerchantInfoBackPressed();
            }
        });
        binding.merchantPhone.setOnClickListener(v -> {
            if (listener != null && presenter != null && presenter.merchantInfo != null) {
                // Only a Canadian or US number is dialled; any other is shown but not called.
                listener.dialMerchantPhoneNumber(presenter.merchantInfo.getPhoneNumber(),
                        presenter.isAllowedToMakeCall());
            }
        });
        View.OnClickListener locationClick = v -> {
            if (listener != null && presenter != null && presenter.isMerchantLocationAvailable()) {
                listener.showMerchantLocation();
            }
        };
        binding.merchantAddress.setOnClickListener(locationClick);
        binding.merchantLocation.setOnClickListener(locationClick);
        binding.merchantInfoHelp.setOnClickListener(v -> {
            if (listener != null) {
                listener.dontRecognizeMerchantTransaction();
            }
        });
        binding.merchantDispute.setOnClickListener(v -> onDisputeClicked());
        binding.relRedeemWithPoints.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRedeemWithPoints();
            }
        });
        binding.extraDescriptionTitle.setOnClickListener(v -> onExtraDescriptionClicked());

        if (accountDetailsViewModel.getActiveCleansedMerchant() == null
                && accountDetailsViewModel.getMerchantInfoProblems() == null
                && listener != null) {
            listener.onRequestMerchantInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host stores the merchant details and the loading state in the view model as its
        // requests end; they are read again each time the screen comes back.
        refreshFromViewModel();
    }

    /** Copies the merchant details, the problems and the loading state of the view model. */
    private void refreshFromViewModel() {
        if (presenter == null || accountDetailsViewModel == null) {
            return;
        }
        presenter.setActiveMerchantInfo(accountDetailsViewModel.getActiveCleansedMerchant());
        presenter.setMerchantProblems(accountDetailsViewModel.getMerchantInfoProblems());
        presenter.setLoading(accountDetailsViewModel.isLoading());
    }

    private void onDisputeClicked() {
        if (listener == null || presenter == null || !presenter.allowedToDisputeTransaction()) {
            return;
        }
        Transaction transaction = presenter.transaction;
        if (transaction == null) {
            return;
        }
        String date = transaction.getDate() == null ? null
                : DateFormat.format("yyyy-MM-dd", transaction.getDate()).toString();
        listener.onDisputeMerchantClick(transaction.getAccountId(), date, transaction.getId(),
                transaction.isPendingIndicator() ? "pending" : "posted");
    }

    /** The extra section is either redeem with points or the installment plan of the purchase. */
    private void onExtraDescriptionClicked() {
        if (listener == null || presenter == null) {
            return;
        }
        if (presenter.isExtraDescriptionRedeemWithPointsSection()) {
            listener.onRedeemWithPoints();
        } else if (presenter.isInstallmentPaymentEnabled()) {
            if (presenter.installmentPaymentHistoryVisible) {
                listener.onConvertToInstallmentClicked();
            } else {
                listener.launchPrecheckedInstallmentPayment(
                        presenter.transaction == null ? null : presenter.transaction.getFitId());
            }
        }
    }

    /**
     * Closes the merchant information but keeps the opened transaction and its merchant details in
     * the view model, so the host can show them again.
     */
    public void dismissRetainData() {
        retainData = true;
        if (getShowsDialog() && getDialog() != null) {
            dismissAllowingStateLoss();
        } else if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        // Closing by any other way forgets the opened transaction.
        if (!retainData && isRemoving() && accountDetailsViewModel != null) {
            accountDetailsViewModel.setToDefaults();
        }
        super.onDestroy();
    }
}
