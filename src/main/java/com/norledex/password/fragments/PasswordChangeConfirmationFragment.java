/*
 * Builds the screen shown after a password change. onCreateView inflates a frame layout with a
 * masthead, a button bar and a scroll view, then inflates the content layout into that scroll
 * view. onViewCreated then wires the content, so it needs the contentBinding and frame binding
 * that onCreateView stored. A presenter is built from the session's user preferences and the
 * shared view model and bound to the content. The security shield is re-anchored when fingerprint
 * setup applies. The frame's dialog model gets a title and two buttons whose order and click codes
 * depend on whether fingerprint setup is enabled.
 */
package com.norledex.password.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import bj.ButtonBarModel;
import bj.ButtonModel;
import bj.DefaultDialogModel;

import presenters.PasswordChangeConfirmationPresenter;

import viewmodels.PasswordChangeViewModel;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding;
import com.norledex.password.PasswordActivity;
import com.norledex.password.databinding.FragmentPasswordChangeConfirmationBinding;
import com.pcfinancial.mobile.R;

import locator.AppServiceLocator;

import yj.ConfirmationClickListener;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PasswordChangeConfirmationFragment extends BaseFragment {

    /**
     * Click code for the fingerprint setup component; the button bar listeners use the codes 1 to
     * 4 instead.
     */
    public static final int INITIAL_VALUE = 0;

    public PasswordChangeConfirmationPresenter presenter;
    public FragmentPasswordChangeConfirmationBinding contentBinding;
    /**
     * Kept in fields after onViewCreated so the fragment can reach both containers later without
     * going back through the binding.
     */
    public FrameLayout securityShieldContainer;
    public RelativeLayout fingerprintIdContainer;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The container is checked for null, and when it is absent no confirmation notice is sent.
        if(transactionDetailsContainer != null) {
            transactionDetailsContainer.onConfirmationDisplayed();
        }

        final FrameLayout passwordChangeConfirmationSecurityShieldContainer =
                contentBinding.passwordChangeConfirmationSecurityShieldContainer;
        this.securityShieldContainer = passwordChangeConfirmationSecurityShieldContainer;

        final RelativeLayout fingerprintIdContainer =
                contentBinding.fingerprintIdContainer;
        this.fingerprintIdContainer = fingerprintIdContainer;

        final Context context = getContext();
        // The presenter only gets the context through a WeakReference, which does not by itself
        // stop the context from being garbage collected.
        final WeakReference<Context> contextReference = new WeakReference<>(context);
        final UserPreferences preferences = AppServiceLocator.getSessionInfo().getUserPreferences();
        final PasswordChangeViewModel viewModel = getViewModel();
        // Built on every onViewCreated, so a recreated view gets a fresh presenter bound to the
        // new content binding.
        presenter = new PasswordChangeConfirmationPresenter(contextReference, preferences, viewModel);
        contentBinding.setPresenter(presenter);

        // Anchor the security shield above the fingerprint container instead of centering it
        final ViewGroup.LayoutParams layoutParams = passwordChangeConfirmationSecurityShieldContainer.getLayoutParams();
        final RelativeLayout.LayoutParams params;
        // getLayoutParams can return null or another params type, and in either case params stays
        // null and neither rule below is touched.
        if(layoutParams instanceof RelativeLayout.LayoutParams) {
            params = (RelativeLayout.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        // Either flag is enough: for example available true and enabled false still moves the
        // shield above the fingerprint container. With both false the rules from the layout stay
        // as they are.
        if(presenter.isFingerprintSetupAvailable() || presenter.isFingerprintSetupEnabled()) {
            if(params != null) {
                // CENTER_IN_PARENT is dropped first so it does not compete with the ABOVE rule
                // added next.
                params.removeRule(RelativeLayout.CENTER_IN_PARENT);
            }
            if(params != null) {
                params.addRule(RelativeLayout.ABOVE, fingerprintIdContainer.getId());
            }
        }
        // Setting the params back makes the view take up the changed rules on its next layout.
        passwordChangeConfirmationSecurityShieldContainer.setLayoutParams(params);

        // The fingerprint setup component is wired here with code 0 (INITIAL_VALUE).
        contentBinding.passwordChangeConfirmationSetupFingerprintIdComponent.setOnClickListener(
                new ConfirmationClickListener(this, INITIAL_VALUE));

        final LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding frameBinding = getFrameBinding();
        final ConfirmationClickListener leftButtonClickListener;
        final ConfirmationClickListener rightButtonClickListener;

        final DefaultDialogModel model;
        final ButtonBarModel buttonBarModel;
        final ButtonModel rightButton;

        // This branch follows the enabled flag only, unlike the shield check above, which also
        // accepts availability.
        if(presenter.isFingerprintSetupEnabled()) {
            // The title is chosen from the launch mode: RESET_PASSWORD gets the pre-sign-on title,
            // and any other mode gets the post-sign-on title.
            final int titleRes = getViewModel().getLaunchMode() == PasswordActivity.Companion.LaunchMode.RESET_PASSWORD
                    ? R.string.password_activity_title_pre_signon
                    : R.string.password_activity_title_post_signon;

            // With setup enabled, the left button is My accounts with code 1 and the right button
            // is Account security with code 2.
            final ConfirmationClickListener myAccountsClickListener = new ConfirmationClickListener(this, 1);
            final ConfirmationClickListener accountSecurityClickListener = new ConfirmationClickListener(this, 2);

            leftButtonClickListener = myAccountsClickListener;
            rightButtonClickListener = accountSecurityClickListener;

            model = new DefaultDialogModel();
            model.masthead = new InfoText(titleRes);
            model.showDescription = false;
            // Both branches give the masthead drawer navigation rather than a back arrow.
            model.mastheadNavigationType = MastheadNavigationType.DRAWER.getId();
            buttonBarModel = new ButtonBarModel();
            buttonBarModel.options = 3;
            buttonBarModel.options = 12;
            final ButtonModel leftButton = new ButtonModel();
            leftButton.label = new InfoText(R.string.password_change_confirmation_my_accounts_button_label);
            leftButton.listener = leftButtonClickListener;
            buttonBarModel.leftButton = leftButton;
            rightButton = new ButtonModel();
            rightButton.label = new InfoText(R.string.password_change_confirmation_account_security_button_label);
        } else {
            final int titleRes = getViewModel().getLaunchMode() == PasswordActivity.Companion.LaunchMode.RESET_PASSWORD
                    ? R.string.password_activity_title_pre_signon
                    : R.string.password_activity_title_post_signon;

            // Without setup the labels swap sides: the left button is Account security with code 3
            // and the right button is My accounts with code 4. Each code stays tied to its label's
            // action in this branch.
            final ConfirmationClickListener myAccountsClickListener = new ConfirmationClickListener(this, 4);
            final ConfirmationClickListener accountSecurityClickListener = new ConfirmationClickListener(this, 3);

            leftButtonClickListener = accountSecurityClickListener;
            rightButtonClickListener = myAccountsClickListener;

            model = new DefaultDialogModel();
            model.masthead = new InfoText(titleRes);
            model.showDescription = false;
            model.mastheadNavigationType = MastheadNavigationType.DRAWER.getId();
            buttonBarModel = new ButtonBarModel();
            buttonBarModel.options = 3;
            buttonBarModel.options = 12;
            final ButtonModel leftButton = new ButtonModel();
            leftButton.label = new InfoText(R.string.password_change_confirmation_account_security_button_label);
            leftButton.listener = leftButtonClickListener;
            buttonBarModel.leftButton = leftButton;
            rightButton = new ButtonModel();
            rightButton.label = new InfoText(R.string.password_change_confirmation_my_accounts_button_label);
        }
        // The right button's listener is attached after the branch, so both branches must have set
        // rightButton and rightButtonClickListener before this point.
        rightButton.listener = rightButtonClickListener;
        buttonBarModel.rightButton = rightButton;
        model.buttonBarModel = buttonBarModel;
        // Handing the finished model to the frame binding is what fills in the masthead and button
        // bar.
        frameBinding.setModel(model);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this root and Android attaches it to
        // the container itself.
        final LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding frameBinding =
                LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding.inflate(
                        inflater,
                        container,
                        false);
        // Stored through BaseFragment so that getFrameBinding, here and in onViewCreated, returns
        // this same binding.
        setFrameBinding(frameBinding);

        // The content is attached straight into the frame's scroll view, so it scrolls under the
        // fixed masthead and button bar.
        final FragmentPasswordChangeConfirmationBinding contentBinding =
                FragmentPasswordChangeConfirmationBinding.inflate(
                        inflater,
                        getFrameBinding().scrollview,
                        true);
        this.contentBinding = contentBinding;

        return getFrameBinding().getRoot();
    }
}
