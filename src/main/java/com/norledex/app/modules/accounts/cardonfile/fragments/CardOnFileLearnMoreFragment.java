package com.norledex.app.modules.accounts.cardonfile.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentCardonfileLearnMoreBinding;
import com.norledex.app.modules.accounts.cardonfile.models.CardOnFileViewModel;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileClickListener;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileFrameGenerator;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

/**
 * Describes the fragment which is responsible for representation 'Learn More' screen,
 * can be launched from two main screens: Card On File Merchant List or Card On File Merchant Details
 */
public class CardOnFileLearnMoreFragment extends CardOnFileBaseFragment
{
    public CardOnFileClickListener clickListener;
    public CardOnFileViewModel viewModel;
    public CardManagementHelper cardManagementHelper;

    /**
     * This method is being called when dialog has been cancelled
     *
     * @param dialog The dialog that was canceled, i.e. not treated as a standard dismiss.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog)
    {
        // A cancel also performs back navigation, but only after onViewCreated has set the view
        // model.
        if (viewModel != null)
        {
            FragmentActivity activity = requireActivity();
            activity.onBackPressed();
        }
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // Content is attached into the frame's container. The frame root is the view this fragment
        // shows.
        FragmentCardonfileLearnMoreBinding.inflate(inflater, getFrameBinding().container, true);
        cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public void onDetachViewModels()
    {
        super.onDetachViewModels();
        // The listener is the activity itself, so the reference is cleared on detach.
        clickListener = null;
    }

    /**
     * Called when the Fragment is visible to the user. With setting accessibility to main fragment.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        // onViewCreated runs before onStart, so the view model that
        // setCallingFragmentAccessibility reads is already set here. Account details and the
        // calling screen lose accessibility while this screen is started.
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), false);
        setCallingFragmentAccessibility(false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), CardOnFileLearnMoreFragment.class, true);
    }

    /**
     * Called when the Fragment is no longer started. Restores accessibility of the calling fragment.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        // Only the calling screen is re-enabled here. Account details accessibility is left as
        // onStart set it.
        setCallingFragmentAccessibility(true);
    }

    /**
     * Binds respective view data to CardOnFileLearnMore fragment elements.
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

        // The activity must implement CardOnFileClickListener, or this cast throws
        // ClassCastException.
        clickListener = (CardOnFileClickListener) getActivity();
        /**
         * Initialize Model, prepare UI Binding of View Model data to Card On File Learn More Screen:
         */
        viewModel = ViewModelProviders.of(requireActivity()).get(CardOnFileViewModel.class);

        // The button bar is made visible for this screen when the frame has one.
        if (getFrameBinding().buttonbar != null)
        {
            getFrameBinding().buttonbar.setVisibility(View.VISIBLE);
        }
        final String accountName = viewModel.getAccount().getDisplayName();
        final String accountNumber = viewModel.getAccount().getAccountNumber();
        CardOnFileFrameGenerator cardOnFileFrameGenerator = new CardOnFileFrameGenerator(accountName, accountNumber);
        BindingDialogHeaderIconModel headerModel = cardOnFileFrameGenerator
                .prepareCardOnFileLearnMoreFrame(R.string.acct_card_on_file, DisplayUtils.isPhoneLayout(getContext()), v -> requireActivity().onBackPressed());
        getFrameBinding().setModel(headerModel);
        setActionBarContentDescription(viewModel.getAccount());
        requestFocusToFirstViewElement();
    }

    public final void setCallingFragmentAccessibility(boolean isEnabled)
    {
        // The caller is identified by the canonical class name stored in the view model. Any other
        // value, including null, is treated as the merchant list.
        if (CardOnFileMerchantDetailsFragment.class.getCanonicalName().equals(viewModel.getCardOnFileLearnMoreCallingFragment()))
        {
            cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), CardOnFileMerchantDetailsFragment.class, isEnabled);
        }
        else
        {
            cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), CardOnFileMerchantListFragment.class, isEnabled);
        }
    }
}
