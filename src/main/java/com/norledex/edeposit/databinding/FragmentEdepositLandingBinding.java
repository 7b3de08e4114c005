/*
 * Binds the e-deposit landing screen's view tree to typed final fields, so callers can reach each
 * child without repeated lookups. Both inflate overloads inflate the landing layout detached,
 * optionally add it to a parent, and then hand the root to bind, which finds every child by ID.
 * The two cheque previews, the button bar and the loader are include roots, and each is wrapped in
 * its own binding class, which checks its own children. A missing required view makes bind throw.
 * The six nullable fields can be null without any failure.
 */
package com.norledex.edeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.edeposit.ResourceIds;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentEdepositLandingBinding implements ViewBinding {

/**
 * Returned by getRoot. bind casts the view it is given to CoordinatorLayout, so a root of any
 * other type fails with ClassCastException.
 */
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final ReceiverComponentView accountsSpinner;

@NonNull
public final RelativeLayout actionbarDescription;

@NonNull
public final CurrencyComponentView amountView;

@NonNull
public final AppBarLayout appBarLayout;

/**
 * Nested binding for the back preview. It has the same class as frontChequeView but wraps a
 * different subtree, found under its own ID.
 */
@NonNull
public final LayoutEdepositChequePreviewBinding backChequeView;

@NonNull
public final LayoutEdepositButtonbarBinding buttons;

/**
 * Callers must null-check this before use, because bind stores whatever the lookup returns and
 * does not fail when it is absent.
 */
@Nullable
public final TextView chequeTitle;

@Nullable
public final View chequeTitleDivider;

@NonNull
public final NestedScrollView container;

@Nullable
public final TextView depositTitle;

@Nullable
public final View depositTitleDivider;

@NonNull
public final LayoutEdepositChequePreviewBinding frontChequeView;

@NonNull
public final TextView holdPolicyTextview;

@NonNull
public final ImageButton info;

@NonNull
public final ImageView infoMsgImg;

@NonNull
public final LinearLayout layoutDepositToInfo;

/**
 * Null when the inflated layout lacks this ID, as with rightPane. Nothing in bind depends on
 * either pane being present.
 */
@Nullable
public final LinearLayout leftPane;

@NonNull
public final LayoutLoaderBinding loadingView;

@NonNull
public final TextView navigationTitle;

@Nullable
public final LinearLayout rightPane;

@NonNull
public final Toolbar toolbar;

@NonNull
public static FragmentEdepositLandingBinding inflate(
        @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch never touches the null
    // parent.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentEdepositLandingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Always inflates with attachRoot false, so LayoutInflater returns the new root itself rather
    // than the parent. The parent, when given, only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(ResourceIds.layout.fragment_edeposit_landing, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
}

@NonNull
@Override
public CoordinatorLayout getRoot() {
    return rootView;
}

/**
 * Private, so instances come only from bind, after every required lookup has succeeded.
 */
private FragmentEdepositLandingBinding(@NonNull CoordinatorLayout rootView,
        @NonNull ReceiverComponentView accountsSpinner, @NonNull RelativeLayout actionbarDescription,
        @NonNull CurrencyComponentView amountView, @NonNull AppBarLayout appBarLayout,
        @NonNull LayoutEdepositChequePreviewBinding backChequeView, @NonNull LayoutEdepositButtonbarBinding buttons,
        @Nullable TextView chequeTitle, @Nullable View chequeTitleDivider, @NonNull NestedScrollView container,
        @Nullable TextView depositTitle, @Nullable View depositTitleDivider,
        @NonNull LayoutEdepositChequePreviewBinding frontChequeView, @NonNull TextView holdPolicyTextview,
        @NonNull ImageButton info, @NonNull ImageView infoMsgImg, @NonNull LinearLayout layoutDepositToInfo,
        @Nullable LinearLayout leftPane, @NonNull LayoutLoaderBinding loadingView,
        @NonNull TextView navigationTitle, @Nullable LinearLayout rightPane, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountsSpinner = accountsSpinner;
    this.actionbarDescription = actionbarDescription;
    this.amountView = amountView;
    this.appBarLayout = appBarLayout;
    this.backChequeView = backChequeView;
    this.buttons = buttons;
    this.chequeTitle = chequeTitle;
    this.chequeTitleDivider = chequeTitleDivider;
    this.container = container;
    this.depositTitle = depositTitle;
    this.depositTitleDivider = depositTitleDivider;
    this.frontChequeView = frontChequeView;
    this.holdPolicyTextview = holdPolicyTextview;
    this.info = info;
    this.infoMsgImg = infoMsgImg;
    this.layoutDepositToInfo = layoutDepositToInfo;
    this.leftPane = leftPane;
    this.loadingView = loadingView;
    this.navigationTitle = navigationTitle;
    this.rightPane = rightPane;
    this.toolbar = toolbar;
}

@NonNull
public static FragmentEdepositLandingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a break leaves the labelled block, id still
    // names the view that was missing, and the code after the block reports it.
    int id;
    // Nullable views exist only in some layout variants and are not required.
    missingId: {
        // Lookups search beneath rootView in field order. The first required view found missing
        // ends the block, and any later views are not looked up.
        id = ResourceIds.id.accounts_spinner;
        ReceiverComponentView accountsSpinner = ViewBindings.findChildViewById(rootView, id);
        if (accountsSpinner == null) {
            break missingId;
        }

        id = ResourceIds.id.actionbar_description;
        RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
        if (actionbarDescription == null) {
            break missingId;
        }

        id = ResourceIds.id.amountView;
        CurrencyComponentView amountView = ViewBindings.findChildViewById(rootView, id);
        if (amountView == null) {
            break missingId;
        }

        id = ResourceIds.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout == null) {
            break missingId;
        }

        id = ResourceIds.id.back_cheque_view;
        // Include roots are found as plain Views and then wrapped. A missing child inside the
        // include therefore throws from the nested bind, naming that child's ID rather than this
        // one.
        View backChequeView_ = ViewBindings.findChildViewById(rootView, id);
        if (backChequeView_ == null) {
            break missingId;
        }
        LayoutEdepositChequePreviewBinding backChequeView = LayoutEdepositChequePreviewBinding.bind(backChequeView_);

        id = ResourceIds.id.buttons;
        View buttons_ = ViewBindings.findChildViewById(rootView, id);
        if (buttons_ == null) {
            break missingId;
        }
        LayoutEdepositButtonbarBinding buttons = LayoutEdepositButtonbarBinding.bind(buttons_);

        id = ResourceIds.id.cheque_title;
        // No null check follows, so id moves straight on to the next lookup and a null result
        // flows unchanged into the constructor.
        TextView chequeTitle = ViewBindings.findChildViewById(rootView, id);

        id = ResourceIds.id.cheque_title_divider;
        View chequeTitleDivider = ViewBindings.findChildViewById(rootView, id);

        id = ResourceIds.id.container;
        NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            break missingId;
        }

        id = ResourceIds.id.deposit_title;
        TextView depositTitle = ViewBindings.findChildViewById(rootView, id);

        id = ResourceIds.id.deposit_title_divider;
        View depositTitleDivider = ViewBindings.findChildViewById(rootView, id);

        id = ResourceIds.id.front_cheque_view;
        View frontChequeView_ = ViewBindings.findChildViewById(rootView, id);
        if (frontChequeView_ == null) {
            break missingId;
        }
        // The front preview is bound separately from the back one. Each nested bind validates only
        // the subtree under its own include ID.
        LayoutEdepositChequePreviewBinding frontChequeView = LayoutEdepositChequePreviewBinding.bind(frontChequeView_);

        id = ResourceIds.id.hold_policy_textview;
        TextView holdPolicyTextview = ViewBindings.findChildViewById(rootView, id);
        if (holdPolicyTextview == null) {
            break missingId;
        }

        id = ResourceIds.id.info;
        ImageButton info = ViewBindings.findChildViewById(rootView, id);
        if (info == null) {
            break missingId;
        }

        id = ResourceIds.id.info_msg_img;
        ImageView infoMsgImg = ViewBindings.findChildViewById(rootView, id);
        if (infoMsgImg == null) {
            break missingId;
        }

        id = ResourceIds.id.layout_deposit_to_info;
        LinearLayout layoutDepositToInfo = ViewBindings.findChildViewById(rootView, id);
        if (layoutDepositToInfo == null) {
            break missingId;
        }

        id = ResourceIds.id.leftPane;
        LinearLayout leftPane = ViewBindings.findChildViewById(rootView, id);

        id = ResourceIds.id.loadingView;
        View loadingView_ = ViewBindings.findChildViewById(rootView, id);
        if (loadingView_ == null) {
            break missingId;
        }
        // The loader binding lives in a different package. Its bind performs its own required-view
        // checks on the loader subtree.
        LayoutLoaderBinding loadingView = LayoutLoaderBinding.bind(loadingView_);

        id = ResourceIds.id.navigation_title;
        TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
        if (navigationTitle == null) {
            break missingId;
        }

        id = ResourceIds.id.rightPane;
        LinearLayout rightPane = ViewBindings.findChildViewById(rootView, id);

        id = ResourceIds.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        // Reached only when every required lookup and nested bind has succeeded.
        return new FragmentEdepositLandingBinding((CoordinatorLayout) rootView, accountsSpinner,
                actionbarDescription, amountView, appBarLayout, backChequeView, buttons, chequeTitle,
                chequeTitleDivider, container, depositTitle, depositTitleDivider,
                frontChequeView, holdPolicyTextview, info, infoMsgImg, layoutDepositToInfo,
                leftPane, loadingView, navigationTitle, rightPane, toolbar);
    }
    // For example, if hold_policy_textview is absent, the break leaves id set to it, and
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it surfaces to whoever called inflate or bind without any
    // declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
