/*
 * Shows a credit card management list through a RecyclerView presenter and keeps
 * AccountDetailsViewModel's visibility flag in step with the fragment: it is set true at the end
 * of onViewCreated and false on cancel or dismiss. The fragment also serves as the presenter's
 * feature-highlight callback. When the credit choose-PIN feature is enabled, it either starts a
 * new highlight sequence loaded from a raw JSON resource or joins the running one if that sequence
 * is on the "choosePinFeature" element. It then posts the overlay work to run 200 ms later.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentCreditCardManagementBinding;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.tools.CreditCardManagementFeatureHighlightCallback;
import com.norledex.app.modules.accounts.tools.CreditCardManagementPresenter;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;
import com.google.gson.Gson;

import app.dispatch4.MultiCallbackRunnable;

public class CreditCardManagementFragment extends BaseFragment implements CreditCardManagementFeatureHighlightCallback {

    /**
     * Assigned in onCreateView; onViewCreated reads binding.recycler and the two buttons from it,
     * so it must run after inflation.
     */
    public FragmentCreditCardManagementBinding binding;
    public AccountDetailsViewModel accountDetailsViewModel;
    public ManageCardViewModel manageCardViewModel;

    @Override
    public void choosePinFeatureHighlight(int overlaySize, @NonNull View view) {
        // The method does nothing when this flag is false. manageCardViewModel is assigned only in
        // onViewCreated, so this callback relies on that having run.
        if (manageCardViewModel.getCreditChoosePinFeature()) {
            FeatureHighlight featureHighlight = FeatureHighlightExtensionsKt.currentFeatureHighlight(requireActivity()).getValue();
            boolean show = false;
            // A null value means the activity has no highlight sequence yet. One is built from the
            // JSON resource and started, and the overlay is shown only if starting returned a
            // non-null highlight.
            if (featureHighlight == null) {
                String json = Utils.loadResourceFile(getContext(), R.raw.manage_boolean_flag_update_feature_highlight_credit);
                Gson gson = new Gson();
                FeatureHighlights flags = gson.fromJson(json, FeatureHighlights.class);
                FeatureHighlightExtensionsKt.createFeatureHighlight(requireActivity(), flags);
                if (FeatureHighlightExtensionsKt.startFeatureHighlight(requireActivity()) != null) {
                    show = true;
                }
            } else {
                // A sequence is already running, so the overlay is shown only when its current
                // element is this fragment's.
                show = "choosePinFeature".equals(featureHighlight.getElementId());
            }
            if (show) {
                // The no-argument Handler posts to the calling thread's Looper, and the runnable
                // fires after 200 ms.
                new Handler().postDelayed(new MultiCallbackRunnable(this, overlaySize, view, 5), 200);
            }
        }
    }

    @Override
    public void onCancel(@NonNull final DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancel and dismiss both clear the flag, so the view model stops treating the fragment as
        // shown on either path.
        accountDetailsViewModel.setCreditCardManagementFragmentVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = FragmentCreditCardManagementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        accountDetailsViewModel.setCreditCardManagementFragmentVisible(false);
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The account view model is shared through the parent scope, while the card view model is
        // scoped to the activity.
        accountDetailsViewModel = ViewModelProviders.ofParent(this).get(AccountDetailsViewModel.class);
        manageCardViewModel = ViewModelProviders.of(requireActivity()).get(ManageCardViewModel.class);

        // The fragment is passed as the callback so the presenter can trigger
        // choosePinFeatureHighlight. The recycler view is attached before initialize.
        final RecyclerBasePresenter presenter = new CreditCardManagementPresenter(getContext(), accountDetailsViewModel, this);
        presenter.setRecyclerView(binding.recycler);
        presenter.initialize();

        binding.setDataModel(accountDetailsViewModel);
        binding.cardManagementCloseButton.setOnClickListener(new CardManagementCloseListener(this, 0));
        binding.cardManagementDragBar.setOnClickListener(new CardManagementCloseListener(this, 1));

        // Set only after the presenter and both click listeners are wired.
        accountDetailsViewModel.setCreditCardManagementFragmentVisible(true);
        AccessibilityUtils.setAccessibilityDelegate(getView());
    }

}
