/*
 * Holds the display data of one list row, built through the nested Builder and then partly changed
 * by setters on the result. The Builder collects every field with its own defaults, build()
 * settles the subtitle visibility, and the protected constructor copies each builder field across,
 * so a built row starts from the Builder's values, not from the initializers here. Text setters
 * wrap their input in a new TextGetterImpl and turn null text into an empty string. Text and
 * visibility are kept apart: setSubtitle is the only text setter that also changes a visibility,
 * and the info button, info text and divider change only through their own visibility setters.
 */
package com.norledex.framework.viewholders.model;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.norledex.tools.models.ValueGetter;

/**
 * A row with a title, an optional subtitle and a value on the side, with an optional info button,
 * an optional info text and a divider under it. Texts are never null (an unset one is empty).
 * Visibilities are View constants: the subtitle shows once one is set, the info button and info
 * text are hidden until asked for, the divider shows.
 */
public class TitleSubtitleValueData {

    private ValueGetter.TextGetterImpl title = new ValueGetter.TextGetterImpl("");
    @StringRes
    private int titleContentDescription;
    private CharSequence titleContentDescriptionText;
    private Typeface titleTypeface;
    private ValueGetter.TextGetterImpl subtitle = new ValueGetter.TextGetterImpl("");
    private ValueGetter.TextGetterImpl value = new ValueGetter.TextGetterImpl("");
    private CharSequence valueContentDescription;
    private Typeface valueTypeface;
    @ColorInt
    private int valueColor;
    /**
     * Needed because 0 is a valid colour int (fully transparent), so valueColor alone cannot tell
     * an unset colour from a chosen one; setValueColor sets both fields together.
     */
    private boolean hasValueColor;
    private int subtitleVisibility = View.GONE;
    private int infoButtonVisibility = View.GONE;
    @DrawableRes
    private int infoButtonIcon;
    private String infoButtonContentDescription;
    private int dividerVisibility = View.VISIBLE;
    private int customId;
    private boolean selected;
    @StyleRes
    private int primaryTextStyle;
    private String infoText;
    private int infoTextVisibility = View.GONE;
    /**
     * These three are final and have no setters: they are fixed when the Builder is created and
     * stay null for rows built with the no-argument Builder.
     */
    private final String defaultBalanceContentDescription;
    private final String accountBalanceContentDescription;
    private final String accountMessage;

    /**
     * Copies the builder field by field; a field added to Builder but not copied here keeps this
     * class's initializer value in every built row.
     */
    protected TitleSubtitleValueData(Builder builder) {
        title = builder.title;
        titleContentDescription = builder.titleContentDescription;
        titleContentDescriptionText = builder.titleContentDescriptionText;
        titleTypeface = builder.titleTypeface;
        subtitle = builder.subtitle;
        value = builder.value;
        valueContentDescription = builder.valueContentDescription;
        valueTypeface = builder.valueTypeface;
        valueColor = builder.valueColor;
        hasValueColor = builder.hasValueColor;
        subtitleVisibility = builder.subtitleVisibility;
        infoButtonVisibility = builder.infoButtonVisibility;
        infoButtonIcon = builder.infoButtonIcon;
        infoButtonContentDescription = builder.infoButtonContentDescription;
        dividerVisibility = builder.dividerVisibility;
        customId = builder.customId;
        selected = builder.selected;
        primaryTextStyle = builder.primaryTextStyle;
        infoText = builder.infoText;
        infoTextVisibility = builder.infoTextVisibility;
        defaultBalanceContentDescription = builder.defaultBalanceContentDescription;
        accountBalanceContentDescription = builder.accountBalanceContentDescription;
        accountMessage = builder.accountMessage;
    }

