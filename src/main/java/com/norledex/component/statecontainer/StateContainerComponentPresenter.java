package com.norledex.component.statecontainer;

import android.content.Context;

import com.norledex.component.BaseComponentBindingModel;
import com.norledex.component.ComponentState;

/**
 * What a state container shows besides its content: whether its state message is visible, the
 * colour of its dividers (the colour of the worst state) and the description read for it.
 */
public class StateContainerComponentPresenter extends BaseComponentBindingModel {
    private final Context context;
    private String contentDescription = "";
    private int dividerColorResource = ComponentState.DEFAULT.getColorRes();
    private boolean stateComponentVisible;

    public StateContainerComponentPresenter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription == null ? "" : contentDescription;
        notifyChange();
    }

    public int getDividerColorResource() {
        return dividerColorResource;
    }

    public void setDividerColorResource(int dividerColorResource) {
        this.dividerColorResource = dividerColorResource;
        notifyChange();
    }

    public boolean isStateComponentVisible() {
        return stateComponentVisible;
    }

    public void setStateComponentVisible(boolean visible) {
        this.stateComponentVisible = visible;
        notifyChange();
    }
}
