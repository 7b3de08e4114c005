/*
 * Shows the confirmation screen after a live chat ends. onCreate reads a survey-submitted flag
 * from the fragment arguments into an EndChatConfirmationPresenter; onCreateView inflates the
 * layout and binds that presenter before returning the root; onViewCreated marks the title as an
 * accessibility heading and calls the host's onEndLiveChatConfirmation. The host listener comes
 * from onAttach when the context implements OmniChatListener, and onDetach clears it.
 */
package com.norledex.chat.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import chatcallbacks.OmniChatListener;

import com.norledex.chat.databinding.FragmentOmnichatEndLiveChatConfirmationBinding;
import com.norledex.framework.controllers.multiuse.BaseFragment;

import db.EndChatConfirmationPresenter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.view.ViewCompat;

public final class OmniChatEndLiveChatConfirmationFragment extends BaseFragment {

    public FragmentOmnichatEndLiveChatConfirmationBinding contentBinding;

    /**
     * Built in onCreate from the arguments; onCreateView throws if it is still unset.
     */
    public EndChatConfirmationPresenter presenter;

    @Nullable
    public OmniChatListener endChatListener;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Null when the host does not implement OmniChatListener, which silently disables the
        // notification.
        this.endChatListener = context instanceof OmniChatListener ? (OmniChatListener) context : null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(@Nullable Bundle bundle) {
        Boolean bool;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Three cases reach the presenter: null with no arguments, false when the key is absent
        // (getBoolean's default), or the stored value.
        if (arguments == null) {
            bool = null;
        } else {
            bool = Boolean.valueOf(arguments.getBoolean("OmniChatPostChatSurveySubmittedKey"));
        }
        this.presenter = new EndChatConfirmationPresenter(bool);
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentOmnichatEndLiveChatConfirmationBinding inflate = FragmentOmnichatEndLiveChatConfirmationBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inflater,\n            container,\n            false\n        )");
        this.contentBinding = inflate;
        EndChatConfirmationPresenter endChatConfirmationPresenter = this.presenter;
        if (endChatConfirmationPresenter != null) {
            // The presenter is set before the root is returned, so the layout's bindings have its
            // values from the first pass.
            inflate.setPresenter(endChatConfirmationPresenter);
            ViewDataBinding fragmentOmnichatEndLiveChatConfirmationBinding = this.contentBinding;
            if (fragmentOmnichatEndLiveChatConfirmationBinding != null) {
                return fragmentOmnichatEndLiveChatConfirmationBinding.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
            throw null;
        }
        // Reached only if onCreate has not run, since it always assigns the presenter.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Cleared so no callback reaches a detached host.
        this.endChatListener = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentOmnichatEndLiveChatConfirmationBinding fragmentOmnichatEndLiveChatConfirmationBinding = this.contentBinding;
        if (fragmentOmnichatEndLiveChatConfirmationBinding != null) {
            // Marks the title as a heading for screen readers, so heading navigation lands on it.
            ViewCompat.setAccessibilityHeading(fragmentOmnichatEndLiveChatConfirmationBinding.endLiveChatConfirmationTitle, true);
            OmniChatListener omniChatListener = this.endChatListener;
            // The host is notified only after the view is set up; without a listener nothing is
            // sent.
            if (omniChatListener != null) {
                omniChatListener.onEndLiveChatConfirmation();
                return;
            }
            return;
        }
        // Reached only if onCreateView has not stored the binding.
        Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
        throw null;
    }
}
