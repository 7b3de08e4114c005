/*
 * Binds a savings-goal group card whose root is a CardContainerComponent holding a content
 * LinearLayout and a collapsible container. bind needs both children and reports whichever one is
 * missing first in a NullPointerException. savingsGoalsGroupCardContainer and getRoot both return
 * the root card.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norledex.component.card.CardContainerComponent;
import com.norledex.component.collapsible.CollapsibleContainerComponent;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class HolderSavingsgoalGroupBinding {
    public final LinearLayout content;
    public final CardContainerComponent savingsGoalsGroupCardContainer;
    public final CollapsibleContainerComponent savingsGoalsGroupCollapsibleContainer;
    /**
     * Root type is the card container itself, not a plain layout.
     */
    private final CardContainerComponent rootView;

    private HolderSavingsgoalGroupBinding(CardContainerComponent rootView,
            LinearLayout content,
            CardContainerComponent savingsGoalsGroupCardContainer,
            CollapsibleContainerComponent savingsGoalsGroupCollapsibleContainer) {
        this.rootView = rootView;
        this.content = content;
        this.savingsGoalsGroupCardContainer = savingsGoalsGroupCardContainer;
        this.savingsGoalsGroupCollapsibleContainer = savingsGoalsGroupCollapsibleContainer;
    }

    /**
     * i starts as the content id, so if content is missing the throw reports content without any
     * further change.
     */
    public static HolderSavingsgoalGroupBinding bind(View rootView) {
        int i = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(rootView, i);
        if (content != null) {
            // Same object as rootView; throws ClassCastException if the root is not a
            // CardContainerComponent.
            CardContainerComponent savingsGoalsGroupCardContainer = (CardContainerComponent) rootView;
            // This lookup passes its id inline, so i still holds the content id until it is
            // reassigned below.
            CollapsibleContainerComponent savingsGoalsGroupCollapsibleContainer = ViewBindings.findChildViewById(rootView, R.id.savings_goals_group_collapsible_container);
            if (savingsGoalsGroupCollapsibleContainer != null) {
                return new HolderSavingsgoalGroupBinding((CardContainerComponent) rootView, content, savingsGoalsGroupCardContainer, savingsGoalsGroupCollapsibleContainer);
            }
            // Needed so that when content exists but the collapsible container does not, the
            // message names the collapsible container and not content.
            i = R.id.savings_goals_group_collapsible_container;
        }
        // Reached on either failure; for example, with content present and the container absent, i
        // is R.id.savings_goals_group_collapsible_container.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static HolderSavingsgoalGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderSavingsgoalGroupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // A non-null parent is needed only when attachToParent is true, for the addView call.
        View root = inflater.inflate(R.layout.holder_savingsgoal_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CardContainerComponent getRoot() {
        return rootView;
    }
}
