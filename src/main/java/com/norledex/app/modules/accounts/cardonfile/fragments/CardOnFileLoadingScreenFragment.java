package com.norledex.app.modules.accounts.cardonfile.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentCardonfileLoadingScreenBinding;
import com.norledex.app.modules.accounts.cardonfile.models.CardOnFileViewModel;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileFrameGenerator;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

/**
 * Class that describes the fragment which is responsible for representation 'loading' screen
 * with the back button if is needed
 */
public class CardOnFileLoadingScreenFragment extends CardOnFileBaseFragment
{
    public CardOnFileViewModel viewModel;
    public CardManagementHelper cardManagementHelper;

    /**
     * This method is being called when dialog has been cancelled
     *
     * @param dialog The dialog that was canceled, i.e. not a treated as a standard dismiss.
     */
    @Override
    public void onCancel(DialogInterface dialog)
    {
        if (viewModel != null)
        {
            // A cancel only clears the loading flag. Unlike Learn More, it does not trigger back
            // navigation.
            viewModel.setCardOnFileLoadingScreenVisible(false);
        }
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // No binding is kept because nothing in this screen is wired up after inflation.
        FragmentCardonfileLoadingScreenBinding.inflate(inflater, getFrameBinding().container, true);
        cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Account details lose accessibility while loading is shown, and onStop gives it back.
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), CardOnFileLoadingScreenFragment.class, true);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), true);
    }

    /**
     * Binding view model data to Card On File Loading Screen fragment elements.
     * Sets Card On File header and back button behaviour.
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
         * Initialize Model, prepare UI Binding of View Model data to Card On File Loading Screen:
         */
        viewModel = ViewModelProviders.of(requireActivity()).get(CardOnFileViewModel.class);

        final String accountName = viewModel.getAccount().getDisplayName();
        final String accountNumber = viewModel.getAccount().getAccountNumber();
        CardOnFileFrameGenerator cardOnFileFrameGenerator = new CardOnFileFrameGenerator(accountName, accountNumber);
        BindingDialogHeaderIconModel headerModel = cardOnFileFrameGenerator
                .prepareCardOnFileFrame(R.string.acct_card_on_file, DisplayUtils.isPhoneLayout(getContext()), createBackListener());

        getFrameBinding().setModel(headerModel);
        setActionBarContentDescription(viewModel.getAccount());
        requestFocusToFirstViewElement();
    }
}
