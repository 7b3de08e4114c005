/*
 * First step of the lost-or-stolen card flow, shown as a dialog over the account details. It reads
 * the account and the user's choices from a view model shared through ViewModelProviders.ofParent.
 * It builds the frame header and binds the view model and a presenter to its layout. Clicks on the
 * six choice views write into the view model. Three LiveData observers show or hide the fraud
 * question sections and announce each choice to screen readers. The host context must implement
 * ReplaceLostStolenCardListener, and the view model must be attached before onViewCreated reads
 * the account.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.DeferredAction;
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils;
import com.norledex.app.databinding.FragmentReplaceLostStolenCardDetailsBinding;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardFrameGenerator;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

import g3.LostStolenCardDetailsButtonListener;

/**
 * Lets the user pick a lost or stolen card and answer whether there were fraudulent transactions.
 */

public class ReplaceLostStolenCardDetailsFragment extends ReplaceLostStolenCardBaseFragment {

    /**
     * Assigned in onAttach by casting the host context, and null after onDetach; a context that
     * does not implement the interface throws ClassCastException.
     */
    public ReplaceLostStolenCardListener listener;
    /**
     * Holds the account and the selection flags; onViewCreated uses it without a null check, while
     * onCancel tolerates its absence.
     */
    public ReplaceLostStolenCardViewModel viewModel;
    public FragmentReplaceLostStolenCardDetailsBinding detailsBinding;
    /**
     * Created in onViewCreated and handed to the layout binding; this class does not use it
     * elsewhere.
     */
    public ReplaceLostStolenCardPresenter presenter;
    /**
     * Created in onCreateView; onStart and onStop use it to switch accessibility between the
     * account details screen and this dialog.
     */
    public CardManagementHelper cardManagementHelper;

    /**
     * Lost-card section: the choice view, the fraud question container and its yes and no answers,
     * all cached from the binding in onViewCreated.
     */
    public LinearLayout lostCardButtonContainer;
    public SubtitleComponentView lostCardButton;
    public LinearLayout lostCardFraudulentTransactionsContainer;
    public SubtitleComponentView lostCardFraudulentTransactionsYesButton;
    public SubtitleComponentView lostCardFraudulentTransactionsNoButton;

