package com.norledex.component.tile;

import com.norledex.component.BaseComponentBindingModel;
import com.norledex.component.ComponentState;

/**
 * The state of a TileComponent: which tile is selected (-1 for none) and the state the group is
 * in (an error when a choice is required and missing).
 */
public class TileComponentBindingModel extends BaseComponentBindingModel {
    private int currentSelection = -1;
    private ComponentState componentState = ComponentState.DEFAULT;

    public int getCurrentSelection() {
        return currentSelection;
    }

    public void setCurrentSelection(int currentSelection) {
        if (this.currentSelection != currentSelection) {
            this.currentSelection = currentSelection;
            notifyChange();
        }
    }

    public ComponentState getComponentState() {
        return componentState;
    }

    public void setComponentState(ComponentState componentState) {
        if (this.componentState != componentState) {
            this.componentState = componentState;
            notifyChange();
        }
    }
}
