/*
 * Describes one such row as a value made through the nested Builder, whose protected constructor
 * copies the builder once. At that point, a visibility left unset on the builder is derived from
 * whether a subtitle or description icon was given. The title, subtitle, subtitle visibility,
 * action text, selection and switch state can still change on the built object, so one object can
 * be updated in place and rebound. The other fields stay as built. Changing the subtitle later
 * does not change its visibility, and the two have to be set together.
 */
package com.norledex.framework.viewholders.model;

import android.text.Html;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.norledex.tools.models.ValueGetter;

/**
 * A row with a description icon on the start side, a title and an optional subtitle, and an
 * action icon (or action text, or a switch) on the end side. Texts are never null (an unset one
 * is empty). Visibilities are View constants: the subtitle shows once one is set; the description
 * icon once one is set; the action icon shows unless hidden.
 */
public class TitleSubtitleDescriptionActionIconData {

    private ValueGetter.TextGetterImpl title;
    private final String titleContentDescription;
    private ValueGetter.TextGetterImpl subtitle;
    /**
     * Not final, unlike the icon visibilities, so a subtitle added after build can be made visible
     * through setSubtitleVisibility.
     */
    private int subtitleVisibility;
    @DrawableRes
    private final int descriptionIcon;
    private final int descriptionIconVisibility;
    @DrawableRes
    private final int actionIcon;
    private final int actionIconVisibility;
    private final String actionIconContentDescription;
    /**
     * Null unless setActionIconText was called. Otherwise it wraps a string resource id.
     */
    private ValueGetter.TextGetterImpl actionIconText;
    private final int dividerVisibility;
    private final int customId;
    private final boolean clickable;
    /**
     * Mutable so a selection can be moved between rows without rebuilding them.
     */
    private boolean selected;
    private boolean switchOn;
    private final String subCategoryAlertType;

    protected TitleSubtitleDescriptionActionIconData(Builder builder) {
        title = builder.title;
        titleContentDescription = builder.titleContentDescription;
        subtitle = builder.subtitle;
        // An explicit visibility wins. Otherwise, calling setSubtitle at all makes the subtitle
        // VISIBLE, even setSubtitle(null), which shows empty text. A builder that never touched
        // the subtitle yields GONE.
        subtitleVisibility = builder.subtitleVisibility != null ? builder.subtitleVisibility
                : (builder.subtitleSet ? View.VISIBLE : View.GONE);
        descriptionIcon = builder.descriptionIcon;
        // An explicit visibility wins. Otherwise, an icon id other than 0 shows the icon, and 0,
        // the value when no icon was set, hides it. For example, setDescriptionIcon(R.drawable.x)
        // alone gives VISIBLE.
        descriptionIconVisibility = builder.descriptionIconVisibility != null ? builder.descriptionIconVisibility
                : (builder.descriptionIcon != 0 ? View.VISIBLE : View.GONE);
        actionIcon = builder.actionIcon;
        // Not derived from the icon id: it is VISIBLE by default, so a row with no action icon set
        // must hide it explicitly.
        actionIconVisibility = builder.actionIconVisibility;
        actionIconContentDescription = builder.actionIconContentDescription;
        actionIconText = builder.actionIconText;
        dividerVisibility = builder.dividerVisibility;
        customId = builder.customId;
        clickable = builder.clickable;
        selected = builder.selected;
        switchOn = builder.switchOn;
        subCategoryAlertType = builder.subCategoryAlertType;
    }

    public ValueGetter.TextGetterImpl getTitle() {
        return title;
    }

    /** What a screen reader says for the title instead of its visible text; null to read the text. */
    public String getTitleContentDescription() {
        return titleContentDescription;
    }

    public void setTitle(CharSequence title) {
        this.title = new ValueGetter.TextGetterImpl(title == null ? "" : title);
    }

    public void setTitle(@StringRes int titleResId) {
        this.title = new ValueGetter.TextGetterImpl(titleResId);
    }

    public ValueGetter.TextGetterImpl getSubtitle() {
        return subtitle;
    }

