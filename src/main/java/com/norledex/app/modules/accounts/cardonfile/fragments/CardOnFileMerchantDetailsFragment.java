package com.norledex.app.modules.accounts.cardonfile.fragments;

import accessibility.TitleAccessibilityDelegate;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentCardonfileMerchantDetailsBinding;
import com.norledex.app.modules.accounts.AccountCreditCardDetailsPanelStateManipulator;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.cardonfile.models.CardOnFileViewModel;
import com.norledex.app.modules.accounts.cardonfile.presenters.CardOnFileMerchantDetailsPresenter;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileClickListener;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileFrameGenerator;
import com.norledex.app.modules.accounts.listeners.CardOnFileLearnMoreListener;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.ebanking.models.accounts.managemycard.CardOnFileMerchant;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.ViewModelProviders;

/*
 * CardOnFileMerchantDetailsFragment is an implementation of the Card On File Merchant Details screen
 */
public class CardOnFileMerchantDetailsFragment extends CardOnFileBaseFragment
{
    public CardOnFileViewModel viewModel;
    public MerchantDetailsListener merchantDetailsListener;
    /**
     * Kept because onViewCreated wires the phone, website and Learn More views through it.
     */
    public FragmentCardonfileMerchantDetailsBinding binding;
    public CardOnFileClickListener clickListener;
    public CardManagementHelper cardManagementHelper;
    public CardOnFileLearnMoreListener learnMoreListener;
    public AccountCreditCardDetailsPanelStateManipulator panelStateManipulator;

    /**
     * Listener interface to be implemented by parent fragments,
     * which wants to receive updates after onClick events in Card On File Merchant Details
     */
    public interface MerchantDetailsListener
    {
        /**
         * Called by fragment after clicking on button to call selected merchant by its phone number
         *
         * @param merchant - merchant selected in merchants list
         */
        void onMerchantPhoneNumberClicked(CardOnFileMerchant merchant);

        /**
         * Called by fragment after clicking on button initiate search for merchant's website
         *
         * @param merchant - merchant selected in merchants list
         */
        void onMerchantWebsiteClicked(CardOnFileMerchant merchant);
    }