    public ValueGetter.TextGetterImpl getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        // Replaces only the title text; any title content description or typeface set at build
        // time stays as it was.
        this.title = new ValueGetter.TextGetterImpl(title == null ? "" : title);
    }

    public void setTitle(@StringRes int titleResId) {
        this.title = new ValueGetter.TextGetterImpl(titleResId);
    }

    /** What is read for the title (a string resource), or 0 to read the title itself. */
    @StringRes
    public int getTitleContentDescription() {
        return titleContentDescription;
    }

    /** What is read for the title as text, or null; used when no string resource is set. */
    public CharSequence getTitleContentDescriptionText() {
        return titleContentDescriptionText;
    }

    /** The title's typeface, or null to keep the layout's. */
    public Typeface getTitleTypeface() {
        return titleTypeface;
    }

    public ValueGetter.TextGetterImpl getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = new ValueGetter.TextGetterImpl(subtitle == null ? "" : subtitle);
        // Setting a subtitle always shows it, even after setSubtitleVisibility(View.GONE); to keep
        // it hidden, call setSubtitleVisibility after this.
        this.subtitleVisibility = View.VISIBLE;
    }

    public int getSubtitleVisibility() {
        return subtitleVisibility;
    }

    public void setSubtitleVisibility(int subtitleVisibility) {
        this.subtitleVisibility = subtitleVisibility;
    }

    public ValueGetter.TextGetterImpl getValue() {
        return value;
    }

    public void setValue(CharSequence value) {
        this.value = new ValueGetter.TextGetterImpl(value == null ? "" : value);
        // The old description is dropped so that getValueContentDescription falls back to the new
        // value, instead of reading a description written for the previous one.
        this.valueContentDescription = null;
    }

    /** What is read for the value; the value itself when none was given. */
    public CharSequence getValueContentDescription() {
        return valueContentDescription != null ? valueContentDescription : value.getTextInfo().getText();
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    @ColorInt
    public int getValueColor() {
        return valueColor;
    }

    /** Whether a value colour was given; without one the layout's colour stays. */
    public boolean hasValueColor() {
        return hasValueColor;
    }

    public void setValueColor(@ColorInt int valueColor) {
        this.valueColor = valueColor;
        this.hasValueColor = true;
    }

    public int getInfoButtonVisibility() {
        return infoButtonVisibility;
    }

    public void setInfoButtonVisibility(int infoButtonVisibility) {
        this.infoButtonVisibility = infoButtonVisibility;
    }

    @DrawableRes
    public int getInfoButtonIcon() {
        return infoButtonIcon;
    }

    public String getInfoButtonContentDescription() {
        return infoButtonContentDescription;
    }

    /** The info button's icon and what is read for it. */
    public void setInfoButtonData(@DrawableRes int icon, String contentDescription) {
        // Leaves infoButtonVisibility unchanged, so the button stays at whatever visibility it had
        // (View.GONE unless set).
        this.infoButtonIcon = icon;
        this.infoButtonContentDescription = contentDescription;
    }

    public int getDividerVisibility() {
        return dividerVisibility;
    }

    public void setDividerVisibility(int dividerVisibility) {
        this.dividerVisibility = dividerVisibility;
    }

    public int getCustomId() {
        return customId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @StyleRes
    public int getPrimaryTextStyle() {
        return primaryTextStyle;
    }

    /** The note under the row (a fee, say), or null when the row has none. */
    public ValueGetter.TextGetterImpl getInfoText() {
        // Wraps the stored string in a new TextGetterImpl on each call; whether the note shows is
        // read separately from getInfoTextVisibility, which setting the text does not change.
        return infoText == null ? null : new ValueGetter.TextGetterImpl(infoText);
    }

    public int getInfoTextVisibility() {
        return infoTextVisibility;
    }

    public String getDefaultBalanceContentDescription() {
        return defaultBalanceContentDescription;
    }

    public String getAccountBalanceContentDescription() {
        return accountBalanceContentDescription;
    }

    public String getAccountMessage() {
        return accountMessage;
    }

    /**
     * Collects a row's fields through chained setters that each return this; build() can be called
     * more than once, each call making a new row from the current fields.
     */
    public static class Builder {

        private ValueGetter.TextGetterImpl title = new ValueGetter.TextGetterImpl("");
        private int titleContentDescription;
        private CharSequence titleContentDescriptionText;
        private Typeface titleTypeface;
        private ValueGetter.TextGetterImpl subtitle = new ValueGetter.TextGetterImpl("");
        private ValueGetter.TextGetterImpl value = new ValueGetter.TextGetterImpl("");
        private CharSequence valueContentDescription;
        private Typeface valueTypeface;
        private int valueColor;
        private boolean hasValueColor;
        /**
         * Null until setSubtitleVisibility is called; build() then lets it win over the visibility
         * that setSubtitle sets, whatever order the two were called in.
         */
        private Integer subtitleVisibilityOverride;
        private int subtitleVisibility = View.GONE;
        private int infoButtonVisibility = View.GONE;
        private int infoButtonIcon;
        private String infoButtonContentDescription;
        private int dividerVisibility = View.VISIBLE;
        private int customId;
        private boolean selected;
        private int primaryTextStyle;
        private String infoText;
        private int infoTextVisibility = View.GONE;
        private final String defaultBalanceContentDescription;
        private final String accountBalanceContentDescription;
        private final String accountMessage;

        public Builder() {
            this(null, null, null);
        }

        /**
         * A row for an account: what is read when the balance is not available, what is read for
         * the balance, and the account's message.
         */
        public Builder(String defaultBalanceContentDescription, String accountBalanceContentDescription, CharSequence accountMessage) {
            this.defaultBalanceContentDescription = defaultBalanceContentDescription;
            this.accountBalanceContentDescription = accountBalanceContentDescription;
            // Stored as a String, so any spans on a styled message are not kept; a null message
            // stays null.
            this.accountMessage = accountMessage == null ? null : accountMessage.toString();
        }

        public Builder setTitle(CharSequence title) {
            this.title = new ValueGetter.TextGetterImpl(title == null ? "" : title);
            return this;
        }

        public Builder setTitle(@StringRes int titleResId) {
            this.title = new ValueGetter.TextGetterImpl(titleResId);
            return this;
        }

        /** The title and what is read for it, both as text. */
        public Builder setTitle(CharSequence title, CharSequence contentDescription) {
            // Goes through setTitle(CharSequence) so a null title also becomes empty text; only
            // the text description is set, and titleContentDescription keeps its previous value (0
            // unless set).
            setTitle(title);
            this.titleContentDescriptionText = contentDescription;
            return this;
        }

        /** The title and what is read for it, both string resources. */
        public Builder setTitle(@StringRes int titleResId, @StringRes int contentDescriptionResId) {
            // Passes a null typeface, so a typeface set earlier through the three-argument form is
            // cleared.
            return setTitle(titleResId, contentDescriptionResId, null);
        }

        /** The title, what is read for it and the title's typeface. */
        public Builder setTitle(@StringRes int titleResId, @StringRes int contentDescriptionResId, Typeface typeface) {
            this.title = new ValueGetter.TextGetterImpl(titleResId);
            this.titleContentDescription = contentDescriptionResId;
            this.titleTypeface = typeface;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = new ValueGetter.TextGetterImpl(subtitle == null ? "" : subtitle);
            this.subtitleVisibility = View.VISIBLE;
            return this;
        }

        public Builder setSubtitle(@StringRes int subtitleResId) {
            this.subtitle = new ValueGetter.TextGetterImpl(subtitleResId);
            this.subtitleVisibility = View.VISIBLE;
            return this;
        }

        public Builder setSubtitleVisibility(int visibility) {
            // Kept apart from subtitleVisibility so that, for example,
            // setSubtitleVisibility(View.GONE).setSubtitle("x") still builds a row whose subtitle
            // is GONE.
            this.subtitleVisibilityOverride = visibility;
            return this;
        }

        public Builder setValue(CharSequence value) {
            // Delegates with nulls, so a description or typeface from an earlier setValue call is
            // cleared: setValue("5", "five", tf) followed by setValue("6") leaves no description
            // and no typeface.
            return setValue(value, null, null);
        }

        public Builder setValue(CharSequence value, CharSequence contentDescription) {
            return setValue(value, contentDescription, null);
        }

        public Builder setValue(CharSequence value, CharSequence contentDescription, Typeface typeface) {
            this.value = new ValueGetter.TextGetterImpl(value == null ? "" : value);
            this.valueContentDescription = contentDescription;
            this.valueTypeface = typeface;
            return this;
        }

        public Builder setValueColor(@ColorInt int valueColor) {
            this.valueColor = valueColor;
            this.hasValueColor = true;
            return this;
        }

        public Builder setInfoButtonVisibility(int visibility) {
            this.infoButtonVisibility = visibility;
            return this;
        }

        public Builder setInfoButtonData(@DrawableRes int icon, String contentDescription) {
            this.infoButtonIcon = icon;
            this.infoButtonContentDescription = contentDescription;
            return this;
        }

        public Builder setDividerVisibility(int visibility) {
            this.dividerVisibility = visibility;
            return this;
        }

        public Builder setCustomId(int customId) {
            this.customId = customId;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder setPrimaryTextStyle(@StyleRes int style) {
            this.primaryTextStyle = style;
            return this;
        }

        public Builder setInfoText(String infoText) {
            // The text alone does not show the note: infoTextVisibility stays View.GONE until
            // setInfoTextVisibility is called.
            this.infoText = infoText;
            return this;
        }

        public Builder setInfoTextVisibility(int visibility) {
            this.infoTextVisibility = visibility;
            return this;
        }

        public TitleSubtitleValueData build() {
            // The override is applied only here, after every setter has run, which is what lets it
            // win over setSubtitle regardless of call order.
            if (subtitleVisibilityOverride != null) {
                subtitleVisibility = subtitleVisibilityOverride;
            }
            return new TitleSubtitleValueData(this);
        }
    }
}
