/*
 * Lets the user pick an installment term and confirm the plan. onAttach keeps the host as
 * interactionListener if it implements the interface. onCreate hides the default header from
 * accessibility and builds the frame model. onInflateContainer nests the options layout in a
 * header frame's scroll view. onAttachViewModels fetches InstallmentPaymentViewModel, which every
 * later step reads. onViewCreated wires the presenter, term tiles, terms checkbox, region- and
 * language-dependent terms links and the toolbar, and alerts the host when no terms exist.
 * Confirming flags a missing terms acceptance or term before handing off to the host, and onStop
 * restores accessibility.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentInstallmentPaymentOptionsBinding;
import com.norledex.app.modules.accounts.InstallmentPaymentTileBindingModel;
import com.norledex.app.modules.accounts.InstallmentPaymentViewModel;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.app.modules.accounts.tools.AccountDetailsAccessibilityHelper;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentFrameGenerator;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentOptionsPresenter;
import com.norledex.component.ComponentState;
import com.norledex.framework.controllers.multiuse.BaseHeaderFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;
import app.signon.handlers.CheckedChangeHandler;
import app.listeners2.ViewClickDispatcher;

import java.util.Locale;

public class InstallmentPaymentOptionsFragment extends BaseHeaderFragment implements View.OnClickListener,
        Toolbar.OnMenuItemClickListener {
    public LayoutBindingDialogHeaderDescriptionBinding headerBinding2;
    public FragmentInstallmentPaymentOptionsBinding binding;
    public InstallmentPaymentInteractionListener interactionListener;
    public InstallmentPaymentViewModel viewModel;
    protected BindingDialogHeaderIconModel frameModel;

    /**
     * Set true in onViewCreated when the view model already holds an active term code; every
     * onClick resets it to false.
     */
    public boolean hasInitialSelection = false;

    /**
     * Restyles one term tile: it looks up the tile layout and its amount, interest rate and terms
     * text views inside the given item view, applies the selected or unselected text appearances,
     * then sets the layout's selected state.
     */
    public static void setTileSelected(InstallmentPaymentOptionsFragment fragment, final View view, boolean isSelected) {
        View tile = view.findViewById(R.id.item_installment_payment_amount_tile_layout);
        TextView tileTvAmount = view.findViewById(R.id.item_installment_payment_amount_tile_amount);
        TextView tileTvInterest = view.findViewById(R.id.item_installment_payment_amount_tile_interest_rate);
        TextView tileTvTerms = view.findViewById(R.id.item_installment_payment_amount_tile_terms);

        if (isSelected) {
            // Interest rate and terms share one appearance in each state; only the amount line has
            // its own.
            TextViewCompat.setTextAppearance(tileTvAmount, 2132084081);
            TextViewCompat.setTextAppearance(tileTvInterest, 2132084082);
            TextViewCompat.setTextAppearance(tileTvTerms, 2132084082);
        } else {
            TextViewCompat.setTextAppearance(tileTvAmount, 2132084078);
            TextViewCompat.setTextAppearance(tileTvInterest, 2132084079);
            TextViewCompat.setTextAppearance(tileTvTerms, 2132084079);
        }
        tile.setSelected(isSelected);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface leaves interactionListener null instead of throwing, as the
        // history fragment does.
        if (context instanceof InstallmentPaymentInteractionListener) {
            interactionListener = (InstallmentPaymentInteractionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Hidden from accessibility here, made accessible again in onStop
        new AccountDetailsAccessibilityHelper().setFragmentAccessibility(getActivity(), R.id.installment_payment_default_header,
                false);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // prepareFrame gets the tablet-layout flag and a back listener, and the fragment in two
        // argument positions, since it implements both View.OnClickListener and
        // Toolbar.OnMenuItemClickListener.
        frameModel =
                new InstallmentPaymentFrameGenerator().prepareFrame(getContext(), DisplayUtils.isTabletLayout(getContext()),
                        createBackListener(), this, this);
    }

    @Nullable
    @Override
    public View onInflateContainer(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // attachToRoot is passed through from the base class; the options layout below is always
        // attached to this frame's scroll view, so it scrolls inside the frame.
        headerBinding2 = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, attachToRoot);
        headerBinding2.scrollview.setBackgroundResource(R.color.installment_payment_options_background);
        binding = FragmentInstallmentPaymentOptionsBinding.inflate(inflater, headerBinding2.scrollview, true);
        return headerBinding2.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerBinding2.setVariable(222, frameModel);

        RecyclerView installmentPaymentRecyclerView = binding.installmentPaymentRecyclerView;
        // The presenter is local and lives on through the binding and the selection listener;
        // viewModel must already be set by onAttachViewModels because it is read here.
        final InstallmentPaymentOptionsPresenter presenter = new InstallmentPaymentOptionsPresenter(getActivity(), interactionListener,
                viewModel);
        presenter.setRecyclerView(installmentPaymentRecyclerView);
        presenter.initialize();

        binding.setPresenter(presenter);
        // The tile model wraps the active installment payment as read from the view model at this
        // moment.
        binding.setModel(new InstallmentPaymentTileBindingModel(viewModel.getActiveInstallmentPayment()));
        binding.setViewModel(viewModel);
        // A non-null active term code means a term was already chosen, so the tile component is
        // put on the view model's current position and hasInitialSelection records that.
        if (viewModel.getActiveInstallmentPayment()
                .getActiveTermCode() != null) {
            binding.tileComponent.getModel()
                    .setCurrentSelection(viewModel.getCurrentPosition());
            hasInitialSelection = true;
        }
        binding.tileComponent.setSelectionListener(new InstallmentTermSelectionListener(this, presenter));
        binding.installmentPaymentsTermsAndConditionsCheckbox.setOnCheckedListener(new CheckedChangeHandler(this, 2));

        // Quebec clients using English also get the French terms link and the disclaimer
        String userProvince =
                BANKING.getSessionInfo()
                        .getUser()
                        .getUserAddress()
                        .getProvince();
        // Only the language code of the default locale is compared, so en_CA and en_US both count
        // as English.
        boolean isClientPreferredLanguageEnglish = Locale.getDefault()
                .getLanguage()
                .equals(Locale.ENGLISH.getLanguage());
        // The province comparison ignores case and cannot throw on a null province, because the
        // literal is the receiver. Example: province "qc" with locale en_CA takes the first branch
        // (English-Quebec link text, French link and disclaimer visible), while "ON", or "QC" with
        // fr_CA, takes the second, with both hidden.
        if ("QC".equalsIgnoreCase(userProvince) && isClientPreferredLanguageEnglish) {
            binding.termsAndConditionsLink.setText(getString(R.string.installment_payments_terms_and_conditions_link_en_qc));
            //Quebec client - show disclaimer
            binding.termsAndConditionsLinkQcFr.setVisibility(View.VISIBLE);
            binding.termsAndConditionsLinkQcFr.setPaintFlags(binding.termsAndConditionsLinkQcFr.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.disclaimerQcContainer.setVisibility(View.VISIBLE);
        } else {
            binding.termsAndConditionsLink.setText(getString(R.string.installment_payments_terms_and_conditions_link));
            binding.termsAndConditionsLinkQcFr.setVisibility(View.GONE);
            binding.disclaimerQcContainer.setVisibility(View.GONE);
        }
        // The underline bit is ORed into the existing paint flags so the others are kept; ORing it
        // into the French link again after the first branch leaves its flags unchanged.
        binding.termsAndConditionsLink.setPaintFlags(binding.termsAndConditionsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.termsAndConditionsLinkQcFr.setPaintFlags(binding.termsAndConditionsLinkQcFr.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        headerBinding2.setVariable(222, frameModel);

        // When the base class has no header binding, no menu item listener is set on its toolbar.
        if (getHeaderBinding() != null) {
            getHeaderBinding().actionbar.setOnMenuItemClickListener(this);
        }

        // The header title is the same frameModel resource that onResume announces on phones.
        setupHeaderLayout(getString(frameModel.headerTitle
                .getTextRes()), 2131231040, 2132017251, new ViewClickDispatcher(this, 26),
                2131689484, this);

        // getTerms must be non-null here; an empty list makes the host show its no-terms dialog
        // and records an analytics event, while the screen itself stays built.
        if (viewModel.getActiveInstallmentPayment()
                .getTerms()
                .size() == 0) {
            interactionListener.showMerchantPricingNoTermsDialog();
            BANKING.getUtilities()
                    .getAnalyticsTrackingManager()
                    .getInstallmentPaymentPackage()
                    .trackInstallmentPaymentNoPaymentPlan();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getHeaderBinding() != null) {
            ToolbarExtensionsKt.setupGenericToolbarMenu(
                    this,
                    0,
                    getHeaderBinding().actionbar.getMenu(),
                    null
            );
        }

        // Phones get a spoken announcement of the header title on every resume; tablets get the
        // accessibility delegate set on the fragment's root view.
        if (!DisplayUtils.isTabletLayout(getContext())) {
            // Phone layout: announce the header title
            AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), getString(frameModel.headerTitle
                    .getTextRes()), headerBinding2.getRoot());
        } else {
            AccessibilityUtils.setAccessibilityDelegate(getView());
        }
    }

    @Override
    public void onAttachViewModels() {
        // Get the ViewModel
        viewModel = ViewModelProviders.ofParent(this)
                .get(InstallmentPaymentViewModel.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onClick(final View view) {
        // Any click clears the flag, including the info menu item.
        hasInitialSelection = false;

        if (view.getId() == R.id.positive) {
            // Both checks below only show errors; handleInstallmentPaymentOptionConfirm is called
            // whether or not either check failed.
            if (!viewModel.getActiveInstallmentPayment()
                    .isTermsAndConditionsFlag()) {
                binding.installmentPaymentsTermsAndConditionsCheckbox.setInLineErrorVisible(true);
                // With terms not accepted, the checkbox shows its inline error and a deferred
                // action is posted to the scroll view 300 ms later.
                headerBinding2.scrollview.postDelayed(new com.adobe.marketing.mobile.internal.eventhub.DeferredViewAction(this, 7), 300);
            }
            // getActiveTerm must be non-null; a null or empty term code puts the tile component
            // into the ERROR_IP state.
            if (StringUtils.isEmpty(viewModel.getActiveInstallmentPayment()
                    .getActiveTerm()
                    .getTermCode())) {
                binding.tileComponent.getModel()
                        .setComponentState(ComponentState.ERROR_IP);
            }
            interactionListener.handleInstallmentPaymentOptionConfirm();
        } else if (view.getId() == R.id.menu_installment_payment_info) {
            interactionListener.showInstallmentPaymentInfo();
        }
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // The full-screen info item is consumed here; any other item is forwarded to the activity,
        // and its onOptionsItemSelected result is returned.
        if (item.getItemId() == R.id.menu_information_fullscreen) {
            interactionListener.showInstallmentPaymentInfo();
            return true;
        }

        return requireActivity().onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Makes the default header accessible again after onCreate hid it.
        new AccountDetailsAccessibilityHelper().setFragmentAccessibility(getActivity(), R.id.installment_payment_default_header,
                true);

        // While the history fragment is still shown, the account details stay hidden from accessibility
        if (getActivity() != null && getActivity().getSupportFragmentManager()
                .findFragmentByTag(InstallmentPaymentHistoryFragment.class.getCanonicalName()) != null) {
            // The lookup finds the history fragment only if it was added with its canonical class
            // name as tag.
            new AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(getActivity(), false);
        }
    }
}