    /**
     * Stolen-card counterparts of the lost-card views above, also cached in onViewCreated.
     */
    public LinearLayout stolenCardButtonContainer;
    public SubtitleComponentView stolenCardButton;
    public LinearLayout stolenCardFraudulentTransactionsContainer;
    public SubtitleComponentView stolenCardFraudulentTransactionsYesButton;
    public SubtitleComponentView stolenCardFraudulentTransactionsNoButton;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        listener = (ReplaceLostStolenCardListener) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        viewModel = ViewModelProviders.ofParent(this).get(ReplaceLostStolenCardViewModel.class);
    }

    @Override
    public void onCancel(@NonNull final DialogInterface dialog) {
        // Clears the selections in the shared view model and marks this step as not visible, so
        // cancelling discards the choices before the base cancel handling runs.
        if(viewModel != null) {
            viewModel.resetMutableLiveDataVariables();
            viewModel.setReplaceLostStolenCardDetailsVisible(false);
        }
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // super.onCreateView must run first because it creates the frame binding; this layout is
        // attached into the frame's container, so the frame root returned here includes it.
        detailsBinding = FragmentReplaceLostStolenCardDetailsBinding.inflate(inflater, getFrameBinding().container, true);
        cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // While this dialog is started, the account details screen is hidden from accessibility
        // and this fragment is exposed; onStop restores the details screen but leaves this
        // fragment's setting as it is.
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), ReplaceLostStolenCardDetailsFragment.class, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model's account must already be set here; a null account throws before the
        // header is built.
        final String accountNickname = viewModel.getAccount().getDisplayName();
        final String accountMask = viewModel.getAccount().getAccountNumber();
        // The header model takes the account name and number, and whether a phone layout is in
        // use.
        BindingDialogHeaderIconModel model = new ReplaceLostStolenCardFrameGenerator(accountNickname, accountMask).
                prepareReplaceLostStolenCardDetailsFrame(DisplayUtils.isPhoneLayout(getContext()),
                        2132020869,
                        new LostStolenCardDetailsButtonListener(this, 1),
                        new LostStolenCardDetailsButtonListener(this, 0));

        getFrameBinding().setModel(model);

        // The layout's bound expressions read from the view model and presenter set here.
        detailsBinding.setActiveModel(viewModel);
        presenter = new ReplaceLostStolenCardPresenter();
        detailsBinding.setPresenter(presenter);

        // setActionBarContentDescription skips this when the account is null.
        setActionBarContentDescription(viewModel.getAccount());

        // Runs only on phone layouts, and only when the frame has an action bar container.
        if(DisplayUtils.isPhoneLayout(getContext()) && frameBinding != null && frameBinding.actionbarContainer != null) {
            // Deferred through the action bar container's message queue
            frameBinding.actionbarContainer.post(new DeferredAction(this, 23));
        }

        /*
        * Please note that we are doing these steps:
        * 1- Assigning LiveData Object to the UI Element
        * 2- Changing UI Element Appearance according to data variable
        * 3- Setting click listener to the LiveData Mutable object Setter in View Model
        * */
        lostCardButtonContainer = detailsBinding.replaceLostStolenCardDetailsLostCardButtonContainer;
        lostCardButton = detailsBinding.replaceLostStolenCardDetailsLostCardButton;
        lostCardFraudulentTransactionsContainer = detailsBinding.replaceLostStolenCardDetailsLostCardFraudulentTransactionsContainer;
        lostCardFraudulentTransactionsYesButton = detailsBinding.replaceLostStolenCardDetailsLostCardFraudulentTransactionsYesButton;
        lostCardFraudulentTransactionsNoButton = detailsBinding.replaceLostStolenCardDetailsLostCardFraudulentTransactionsNoButton;

        stolenCardButtonContainer = detailsBinding.replaceLostStolenCardDetailsStolenCardButtonContainer;
        stolenCardButton = detailsBinding.replaceLostStolenCardDetailsStolenCardButton;
        stolenCardFraudulentTransactionsContainer = detailsBinding.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsContainer;
        stolenCardFraudulentTransactionsYesButton = detailsBinding.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsYesButton;
        stolenCardFraudulentTransactionsNoButton = detailsBinding.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsNoButton;

        if (getContext() != null) {
            // The same description goes on the icon of each of the six choice views, and each icon
            // is made important for accessibility. announceAccessibilityForView later reads this
            // back as the start of its announcement. Without a context this whole block is
            // skipped.
            final String radioButtonAccessibilityDescription = getContext().getString(2132020857);
            //Card Type and Lost Card Sections
            ViewCompat.setImportantForAccessibility(lostCardButton.getDescriptionIconView(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            lostCardButton.getDescriptionIconView().setContentDescription(radioButtonAccessibilityDescription);

            ViewCompat.setImportantForAccessibility(stolenCardButton.getDescriptionIconView(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            stolenCardButton.getDescriptionIconView().setContentDescription(radioButtonAccessibilityDescription);

            ViewCompat.setImportantForAccessibility(lostCardFraudulentTransactionsYesButton.getDescriptionIconView(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            lostCardFraudulentTransactionsYesButton.getDescriptionIconView().setContentDescription(radioButtonAccessibilityDescription);

            ViewCompat.setImportantForAccessibility(lostCardFraudulentTransactionsNoButton.getDescriptionIconView(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            lostCardFraudulentTransactionsNoButton.getDescriptionIconView().setContentDescription(radioButtonAccessibilityDescription);

            //Stolen Card Section
            ViewCompat.setImportantForAccessibility(stolenCardFraudulentTransactionsYesButton.getDescriptionIconView(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            stolenCardFraudulentTransactionsYesButton.getDescriptionIconView().setContentDescription(radioButtonAccessibilityDescription);

            ViewCompat.setImportantForAccessibility(stolenCardFraudulentTransactionsNoButton.getDescriptionIconView(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            stolenCardFraudulentTransactionsNoButton.getDescriptionIconView().setContentDescription(radioButtonAccessibilityDescription);
        }

        //Lost Card Selected
        viewModel.getLostCardSelectedLiveData().observe(this, aBoolean -> {
            // Null means no card type has been chosen yet, so both sections keep the visibility
            // set in the layout.
            if(aBoolean == null) {
                return;
            }
            // Choosing lost shows its fraud question, hides the stolen one and announces the lost
            // choice. Choosing stolen hides the lost question and announces the stolen choice only
            // if its question is already visible.
            if(aBoolean) {
                lostCardFraudulentTransactionsContainer.setVisibility(View.VISIBLE);
                stolenCardFraudulentTransactionsContainer.setVisibility(View.GONE);

                announceAccessibilityForView(lostCardButton);
            } else {
                lostCardFraudulentTransactionsContainer.setVisibility(View.GONE);

                if(stolenCardFraudulentTransactionsContainer.getVisibility() == View.VISIBLE) {
                    announceAccessibilityForView(stolenCardButton);
                }
            }
        });

        //Lost Card Fraudulent Transactions Selected
        viewModel.getLostCardFraudulentTransactionsSelectedLiveData().observe(this, aBoolean -> {
            // Each answer announces the matching yes or no view; a null value announces nothing.
            if(aBoolean != null) {

                if(aBoolean) {
                    announceAccessibilityForView(lostCardFraudulentTransactionsYesButton);
                } else {
                    announceAccessibilityForView(lostCardFraudulentTransactionsNoButton);
                }
            }
        });

        //Stolen Card Fraudulent Transactions Selected
        viewModel.getStolenCardFraudulentTransactionsSelectedLiveData().observe(this, aBoolean -> {
            // Same handling for the stolen card's fraud answer.
            if(aBoolean != null) {

                if(aBoolean) {
                    announceAccessibilityForView(stolenCardFraudulentTransactionsYesButton);
                } else {
                    announceAccessibilityForView(stolenCardFraudulentTransactionsNoButton);
                }
            }
        });

        lostCardButton.setOnClickListener(v -> viewModel.setLostCardSelected(true));
        // Fraud answers go into separate flags for the lost and the stolen section.
        lostCardFraudulentTransactionsYesButton.setOnClickListener(v -> viewModel.setLostCardFraudulentTransactionsSelected(true));
        lostCardFraudulentTransactionsNoButton.setOnClickListener(v -> viewModel.setLostCardFraudulentTransactionsSelected(false));

        // The stolen view writes false into the same lost-card flag that the lost view sets to
        // true, so one LiveData value drives both sections through the observer above.
        stolenCardButton.setOnClickListener(v -> viewModel.setLostCardSelected(false));
        stolenCardFraudulentTransactionsYesButton.setOnClickListener(v -> viewModel.setStolenCardFraudulentTransactionsSelected(true));
        stolenCardFraudulentTransactionsNoButton.setOnClickListener(v -> viewModel.setStolenCardFraudulentTransactionsSelected(false));
    }

    public final void navigateBack(){
        // Goes back through the activity only when getIsLaunchFromCV is false and the fragment is
        // still attached to an activity.
        if (getActivity() != null && !viewModel.getIsLaunchFromCV()){
            getActivity().onBackPressed();
        }
    }

    /**
     * Returns false while no card type has been chosen; otherwise it checks the given value
     * against the fraud answer stored for the chosen card type.
     */
    public final boolean matchesFraudulentTransactionSelection(Boolean isLostCardFraudulentTransactionsSelected) {
        return viewModel.isLostCardSelected() != null
                && ((viewModel.isLostCardSelected() && viewModel.isLostCardFraudulentTransactionsSelected() != isLostCardFraudulentTransactionsSelected)
                || (!viewModel.isLostCardSelected() && viewModel.isStolenCardFraudulentTransactionsSelected() != isLostCardFraudulentTransactionsSelected));
    }

    public final void announceAccessibilityForView(SubtitleComponentView view) {
        // Starts from the icon description set in onViewCreated, then adds the content text and
        // then the subtitle text when those views exist, passing a single space to
        // newStringBuilder before each addition.
        String accessibilityDescription = view.getDescriptionIconView().getContentDescription().toString();

        if(view.getContentView() != null) {
            accessibilityDescription = MiraTorLandingUtils.newStringBuilder(accessibilityDescription, " ")
                    .append(view.getContentView().getText()).toString();
        }

        if(view.getSubtitleView() != null) {
            accessibilityDescription = MiraTorLandingUtils.newStringBuilder(accessibilityDescription, " ")
                    .append(view.getSubtitleView().getText()).toString();
        }

        // The built text is announced with the choice view passed as its source.
        AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), accessibilityDescription, view);
    }
}
