/*
 * Binds the list panel, the vertical divider and the details panel of a master-detail container
 * whose root is a LinearLayout, and sets their visibility from a recipient view state. bind finds
 * all three views or throws, naming the first id it could not find. setViewState then stores the
 * state and applies it to each view's visibility, and getViewState returns whatever was last
 * stored. No visibility is touched until the first setViewState call, so until then the views look
 * as the layout declares them.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.app.modules.movemoney.etransfers.recipients.viewmodels.ModifyRecipientStateModel;

/**
 * Binds layout_container_master_detail_no_scroll: the list panel, the vertical divider and the
 * details panel. Its view state variable shows each of them (setViewState).
 */
public final class LayoutContainerMasterDetailNoScrollBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout listPanelContainer;

    @NonNull
    public final View masterDetailVerticalDivider;

    @NonNull
    public final FrameLayout detailsFragmentContainer;

    /**
     * Last state passed to setViewState. It is null both before the first call and after a call
     * with null.
     */
    @Nullable
    private ModifyRecipientStateModel.ViewState viewState;

    private LayoutContainerMasterDetailNoScrollBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout listPanelContainer, @NonNull View masterDetailVerticalDivider,
            @NonNull FrameLayout detailsFragmentContainer) {
        this.rootView = rootView;
        this.listPanelContainer = listPanelContainer;
        this.masterDetailVerticalDivider = masterDetailVerticalDivider;
        this.detailsFragmentContainer = detailsFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullable
    public ModifyRecipientStateModel.ViewState getViewState() {
        return viewState;
    }

    /**
     * Shows the list panel, the divider and the details panel as the state says; a null state
     * shows the list only.
     */
    public void setViewState(@Nullable ModifyRecipientStateModel.ViewState viewState) {
        this.viewState = viewState;
        // The three views default differently when the state is null: the list stays visible while
        // the divider and the details panel are hidden, so a screen with no state shows only the
        // list. Example: a state with master and details true and divider false gives list
        // VISIBLE, divider GONE, details VISIBLE.
        boolean showMaster = viewState == null || viewState.isShowMasterSection();
        boolean showDetails = viewState != null && viewState.isShowDetailsSection();
        boolean showDivider = viewState != null && viewState.isShowVerticalDivider();
        // GONE rather than INVISIBLE, so a hidden panel takes no room in the LinearLayout and the
        // remaining panels can use its space.
        listPanelContainer.setVisibility(showMaster ? View.VISIBLE : View.GONE);
        masterDetailVerticalDivider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        detailsFragmentContainer.setVisibility(showDetails ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public static LayoutContainerMasterDetailNoScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContainerMasterDetailNoScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout's root and not the parent. With
        // attachToParent true the parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.layout_container_master_detail_no_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContainerMasterDetailNoScrollBinding bind(@NonNull View rootView) {
        int id;
        // The first of the three lookups that returns null breaks out here, leaving id set to that
        // view's id for the message below.
        missingId: {
            id = R.id.listPanelContainer;
            FrameLayout listPanelContainer = ViewBindings.findChildViewById(rootView, id);
            if (listPanelContainer == null) {
                break missingId;
            }

            id = R.id.masterDetailVerticalDivider;
            View masterDetailVerticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (masterDetailVerticalDivider == null) {
                break missingId;
            }

            id = R.id.detailsFragmentContainer;
            FrameLayout detailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsFragmentContainer == null) {
                break missingId;
            }

            // All three views were found by this point; the root is cast to LinearLayout, so any
            // other root type fails with a ClassCastException.
            return new LayoutContainerMasterDetailNoScrollBinding((LinearLayout) rootView,
                    listPanelContainer, masterDetailVerticalDivider, detailsFragmentContainer);
        }
        // Only reached after a break; the id's resource name becomes part of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
