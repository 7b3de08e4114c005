/*
 * Shows the "agent unavailable" chat screen and tells the host which kind of unavailability
 * applies. onCreate reads the reason string from the fragment arguments, keeps it and builds an
 * AgentHoursPresenter from it; onCreateView inflates the layout; onViewCreated binds the presenter
 * and then notifies the host. A reason equal to OUTSIDE_BUSINESS_HOURS's name calls
 * onOutsideBusinessHours, and any other value, including QUEUE_FULL or null, calls
 * onAgentUnavailable.
 */
package com.norledex.chat.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chatcallbacks.OmniChatListener;

import com.norledex.chat.databinding.FragmentOmnichatAgentUnavailableBinding;
import com.norledex.framework.controllers.multiuse.BaseFragment;

import db.AgentHoursPresenter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OmniChatAgentUnavailableFragment extends BaseFragment {

    public FragmentOmnichatAgentUnavailableBinding contentBinding;

    /**
     * Created in onCreate, which runs before onViewCreated needs it.
     */
    public AgentHoursPresenter presenter;

    @Nullable
    public String unavailableReason;

    @Nullable
    public OmniChatListener unavailableListener;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(@Nullable Bundle bundle) {
        String reason;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments the reason is null, and the presenter is still built with it.
        if (arguments == null) {
            reason = null;
        } else {
            reason = arguments.getString("OmniChatAgentUnavailableReason");
        }
        this.unavailableReason = reason;
        this.presenter = new AgentHoursPresenter(reason);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentOmnichatAgentUnavailableBinding fragmentOmnichatAgentUnavailableBinding = this.contentBinding;
        if (fragmentOmnichatAgentUnavailableBinding != null) {
            AgentHoursPresenter agentHoursPresenter = this.presenter;
            if (agentHoursPresenter != null) {
                fragmentOmnichatAgentUnavailableBinding.setPresenter(agentHoursPresenter);
                String str = this.unavailableReason;
                // areEqual tolerates a null reason; e.g. "QUEUE_FULL" or null fails this test and
                // leads to onAgentUnavailable.
                if (Intrinsics.areEqual(OmniChatAgentUnavailableReason.OUTSIDE_BUSINESS_HOURS.name(), str)) {
                    OmniChatListener omniChatListener = this.unavailableListener;
                    // Null when the host does not implement OmniChatListener; both notifications
                    // are then skipped.
                    if (omniChatListener != null) {
                        omniChatListener.onOutsideBusinessHours();
                        return;
                    }
                    return;
                }
                OmniChatListener omniChatListener2 = this.unavailableListener;
                if (omniChatListener2 != null) {
                    omniChatListener2.onAgentUnavailable();
                    return;
                }
                return;
            }
            // Reached only if onCreate has not set the presenter before the view was created.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The listener is kept only when the host context implements OmniChatListener.
        this.unavailableListener = context instanceof OmniChatListener ? (OmniChatListener) context : null;
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentOmnichatAgentUnavailableBinding inflate = FragmentOmnichatAgentUnavailableBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.contentBinding = inflate;
        return inflate.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Cleared so no callback reaches a detached host.
        this.unavailableListener = null;
    }

    /**
     * The reason argument is compared with these constant names as strings, not parsed into the
     * enum.
     */
    public enum OmniChatAgentUnavailableReason {
        OUTSIDE_BUSINESS_HOURS,
        QUEUE_FULL
    }
}