    /**
     * Null becomes empty text. subtitleVisibility is left as it was, so a subtitle hidden at build
     * stays hidden.
     */
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = new ValueGetter.TextGetterImpl(subtitle == null ? "" : subtitle);
    }

    public void setSubtitle(@StringRes int subtitleResId) {
        this.subtitle = new ValueGetter.TextGetterImpl(subtitleResId);
    }

    public int getSubtitleVisibility() {
        return subtitleVisibility;
    }

    /**
     * Pair this with setSubtitle when a subtitle is added or removed after build, since neither
     * call updates the other.
     */
    public void setSubtitleVisibility(int subtitleVisibility) {
        this.subtitleVisibility = subtitleVisibility;
    }

    @DrawableRes
    public int getDescriptionIcon() {
        return descriptionIcon;
    }

    public int getDescriptionIconVisibility() {
        return descriptionIconVisibility;
    }

    @DrawableRes
    public int getActionIcon() {
        return actionIcon;
    }

    public int getActionIconVisibility() {
        return actionIconVisibility;
    }

    public String getActionIconContentDescription() {
        return actionIconContentDescription;
    }

    /** The text shown in place of the action icon, or null. */
    public ValueGetter.TextGetterImpl getActionIconText() {
        return actionIconText;
    }

    /**
     * Only a resource id can be set here, and once set, the text cannot be cleared back to null on
     * the built object.
     */
    public void setActionIconText(@StringRes int textResId) {
        this.actionIconText = new ValueGetter.TextGetterImpl(textResId);
    }

    public int getDividerVisibility() {
        return dividerVisibility;
    }

    public int getCustomId() {
        return customId;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    /**
     * setSwitchOn and setIsSwitchOn write the same field. Either one records the switch's new
     * state on the row.
     */
    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public void setIsSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    /** The alert category the row belongs to, when it is an alert subscription row. */
    public String getSubCategoryAlertType() {
        return subCategoryAlertType;
    }

    public static class Builder {

        /**
         * Empty text by default, so getTitle() is never null.
         */
        private ValueGetter.TextGetterImpl title = new ValueGetter.TextGetterImpl("");
        private String titleContentDescription;
        /**
         * Empty rather than null, so getSubtitle() is non-null even when no subtitle was set.
         * Visibility, not null, marks its absence.
         */
        private ValueGetter.TextGetterImpl subtitle = new ValueGetter.TextGetterImpl("");
        /**
         * Records that a subtitle setter was called, which is what makes the derived visibility
         * VISIBLE, whatever the text.
         */
        private boolean subtitleSet;
        /**
         * Boxed so that null means "derive from subtitleSet" in the constructor.
         */
        private Integer subtitleVisibility;
        private int descriptionIcon;
        /**
         * Boxed so that null means "derive from whether descriptionIcon is non-zero".
         */
        private Integer descriptionIconVisibility;
        private int actionIcon;
        /**
         * Unlike the other visibilities this one is a plain int and defaults to VISIBLE, with no
         * derivation from actionIcon.
         */
        private int actionIconVisibility = View.VISIBLE;
        private String actionIconContentDescription;
        private ValueGetter.TextGetterImpl actionIconText;
        private int dividerVisibility = View.VISIBLE;
        private int customId;
        /**
         * Rows are clickable unless a caller opts out.
         */
        private boolean clickable = true;
        private boolean selected;
        private boolean switchOn;
        private String subCategoryAlertType;

        public Builder setTitle(CharSequence title) {
            this.title = new ValueGetter.TextGetterImpl(title == null ? "" : title);
            return this;
        }

        /** The visible title, then what a screen reader says for it. */
        public Builder setTitle(CharSequence title, String contentDescription) {
            // Goes through the one-argument setTitle, so a null title still becomes empty text
            // before the content description is stored.
            setTitle(title);
            this.titleContentDescription = contentDescription;
            return this;
        }

        public Builder setTitle(@StringRes int titleResId) {
            this.title = new ValueGetter.TextGetterImpl(titleResId);
            return this;
        }

        /** A title given as HTML markup. */
        public Builder setTitleWithHtml(String html) {
            // Parses the markup with the legacy mode into a styled CharSequence. Null becomes
            // empty text rather than being passed to Html.fromHtml.
            this.title = new ValueGetter.TextGetterImpl(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
            return this;
        }

        /**
         * Marks the subtitle as set even for null, which becomes empty text, so the derived
         * visibility is VISIBLE.
         */
        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = new ValueGetter.TextGetterImpl(subtitle == null ? "" : subtitle);
            this.subtitleSet = true;
            return this;
        }

        public Builder setSubtitle(@StringRes int subtitleResId) {
            this.subtitle = new ValueGetter.TextGetterImpl(subtitleResId);
            this.subtitleSet = true;
            return this;
        }

        public Builder setSubtitleVisibility(int visibility) {
            this.subtitleVisibility = visibility;
            return this;
        }

        public Builder setDescriptionIcon(@DrawableRes int icon) {
            this.descriptionIcon = icon;
            return this;
        }

        public Builder setDescriptionIconVisibility(int visibility) {
            this.descriptionIconVisibility = visibility;
            return this;
        }

        public Builder setActionIcon(@DrawableRes int icon) {
            this.actionIcon = icon;
            return this;
        }

        public Builder setActionIconVisibility(int visibility) {
            this.actionIconVisibility = visibility;
            return this;
        }

        public Builder setActionIconContentDescription(String contentDescription) {
            this.actionIconContentDescription = contentDescription;
            return this;
        }

        public Builder setActionIconText(@StringRes int textResId) {
            this.actionIconText = new ValueGetter.TextGetterImpl(textResId);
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

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder setSwitchOn(boolean switchOn) {
            this.switchOn = switchOn;
            return this;
        }

        public Builder setSubCategoryAlertType(String subCategoryAlertType) {
            this.subCategoryAlertType = subCategoryAlertType;
            return this;
        }

        /**
         * Resolves the derived visibilities from the builder's state at this call, so later
         * builder changes affect only later builds.
         */
        public TitleSubtitleDescriptionActionIconData build() {
            return new TitleSubtitleDescriptionActionIconData(this);
        }
    }
}