    /**
     * This method is being called when dialog has been cancelled
     *
     * @param dialog The dialog that was canceled, i.e. not treated as a standard dismiss.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog)
    {
        if (viewModel != null)
        {
            // A cancel hides the details and shows the merchant list again.
            viewModel.setCardOnFileMerchantDetailsVisible(false);
            viewModel.setCardOnFileMerchantListVisible(true);
        }
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCardonfileMerchantDetailsBinding.inflate(inflater, getFrameBinding().container, true);
        cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public void onDetachViewModels()
    {
        super.onDetachViewModels();
        // These listeners all point at the activity and are cleared on detach.
        merchantDetailsListener = null;
        clickListener = null;
        learnMoreListener = null;
    }

    /**
     * Disables accessibility for account details and merchant list, enables it for the details fragment
     */
    @Override
    public void onStart()
    {
        super.onStart();
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), false);
        // While details are started, only this fragment keeps accessibility. The list and account
        // details are disabled.
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), CardOnFileMerchantListFragment.class, false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), CardOnFileMerchantDetailsFragment.class, true);
    }

    /**
     * Re-enables accessibility for the merchant list fragment
     */
    @Override
    public void onStop()
    {
        super.onStop();
        // Only the list is re-enabled. Account details accessibility is left as onStart set it.
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), CardOnFileMerchantListFragment.class, true);
    }

    /**
     * Binds respective view data to CardOnFileMerchantDetails fragment elements.
     * Sets Card On File header, back button presence, back button click behaviour
     * Invokes then rendering of the fragment.
     *
     * @param view               - a view
     * @param savedInstanceState - state to be used in fist load
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        /**
         * Initialize Shared ViewModel:
         */
        viewModel = ViewModelProviders.ofParent(this).get(CardOnFileViewModel.class);

        /**
         * Initialize handlers provided by the activity:
         */
        merchantDetailsListener = (MerchantDetailsListener) getActivity();
        // The activity must implement MerchantDetailsListener, CardOnFileClickListener and
        // CardOnFileLearnMoreListener, or these casts throw ClassCastException.
        clickListener = (CardOnFileClickListener) getActivity();
        learnMoreListener = (CardOnFileLearnMoreListener) getActivity();

        // The activity must also be an AccountDetailsCreditCardActivity. If there is no activity,
        // panelStateManipulator stays null and showLearnMoreScreen uses launchLearnMore.
        final AccountDetailsCreditCardActivity accountDetailsCreditCardActivity = (AccountDetailsCreditCardActivity) getActivity();
        if (accountDetailsCreditCardActivity != null)
        {
            panelStateManipulator = accountDetailsCreditCardActivity.getPanelStateManipulator();
        }
        /**
         * Prepare the header frame:
         */
        final String accountName = viewModel.getAccount().getDisplayName();
        final String accountNumber = viewModel.getAccount().getAccountNumber();
        CardOnFileFrameGenerator cardOnFileFrameGenerator = new CardOnFileFrameGenerator(accountName, accountNumber);
        BindingDialogHeaderIconModel bindingDialogHeaderIconModel =
                cardOnFileFrameGenerator.prepareCardOnFileMerchantDetailsFrame(R.string.acct_card_on_file_merchant_details_header, DisplayUtils.isPhoneLayout(getContext()),
                        createBackListener(), v -> showLearnMoreScreen());
        getFrameBinding().setModel(bindingDialogHeaderIconModel);

        /**
         * Set Card On File Merchant Details fragment elements:
         */
        final CardOnFileMerchantDetailsPresenter merchantDetailsPresenter = new CardOnFileMerchantDetailsPresenter(viewModel, getContext());
        binding.setPresenter(merchantDetailsPresenter);
        final TextView merchantPhone = binding.merchantPhone;
        /**
         * Set Merchant phone number link:
         */
        if (Utils.isPhoneDialerAvailable(requireContext()))
        {
            merchantPhone.setLinksClickable(true);
            merchantPhone.setMovementMethod(LinkMovementMethod.getInstance());
            merchantPhone.setOnClickListener(v -> {
                // The merchant is read when the click happens, so it reflects the current
                // selection rather than the one at setup.
                CardOnFileMerchant cardOnFileMerchant = viewModel.getCardOnFileSelectedMerchant();
                merchantDetailsListener.onMerchantPhoneNumberClicked(cardOnFileMerchant);
            });
        }
        /**
         * Set Merchant website:
         */
        binding.merchantWebsite.setOnClickListener(v -> {
            CardOnFileMerchant cardOnFileMerchant = viewModel.getCardOnFileSelectedMerchant();
            merchantDetailsListener.onMerchantWebsiteClicked(cardOnFileMerchant);
        });

        binding.cardOnFileMerchantDetailsLearnMore.setOnClickListener(v -> showLearnMoreScreen());

        setActionBarContentDescription(viewModel.getAccount());
        requestFocusToFirstViewElement();

        getFrameBinding().descriptionTitle.setAccessibilityDelegate(new TitleAccessibilityDelegate(4));
    }

    /**
     * Displays the Learn More screen about details, using callback implemented by activity
     */
    private void showLearnMoreScreen()
    {
        // The flags and caller name are set only when the view model exists. The embedded branch
        // below reads viewModel without this check.
        if (viewModel != null)
        {
            viewModel.setCardOnFileYesAndNoButtonsDetailsVisible(false);
            viewModel.setCardOnFileMerchantDetailsVisible(false);
            // This records the details screen as the one that opened Learn More.
            viewModel.setCardOnFileLearnMoreCallingFragment(getClass().getCanonicalName());
        }
        // In embedded mode the caller is then overwritten with the merchant list, so Learn More
        // restores the list's accessibility. In dialog mode, or with no manipulator, the details
        // name stays.
        if (panelStateManipulator != null && !panelStateManipulator.isDialogMode())
        {
            learnMoreListener.launchLearnMoreMerchantsListFromDetailsFragment();
            viewModel.setCardOnFileLearnMoreCallingFragment(CardOnFileMerchantListFragment.class.getCanonicalName());
        }
        else
        {
            learnMoreListener.launchLearnMore();
        }
    }
}
