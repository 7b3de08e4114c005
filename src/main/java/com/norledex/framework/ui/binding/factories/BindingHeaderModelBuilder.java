/*
 * Fills one BindingDialogHeaderIconModel through chained setters, and getModel and create both
 * return that same instance. Each text setter comes in two forms: an int string resource, which is
 * kept as the id and read later, or a String, which is kept as characters with textRes 0. The
 * navigation helpers fill in the left and right buttons that the model's constructor creates
 * hidden, and they make those buttons visible. Setters write fields directly without notifying, so
 * a change made after the views are bound has to go through the model's own notifying setters.
 */
package com.norledex.framework.ui.binding.factories;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.norledex.framework.R;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.InfoText;

/**
 * Builds the frame model of a bound dialog or screen: titles, navigation buttons, description,
 * reference number and button bar.
 */
public class BindingHeaderModelBuilder {

    /**
     * Uses the icon subtype so that a header icon can be set. Its constructor has already created
     * leftNavigation and rightNavigation with isVisible false.
     */
    private final BindingDialogHeaderIconModel model = new BindingDialogHeaderIconModel();

    /** The model being built. */
    public BindingDialogHeaderIconModel getModel() {
        // Returns the same object as create, so anything holding either result sees later setter
        // calls.
        return model;
    }

    /**
     * new InfoText(titleRes) has no info, so what is read aloud is the resource string itself.
     */
    public BindingHeaderModelBuilder setActionBarTitle(@StringRes int titleRes) {
        model.actionBarTitle = new InfoText(titleRes);
        return this;
    }

    public BindingHeaderModelBuilder setActionBarTitle(String title) {
        model.actionBarTitle = new InfoText(title);
        return this;
    }

    public BindingHeaderModelBuilder setHeaderTitle(@StringRes int titleRes) {
        model.headerTitle = new InfoText(titleRes);
        return this;
    }

    public BindingHeaderModelBuilder setHeaderTitle(String title) {
        model.headerTitle = new InfoText(title);
        return this;
    }

    /**
     * 0 keeps the icon hidden, because isHeaderIconVisible checks headerIconRes != 0.
     */
    public BindingHeaderModelBuilder setHeaderIconRes(@DrawableRes int iconRes) {
        model.headerIconRes = iconRes;
        return this;
    }

    public BindingHeaderModelBuilder setDescriptionTitle(@StringRes int titleRes) {
        model.descriptionTitle = new InfoText(titleRes);
        return this;
    }

    public BindingHeaderModelBuilder setDescriptionTitle(String title) {
        model.descriptionTitle = new InfoText(title);
        return this;
    }

    /**
     * Writes the field without notifyChange. Once the views are bound, use the model's
     * setDescriptionBarVisible, which does notify.
     */
    public BindingHeaderModelBuilder setDescriptionVisible(boolean visible) {
        model.descriptionVisible = visible;
        return this;
    }

    public BindingHeaderModelBuilder setSubtitleTitle(@StringRes int titleRes) {
        model.subtitleTitle = new InfoText(titleRes);
        return this;
    }

    public BindingHeaderModelBuilder setSubtitleTitle(String title) {
        model.subtitleTitle = new InfoText(title);
        return this;
    }

    public BindingHeaderModelBuilder setSubtitleDescription(@StringRes int descriptionRes) {
        model.subtitleDescription = new InfoText(descriptionRes);
        return this;
    }

    public BindingHeaderModelBuilder setSubtitleDescription(String description) {
        model.subtitleDescription = new InfoText(description);
        return this;
    }

    public BindingHeaderModelBuilder setReferenceNumber(String referenceNumber) {
        model.referenceNumber = referenceNumber;
        return this;
    }

    public BindingHeaderModelBuilder setReferenceNumberContentDescription(String contentDescription) {
        model.referenceNumberContentDescription = contentDescription;
        return this;
    }

    /** The masthead navigation type id (drawer, back, close or none). */
    public BindingHeaderModelBuilder setNavigationType(int navigationType) {
        model.navigationType = navigationType;
        return this;
    }

    /**
     * A null bar leaves the frame without a button bar, since the model's buttonbar field starts
     * null.
     */
    public BindingHeaderModelBuilder setBindingButtonBar(BindingButtonbarModel buttonbarModel) {
        model.buttonbar = buttonbarModel;
        return this;
    }

    /** Shows a back button on the left of the action bar, calling the listener given. */
    public BindingHeaderModelBuilder useNavigationBackButton(View.OnClickListener listener) {
        // Writes into the button that the model's constructor created rather than a new one, so
        // views already bound to leftNavigation keep the same object.
        model.leftNavigation.iconRes = R.drawable.ic_back_arrow;
        // getInfo(context) falls back to this string, so the back button is read aloud as that
        // text.
        model.leftNavigation.text = new InfoText(R.string.framework_navigation_back);
        model.leftNavigation.clickListener = listener;
        model.leftNavigation.isVisible = true;
        return this;
    }

    /** Shows an info button on the right of the action bar, read as the description given. */
    public BindingHeaderModelBuilder useNavigationInfoButton(String contentDescription, View.OnClickListener listener) {
        // The same as the custom button, with the icon fixed to ic_info_small.
        return useNavigationCustomInfoButton(contentDescription, R.drawable.ic_info_small, listener);
    }

    /** Shows a button with the icon given on the right of the action bar. */
    public BindingHeaderModelBuilder useNavigationCustomInfoButton(String contentDescription, @DrawableRes int iconRes,
                                                                   View.OnClickListener listener) {
        model.rightNavigation.iconRes = iconRes;
        // The text is null and only the info is set. getText(context) therefore returns null,
        // while getInfo(context) returns contentDescription, so the button is read aloud as the
        // description.
        model.rightNavigation.text = new InfoText(null, contentDescription);
        model.rightNavigation.clickListener = listener;
        // Required because the constructor hid the button; isRightNavigationVisible reads this
        // flag.
        model.rightNavigation.isVisible = true;
        return this;
    }

    public BindingDialogHeaderIconModel create() {
        return model;
    }
}
