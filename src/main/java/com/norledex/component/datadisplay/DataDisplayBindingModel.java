/*
 * Holds the texts, content descriptions and icon and bar visibilities a data display row binds to.
 * Each setter stores its value and calls notifyChange with no equality check, so bound views
 * re-read the model after every set, even of the same value. Visibility fields hold View constants
 * as plain ints and are not checked; the primary and secondary data texts are aliases of label and
 * content, not separate state.
 */
package com.norledex.component.datadisplay;

import android.view.View;

import com.norledex.component.BaseComponentBindingModel;

/** Label, value and action-icon visibility of a data display. */
public class DataDisplayBindingModel extends BaseComponentBindingModel {
    private CharSequence label;
    private CharSequence content;
    /**
     * Starts VISIBLE, so the action icon shows until a caller hides it; any int is stored, so pass
     * View.VISIBLE, INVISIBLE or GONE.
     */
    private int actionIconVisibility = View.VISIBLE;
    /**
     * The tertiary and right secondary texts each have their own content description field;
     * setting a text leaves its description as it was.
     */
    private CharSequence tertiaryDataText;
    private CharSequence tertiaryDataTextContentDescription;
    private CharSequence rightSecondaryDataText;
    private CharSequence rightSecondaryDataTextContentDescription;
    /**
     * This field and accountMessage are String, not CharSequence, so a caller holding styled text
     * has to convert it, which drops its spans.
     */
    private String defaultBalanceContentDescription;
    private String accountMessage;
    /**
     * Starts GONE, the opposite default to the action icon.
     */
    private int descriptionIconVisibility = View.GONE;
    /**
     * False by default, so the bottom bar stays hidden until set.
     */
    private boolean bottomBarVisible;

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
        notifyChange();
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        notifyChange();
    }

    public int getActionIconVisibility() {
        return actionIconVisibility;
    }

    public void setActionIconVisibility(int actionIconVisibility) {
        this.actionIconVisibility = actionIconVisibility;
        notifyChange();
    }

    public CharSequence getTertiaryDataText() {
        return tertiaryDataText;
    }

    public void setTertiaryDataText(CharSequence tertiaryDataText) {
        this.tertiaryDataText = tertiaryDataText;
        notifyChange();
    }

    public CharSequence getTertiaryDataTextContentDescription() {
        return tertiaryDataTextContentDescription;
    }

    public void setTertiaryDataTextContentDescription(CharSequence tertiaryDataTextContentDescription) {
        this.tertiaryDataTextContentDescription = tertiaryDataTextContentDescription;
        notifyChange();
    }

    public CharSequence getRightSecondaryDataText() {
        return rightSecondaryDataText;
    }

    public void setRightSecondaryDataText(CharSequence rightSecondaryDataText) {
        this.rightSecondaryDataText = rightSecondaryDataText;
        notifyChange();
    }

    public CharSequence getRightSecondaryDataTextContentDescription() {
        return rightSecondaryDataTextContentDescription;
    }

    public void setRightSecondaryDataTextContentDescription(CharSequence rightSecondaryDataTextContentDescription) {
        this.rightSecondaryDataTextContentDescription = rightSecondaryDataTextContentDescription;
        notifyChange();
    }

    public String getDefaultBalanceContentDescription() {
        return defaultBalanceContentDescription;
    }

    public void setDefaultBalanceContentDescription(String defaultBalanceContentDescription) {
        this.defaultBalanceContentDescription = defaultBalanceContentDescription;
        notifyChange();
    }

    public String getAccountMessage() {
        return accountMessage;
    }

    public void setAccountMessage(String accountMessage) {
        this.accountMessage = accountMessage;
        notifyChange();
    }

    public int getDescriptionIconVisibility() {
        return descriptionIconVisibility;
    }

    public void setDescriptionIconVisibility(int descriptionIconVisibility) {
        this.descriptionIconVisibility = descriptionIconVisibility;
        notifyChange();
    }

    public boolean getBottomBarVisible() {
        return bottomBarVisible;
    }

    public void setBottomBarVisible(boolean bottomBarVisible) {
        this.bottomBarVisible = bottomBarVisible;
        notifyChange();
    }

    /** The first line of the row: the same text as the label. */
    public CharSequence getPrimaryDataText() {
        return label;
    }

    /**
     * Goes through setLabel, so getLabel and getPrimaryDataText both return the new text, and one
     * notifyChange is sent.
     */
    public void setPrimaryDataText(CharSequence text) {
        setLabel(text);
    }

    /** The second line of the row: the same text as the content. */
    public CharSequence getSecondaryDataText() {
        return content;
    }

    /**
     * Same as setPrimaryDataText, but for content: both getters see the new text.
     */
    public void setSecondaryDataText(CharSequence text) {
        setContent(text);
    }
}
