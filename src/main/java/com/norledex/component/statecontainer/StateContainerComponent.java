package com.norledex.component.statecontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norledex.component.BaseComponent;
import com.norledex.framework.ui.views.state.StateComponent;

/**
 * A container that frames its content between two dividers; the dividers take the colour of the
 * content's state (error, warning...) that the presenter holds.
 */
public class StateContainerComponent extends BaseComponent<StateContainerComponentPresenter> {
    private final View primaryDivider;
    private final View secondaryDivider;
    /** The inline messages (errors, notes) of the content, under the second divider. */
    private final StateComponent state;

    public StateContainerComponent(Context context) {
        this(context, null);
    }

    public StateContainerComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int thickness = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        primaryDivider = new View(context);
        secondaryDivider = new View(context);
        super.addView(primaryDivider, -1, new LayoutParams(LayoutParams.MATCH_PARENT, thickness));
        super.addView(secondaryDivider, -1, new LayoutParams(LayoutParams.MATCH_PARENT, thickness));
        state = new StateComponent(context);
        super.addView(state, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        getModel();
    }

    /** Children (from a layout or code) go between the two dividers. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (primaryDivider == null || secondaryDivider == null) {
            super.addView(child, index, params);
            return;
        }
        super.addView(child, indexOfChild(secondaryDivider), params);
    }

    @Override
    protected StateContainerComponentPresenter createModel() {
        // Containers given no presenter fill their messages through getState(), so they show them.
        StateContainerComponentPresenter presenter = new StateContainerComponentPresenter(getContext());
        presenter.setStateComponentVisible(true);
        return presenter;
    }

    @Override
    protected void bind(StateContainerComponentPresenter presenter) {
        int color = ContextCompat.getColor(getContext(), presenter.getDividerColorResource());
        if (primaryDivider != null) {
            primaryDivider.setBackgroundColor(color);
            secondaryDivider.setBackgroundColor(color);
            state.setVisibility(presenter.isStateComponentVisible() ? View.VISIBLE : View.GONE);
        }
        if (presenter.getContentDescription().length() > 0) {
            setContentDescription(presenter.getContentDescription());
        }
    }

    public void setComponentPresenter(StateContainerComponentPresenter presenter) {
        setModel(presenter);
    }

    public StateComponent getState() {
        return state;
    }

    public View getPrimaryDivider() {
        return primaryDivider;
    }

    public View getSecondaryDivider() {
        return secondaryDivider;
    }

    public void setPrimaryDividerVisibility(int visibility) {
        primaryDivider.setVisibility(visibility);
    }

    /** Shows (true) or hides (false) the primary divider. */
    public void setPrimaryDividerVisibility(boolean visible) {
        primaryDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSecondaryDividerVisibility(int visibility) {
        secondaryDivider.setVisibility(visibility);
    }
}
