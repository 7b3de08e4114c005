/*
 * Holds typed references to the second savings-goal creation step's layout: a toolbar, a back
 * button, a currency field, month and year date fields, monthly contribution text views, an info
 * button and a scroll view. bind checks the required children one at a time, in a fixed order, by
 * id. It constructs the binding only when all eleven are present, and otherwise throws, naming the
 * first one missing. The inflate overloads inflate this layout, optionally attach it to a parent,
 * and then call bind. The private constructor only stores references, so all lookup and validation
 * happens in bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is a view inside the root and is non-null, because bind refuses to construct
 * the binding while any lookup result is null.
 */
public final class FragmentSavingsgoalsCreateStep2Binding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout actionbarDescription;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CurrencyComponentView componentCurrency;

    @NonNull
    public final DateComponentView componentMonth;

    @NonNull
    public final DateComponentView componentYear;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final ImageButton info;

    @NonNull
    public final TextView monthlyContribution;

    @NonNull
    public final TextView monthlyContributionHint;

    @NonNull
    public final TextView monthlyContributionSuffix;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final ButtonBarComponent toolbar;

    /**
     * Arguments follow the same order as the lookups in bind. Any new view field has to be added
     * both here and to the lookup chain.
     */
    private FragmentSavingsgoalsCreateStep2Binding(@NonNull final RelativeLayout rootView,
            @NonNull final RelativeLayout actionbarDescription,
            @NonNull final ImageButton backButton,
            @NonNull final CurrencyComponentView componentCurrency,
            @NonNull final DateComponentView componentMonth,
            @NonNull final DateComponentView componentYear,
            @NonNull final TextView descriptionTitle, @NonNull final ImageButton info,
            @NonNull final TextView monthlyContribution,
            @NonNull final TextView monthlyContributionHint,
            @NonNull final TextView monthlyContributionSuffix,
            @NonNull final ScrollView scrollview, @NonNull final ButtonBarComponent toolbar) {
        this.rootView = rootView;
        this.actionbarDescription = actionbarDescription;
        this.backButton = backButton;
        this.componentCurrency = componentCurrency;
        this.componentMonth = componentMonth;
        this.componentYear = componentYear;
        this.descriptionTitle = descriptionTitle;
        this.info = info;
        this.monthlyContribution = monthlyContribution;
        this.monthlyContributionHint = monthlyContributionHint;
        this.monthlyContributionSuffix = monthlyContributionSuffix;
        this.scrollview = scrollview;
        this.toolbar = toolbar;
    }

    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout root, widened to View.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * A root that is not a RelativeLayout passes every lookup and then fails with
     * ClassCastException when the binding is constructed.
     */
    @NonNull
    public static FragmentSavingsgoalsCreateStep2Binding bind(@NonNull final View rootView) {
        // i carries the id of the view being looked up. Each nested branch reassigns it, so after
        // a failed lookup it names exactly the view that was missing.
        int i = R.id.actionbar_description;
        final RelativeLayout actionbarDescription =
                ViewBindings.findChildViewById(rootView, i);
        if (actionbarDescription != null) {
            i = R.id.back_button;
            final ImageButton backButton =
                    ViewBindings.findChildViewById(rootView, i);
            if (backButton != null) {
                i = R.id.component_currency;
                // CurrencyComponentView and DateComponentView are looked up the same way as plain
                // widgets. A view of another class under one of these ids throws
                // ClassCastException at the assignment.
                final CurrencyComponentView componentCurrency =
                        ViewBindings.findChildViewById(rootView, i);
                if (componentCurrency != null) {
                    i = R.id.component_month;
                    final DateComponentView componentMonth =
                            ViewBindings.findChildViewById(rootView, i);
                    // componentMonth and componentYear share the type DateComponentView but are
                    // looked up under separate ids.
                    if (componentMonth != null) {
                        i = R.id.component_year;
                        final DateComponentView componentYear =
                                ViewBindings.findChildViewById(rootView, i);
                        if (componentYear != null) {
                            i = R.id.description_title;
                            final TextView descriptionTitle =
                                    ViewBindings.findChildViewById(rootView, i);
                            if (descriptionTitle != null) {
                                i = R.id.info;
                                final ImageButton info =
                                        ViewBindings.findChildViewById(rootView, i);
                                if (info != null) {
                                    i = R.id.monthly_contribution;
                                    final TextView monthlyContribution =
                                            ViewBindings.findChildViewById(rootView, i);
                                    if (monthlyContribution != null) {
                                        i = R.id.monthly_contribution_hint;
                                        final TextView monthlyContributionHint =
                                                ViewBindings.findChildViewById(rootView, i);
                                        if (monthlyContributionHint != null) {
                                            i = R.id.monthly_contribution_suffix;
                                            final TextView monthlyContributionSuffix =
                                                    ViewBindings.findChildViewById(rootView, i);
                                            // The three monthly contribution text views are
                                            // checked in order: value, hint, then suffix.
                                            if (monthlyContributionSuffix != null) {
                                                i = R.id.scrollview;
                                                final ScrollView scrollview =
                                                        ViewBindings.findChildViewById(rootView, i);
                                                if (scrollview != null) {
                                                    i = R.id.toolbar;
                                                    final ButtonBarComponent toolbar =
                                                            ViewBindings.findChildViewById(rootView, i);
                                                    // Only when this last lookup succeeds does control
                                                    // reach the constructor, so every field of the
                                                    // returned binding is non-null.
                                                    if (toolbar != null) {
                                                        return new FragmentSavingsgoalsCreateStep2Binding(
                                                                (RelativeLayout) rootView, actionbarDescription,
                                                                backButton, componentCurrency, componentMonth,
                                                                componentYear, descriptionTitle, info,
                                                                monthlyContribution, monthlyContributionHint,
                                                                monthlyContributionSuffix, scrollview, toolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. Example: if the first five lookups succeed
        // but description_title is absent, i is R.id.description_title here.
        final String resourceName =
                rootView.getResources().getResourceName(i);
        // A NullPointerException is thrown rather than a null return. Callers of bind get either a
        // complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentSavingsgoalsCreateStep2Binding inflate(
            @NonNull final LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavingsgoalsCreateStep2Binding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing the parent with attach left false gives the root its layout params while inflate
        // still returns the root itself. That root is what bind searches.
        final View root =
                inflater.inflate(R.layout.fragment_savingsgoals_create_step2, parent, false);
        // Attaching is manual. A true flag with a null parent throws NullPointerException on
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a layout missing a required view throws even
        // though the root may already be in the parent.
        return bind(root);
    }
}
