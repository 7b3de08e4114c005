/*
 * Holds typed references to the first savings-goal creation step's layout: an apply-for-account
 * button, an account selector, a goal-name text field, a description text view and a headings
 * layout. bind looks up the required children by id in a fixed order and builds the binding only
 * if all of them are found. Otherwise it throws, naming the id that failed. Both inflate overloads
 * inflate the layout and delegate to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.component.textfield.TextFieldComponent;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private. Every public field is therefore
 * non-null once an instance exists.
 */
public final class FragmentSavingsgoalsCreateStep1Binding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonSavingsgoalsStep1ApplyForAccount;

    @NonNull
    public final ReceiverComponentView componentSavingsgoalsAccountSelector;

    @NonNull
    public final TextFieldComponent componentSavingsgoalsGoalName;

    @NonNull
    public final RelativeLayout headings;

    @NonNull
    public final TextView textViewSavingsgoalsStep1Description;

    private FragmentSavingsgoalsCreateStep1Binding(@NonNull final RelativeLayout rootView,
            @NonNull final Button buttonSavingsgoalsStep1ApplyForAccount,
            @NonNull final ReceiverComponentView componentSavingsgoalsAccountSelector,
            @NonNull final TextFieldComponent componentSavingsgoalsGoalName,
            @NonNull final RelativeLayout headings,
            @NonNull final TextView textViewSavingsgoalsStep1Description) {
        this.rootView = rootView;
        this.buttonSavingsgoalsStep1ApplyForAccount = buttonSavingsgoalsStep1ApplyForAccount;
        this.componentSavingsgoalsAccountSelector = componentSavingsgoalsAccountSelector;
        this.componentSavingsgoalsGoalName = componentSavingsgoalsGoalName;
        this.headings = headings;
        this.textViewSavingsgoalsStep1Description = textViewSavingsgoalsStep1Description;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as View.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSavingsgoalsCreateStep1Binding bind(@NonNull final View rootView) {
        // Lookups run in a fixed order, and i is updated before each one. The first missing view
        // stops the chain and leaves its id in i.
        int i = R.id.button_savingsgoals_step_1_apply_for_account;
        final Button buttonSavingsgoalsStep1ApplyForAccount =
                ViewBindings.findChildViewById(rootView, i);
        if (buttonSavingsgoalsStep1ApplyForAccount != null) {
            i = R.id.component_savingsgoals_account_selector;
            final ReceiverComponentView componentSavingsgoalsAccountSelector =
                    ViewBindings.findChildViewById(rootView, i);
            // ReceiverComponentView and TextFieldComponent are looked up like plain views. The
            // assignment casts to the declared type, and a view of another class under that id
            // throws ClassCastException.
            if (componentSavingsgoalsAccountSelector != null) {
                i = R.id.component_savingsgoals_goal_name;
                final TextFieldComponent componentSavingsgoalsGoalName =
                        ViewBindings.findChildViewById(rootView, i);
                if (componentSavingsgoalsGoalName != null) {
                    final RelativeLayout headings = (RelativeLayout) rootView;
                    i = R.id.text_view_savingsgoals_step_1_description;
                    final TextView textViewSavingsgoalsStep1Description =
                            ViewBindings.findChildViewById(rootView, i);
                    if (textViewSavingsgoalsStep1Description != null) {
                        // Building the binding also casts the root to RelativeLayout, so a layout
                        // with another root type fails here.
                        return new FragmentSavingsgoalsCreateStep1Binding((RelativeLayout) rootView,
                                buttonSavingsgoalsStep1ApplyForAccount,
                                componentSavingsgoalsAccountSelector, componentSavingsgoalsGoalName,
                                headings, textViewSavingsgoalsStep1Description);
                    }
                }
            }
        }
        final String resourceName =
                rootView.getResources().getResourceName(i);
        // Example: if the goal-name field is absent, i is R.id.component_savingsgoals_goal_name
        // when the chain exits, and that resource name ends up in the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentSavingsgoalsCreateStep1Binding inflate(
            @NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavingsgoalsCreateStep1Binding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating against the parent with attach set to false gives the root proper layout
        // params and still returns the root itself. bind needs that root, not the parent.
        final View root =
                inflater.inflate(R.layout.fragment_savingsgoals_create_step1, parent, false);
        // Attaching is done by hand after inflation. A true flag with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built after any attach, so a missing view still throws with the root
        // already added to the parent.
        return bind(root);
    }
}
