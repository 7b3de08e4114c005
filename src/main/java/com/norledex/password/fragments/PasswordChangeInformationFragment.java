/*
 * Builds a password information screen with the same two-step inflation: a frame layout with a
 * masthead, a button bar and a scroll view, and the content layout inflated into that scroll view.
 * onViewCreated relies on the bindings that onCreateView stored. A boolean resource decides
 * whether the banking safety tips button is wired with code 0 or hidden. The frame gets a titled
 * masthead with back navigation and a single back button with code 1.
 */
package com.norledex.password.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bj.ButtonBarModel;
import bj.ButtonModel;
import bj.DefaultDialogModel;

import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding;
import com.norledex.password.databinding.FragmentPasswordChangeInformationBinding;
import com.pcfinancial.mobile.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yj.InformationClickListener;

public final class PasswordChangeInformationFragment extends BaseFragment {

    /**
     * Click code for the banking safety tips button; the back button uses 1.
     */
    public static final int INITIAL_VALUE = 0;

    public FragmentPasswordChangeInformationBinding contentBinding;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TertiaryButtonComponent passwordChangeInformationBankingSafetyTips =
                contentBinding.passwordChangeInformationBankingSafetyTips;
        // The flag is read from resources, so builds or configurations can turn the tips on or off
        // without any change to this code.
        if(getBooleanResource(R.bool.should_show_banking_safety_tips)) {
            passwordChangeInformationBankingSafetyTips.setOnClickListener(
                    new InformationClickListener(this, INITIAL_VALUE));
        } else {
            // GONE also removes the button's space from the layout, not just its drawing.
            passwordChangeInformationBankingSafetyTips.setVisibility(View.GONE);
        }

        final LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding frameBinding =
                getFrameBinding();
        final InformationClickListener backButtonClickListener =
                new InformationClickListener(this, 1);

        final DefaultDialogModel model = new DefaultDialogModel();
        model.masthead = new InfoText(R.string.password_change_information_title);
        model.showDescription = false;
        // BACK navigation in the masthead matches the single back button below.
        model.mastheadNavigationType = MastheadNavigationType.BACK.getId();
        final ButtonBarModel buttonBarModel = new ButtonBarModel();
        buttonBarModel.options = 3;
        buttonBarModel.options = 9;
        final ButtonModel backButton = new ButtonModel();
        backButton.label = new InfoText(R.string.password_change_information_back_button);
        backButton.listener = backButtonClickListener;
        // Only the right slot is filled; leftButton is never set here, so the bar shows one
        // button.
        buttonBarModel.rightButton = backButton;
        model.buttonBarModel = buttonBarModel;
        frameBinding.setModel(model);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment framework.
        final LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding frameBinding =
                LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding.inflate(
                        inflater,
                        container,
                        false);
        setFrameBinding(frameBinding);

        // The content is inflated into the frame's scroll view and attached at once, so it becomes
        // that view's child.
        final FragmentPasswordChangeInformationBinding contentBinding =
                FragmentPasswordChangeInformationBinding.inflate(
                        inflater,
                        getFrameBinding().scrollview,
                        true);
        this.contentBinding = contentBinding;

        return getFrameBinding().getRoot();
    }

}
