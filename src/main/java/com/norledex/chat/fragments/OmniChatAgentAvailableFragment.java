/*
 * Shows the "agent available" chat screen inside a shared dialog frame. onCreateView inflates the
 * frame layout, inflates the content straight into its frame container and returns the frame root.
 * onViewCreated builds a dialog model with one right-hand start-chat button, hides the header,
 * fills the message with the signed-in customer's display name, stretches the frame to full height
 * and finally calls the host's onAgentAvailable. The host context supplies the listeners in
 * onAttach when it implements the interfaces, and onDetach clears them. Both bindings must be set
 * by onCreateView before onViewCreated runs, otherwise a Kotlin
 * UninitializedPropertyAccessException is thrown.
 */
package com.norledex.chat.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chatcallbacks.AgentAvailableListener;
import chatcallbacks.OmniChatListener;

import bj.ButtonBarModel;
import bj.ButtonModel;
import bj.DefaultDialogModel;

import com.norledex.chat.databinding.FragmentOmnichatAgentAvailableBinding;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding;
import com.pcfinancial.mobile.R;

import com.norledex.ebanking.SERVICES;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u9.StartButtonListener;

public final class OmniChatAgentAvailableFragment extends BaseFragment {
    public static final int descriptionTitle = 0;

    /**
     * Set in onCreateView and null before it; onViewCreated throws if it is still unset.
     */
    public FragmentOmnichatAgentAvailableBinding contentBinding;

    @Nullable
    public AgentAvailableListener availableListener;

    public LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding frameBinding;

    @Nullable
    public OmniChatListener startChatListener;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The button listener is handed this fragment; its click handling lives in
        // StartButtonListener.
        StartButtonListener startButtonListener = new StartButtonListener(this);
        Intrinsics.checkNotNullParameter(startButtonListener, "startButtonClickListener");
        DefaultDialogModel dialogModel = new DefaultDialogModel();
        ButtonBarModel buttonBarModel = new ButtonBarModel();
        buttonBarModel.options = 3;
        buttonBarModel.options = 8;
        ButtonModel buttonModel = new ButtonModel();
        // The label is a string resource id wrapped in InfoText and resolved when the button is
        // bound.
        buttonModel.label = new InfoText(R.string.omnichat_agent_available_button_label_start_chat);
        buttonModel.listener = startButtonListener;
        // Only the right button is set, so the bar offers the single start-chat action.
        buttonBarModel.rightButton = buttonModel;
        dialogModel.buttonBarModel = buttonBarModel;
        Intrinsics.checkNotNullExpressionValue(dialogModel, "builder.create()");
        LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding layoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding = this.frameBinding;
        if (layoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding != null) {
            layoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding.setModel(dialogModel);
            if (layoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding != null) {
                // 8 is View.GONE, so the header takes no space and the content sits at the top of
                // the dialog.
                layoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding.header.setVisibility(8);
                FragmentOmnichatAgentAvailableBinding fragmentOmnichatAgentAvailableBinding = this.contentBinding;
                if (fragmentOmnichatAgentAvailableBinding != null) {
                    TextView textView = fragmentOmnichatAgentAvailableBinding.agentAvailableMessage;
                    Intrinsics.checkNotNullExpressionValue(textView, "contentBinding.agentAvailableMessage");
                    // With no user in the session an empty name is used, so the message is still
                    // formatted rather than failing.
                    String customerDisplayName = SERVICES.getSessionInfo().getUser() != null ? SERVICES.getSessionInfo().getUser().getCustomerDisplayName() : "";
                    Intrinsics.checkNotNullExpressionValue(customerDisplayName, "{\n            SERVICES.getSessionInfo().user.customerDisplayName\n        }");
                    // The display name fills the placeholder in the
                    // omnichat_agent_available_message resource.
                    textView.setText(getResources().getString(R.string.omnichat_agent_available_message, customerDisplayName));
                    LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding layoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding2 = this.frameBinding;
                    if (layoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding2 != null) {
                        FrameLayout frameLayout = layoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding2.frame;
                        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the frame fills its
                        // parent's height.
                        layoutParams.height = -1;
                        frameLayout.setLayoutParams(layoutParams);
                        OmniChatListener omniChatListener = this.startChatListener;
                        // Null when the host does not implement OmniChatListener; the notification
                        // is then skipped without error.
                        if (omniChatListener != null) {
                            omniChatListener.onAgentAvailable();
                            return;
                        }
                        return;
                    }
                    // Reached only if frameBinding is still unset, which happens when onCreateView
                    // has not run.
                    Intrinsics.throwUninitializedPropertyAccessException("frameBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("frameBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("frameBinding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Each listener is kept only if the context implements that interface, otherwise null.
        this.availableListener = context instanceof AgentAvailableListener ? (AgentAvailableListener) context : null;
        this.startChatListener = context instanceof OmniChatListener ? (OmniChatListener) context : null;
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding inflate = LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inflater,\n            container,\n            false\n        )");
        this.frameBinding = inflate;
        // attachToRoot is true, so the content is added to the frame container right away and
        // needs no later addView.
        FragmentOmnichatAgentAvailableBinding inflate2 = FragmentOmnichatAgentAvailableBinding.inflate(layoutInflater, inflate.frame, true);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n            inflater,\n            frameBinding.frame,\n            true\n        )");
        this.contentBinding = inflate2;
        ViewDataBinding viewDataBinding = this.frameBinding;
        if (viewDataBinding != null) {
            return viewDataBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("frameBinding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Cleared so no callback reaches a host the fragment is no longer attached to.
        this.availableListener = null;
        this.startChatListener = null;
    }
}
