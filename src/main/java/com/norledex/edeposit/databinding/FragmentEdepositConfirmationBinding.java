/*
 * Holds the confirmation layout's views after checking that eleven required ids are present, with
 * the toolbar optional. inflate builds from fragment_edeposit_confirmation and hands the view to
 * bind. bind looks up ids in a fixed order and throws a NullPointerException naming the first
 * required id it cannot find. The button bar is wrapped in its own binding rather than kept as a
 * bare view, so its children are reached through that nested binding. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.norledex.edeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.edeposit.R;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;

/** Binding for the deposit confirmation: amount, account, date, reference and the next steps. */
public final class FragmentEdepositConfirmationBinding implements ViewBinding {
/**
 * Exposed only through getRoot.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView activateAlertLink;

@NonNull
public final CurrencyComponentView amountComponent;

/**
 * A nested binding, not a view: reach its children through its fields and its root through
 * buttons.getRoot().
 */
@NonNull
public final LayoutEdepositButtonbarBinding buttons;

@NonNull
public final TextView confirmationDisclaimer;

@NonNull
public final DateComponentView dateComponent;

@NonNull
public final ReceiverComponentView fromComponent;

@NonNull
public final TextView holdFundsPolicy;

@NonNull
public final TextView holdPolicyTextview;

@NonNull
public final LinearLayout layoutConfirmationInfo;

@NonNull
public final LinearLayout noteAndLinkContainer;

@NonNull
public final TextView referenceNumber;

/**
 * May be null, because bind does not require it, so callers must check it before use.
 */
@Nullable
public final Toolbar toolbar;

/**
 * Only bind calls this; every argument except toolbar has already passed a null check.
 */
private FragmentEdepositConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView activateAlertLink, @NonNull CurrencyComponentView amountComponent, @NonNull LayoutEdepositButtonbarBinding buttons, @NonNull TextView confirmationDisclaimer, @NonNull DateComponentView dateComponent, @NonNull ReceiverComponentView fromComponent, @NonNull TextView holdFundsPolicy, @NonNull TextView holdPolicyTextview, @NonNull LinearLayout layoutConfirmationInfo, @NonNull LinearLayout noteAndLinkContainer, @NonNull TextView referenceNumber, @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.activateAlertLink = activateAlertLink;
    this.amountComponent = amountComponent;
    this.buttons = buttons;
    this.confirmationDisclaimer = confirmationDisclaimer;
    this.dateComponent = dateComponent;
    this.fromComponent = fromComponent;
    this.holdFundsPolicy = holdFundsPolicy;
    this.holdPolicyTextview = holdPolicyTextview;
    this.layoutConfirmationInfo = layoutConfirmationInfo;
    this.noteAndLinkContainer = noteAndLinkContainer;
    this.referenceNumber = referenceNumber;
    this.toolbar = toolbar;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentEdepositConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the XML root are ignored.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentEdepositConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so the returned root is this layout and
    // not the parent; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edeposit_confirmation, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentEdepositConfirmationBinding bind(@NonNull View rootView) {
    // The last id tried, so the failure path can name it.
    int id;
    // Any break jumps past the return to the throw below.
    missingId: {
        id = R.id.activate_alert_link;
        TextView activateAlertLink = ViewBindings.findChildViewById(rootView, id);
        if (activateAlertLink == null) {
            break missingId;
        }

        id = R.id.amount_component;
        CurrencyComponentView amountComponent = ViewBindings.findChildViewById(rootView, id);
        if (amountComponent == null) {
            break missingId;
        }

        id = R.id.buttons;
        // Looked up as a plain View because it is the root of a layout with its own binding class.
        View buttons_ = ViewBindings.findChildViewById(rootView, id);
        if (buttons_ == null) {
            break missingId;
        }
        // Wrapped only after the null check, so the nested bind never receives null.
        LayoutEdepositButtonbarBinding buttons = LayoutEdepositButtonbarBinding.bind(buttons_);

        id = R.id.confirmation_disclaimer;
        TextView confirmationDisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (confirmationDisclaimer == null) {
            break missingId;
        }

        id = R.id.date_component;
        DateComponentView dateComponent = ViewBindings.findChildViewById(rootView, id);
        if (dateComponent == null) {
            break missingId;
        }

        id = R.id.from_component;
        ReceiverComponentView fromComponent = ViewBindings.findChildViewById(rootView, id);
        if (fromComponent == null) {
            break missingId;
        }

        id = R.id.hold_funds_policy;
        TextView holdFundsPolicy = ViewBindings.findChildViewById(rootView, id);
        if (holdFundsPolicy == null) {
            break missingId;
        }

        id = R.id.hold_policy_textview;
        TextView holdPolicyTextview = ViewBindings.findChildViewById(rootView, id);
        if (holdPolicyTextview == null) {
            break missingId;
        }

        id = R.id.layout_confirmation_info;
        LinearLayout layoutConfirmationInfo = ViewBindings.findChildViewById(rootView, id);
        if (layoutConfirmationInfo == null) {
            break missingId;
        }

        id = R.id.note_and_link_container;
        LinearLayout noteAndLinkContainer = ViewBindings.findChildViewById(rootView, id);
        if (noteAndLinkContainer == null) {
            break missingId;
        }

        id = R.id.reference_number;
        TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
        if (referenceNumber == null) {
            break missingId;
        }

        // Unlike every other lookup here, there is no null check and no break: a missing toolbar
        // leaves the field null and binding goes on.
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

        // Throws ClassCastException if the root is not a LinearLayout.
        return new FragmentEdepositConfirmationBinding((LinearLayout) rootView, activateAlertLink, amountComponent, buttons, confirmationDisclaimer, dateComponent, fromComponent, holdFundsPolicy, holdPolicyTextview, layoutConfirmationInfo, noteAndLinkContainer, referenceNumber, toolbar);
    }
    // Turns the failed id into "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
