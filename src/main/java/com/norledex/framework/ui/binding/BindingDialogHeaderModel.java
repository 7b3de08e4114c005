package com.norledex.framework.ui.binding;

import androidx.databinding.BaseObservable;

/**
 * The frame of a bound dialog or screen: the action bar title and navigation buttons, the header
 * title, an optional description (title and subtitle), a reference number and the button bar.
 */
public class BindingDialogHeaderModel extends BaseObservable {

    public InfoText actionBarTitle;
    public InfoText headerTitle;
    public InfoText descriptionTitle;
    public boolean descriptionVisible = true;
    public InfoText subtitleTitle;
    public InfoText subtitleDescription;
    public String referenceNumber;
    public String referenceNumberContentDescription;
    /** The masthead navigation type id (drawer, back, close or none). */
    public int navigationType;
    public BindingButtonModel leftNavigation = new BindingButtonModel();
    public BindingButtonModel rightNavigation = new BindingButtonModel();
    public BindingButtonbarModel buttonbar;

    public BindingDialogHeaderModel() {
        leftNavigation.isVisible = false;
        rightNavigation.isVisible = false;
    }

    public InfoText getActionBarTitle() {
        return actionBarTitle;
    }

    public InfoText getHeaderTitle() {
        return headerTitle;
    }

    public InfoText getDescriptionTitle() {
        return descriptionTitle;
    }

    public boolean isDescriptionVisible() {
        return descriptionVisible;
    }

    /** Shows or hides the description bar (its title and subtitle) and redraws the frame. */
    public void setDescriptionBarVisible(boolean visible) {
        descriptionVisible = visible;
        notifyChange();
    }

    public InfoText getSubtitleTitle() {
        return subtitleTitle;
    }

    public InfoText getSubtitleDescription() {
        return subtitleDescription;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getReferenceNumberContentDescription() {
        return referenceNumberContentDescription;
    }

    public int getNavigationType() {
        return navigationType;
    }

    public BindingButtonModel getLeftNavigation() {
        return leftNavigation;
    }

    public BindingButtonModel getRightNavigation() {
        return rightNavigation;
    }

    public boolean isLeftNavigationVisible() {
        return leftNavigation != null && leftNavigation.isVisible;
    }

    public boolean isRightNavigationVisible() {
        return rightNavigation != null && rightNavigation.isVisible;
    }

    public BindingButtonbarModel getButtonbar() {
        return buttonbar;
    }
}
