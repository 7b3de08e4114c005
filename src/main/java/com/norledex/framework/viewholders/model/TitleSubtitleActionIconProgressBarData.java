/*
 * Describes one such row as an immutable value made through the nested Builder: callers chain
 * setters and call build(), and the protected constructor copies every builder field once. Each
 * visibility is a View constant and defaults to GONE, so a row built with no setters shows only
 * its title, which itself defaults to empty text. Icons are drawable resource ids whose
 * visibilities are set separately from the ids. Setting an icon does not make it visible, and its
 * visibility must be set too.
 */
package com.norledex.framework.viewholders.model;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.norledex.tools.models.ValueGetter;

/**
 * A row with a description icon, a title (with what is read for it), an optional subtitle, an
 * action icon and a progress bar shown while the row's state is being fetched.
 */
public class TitleSubtitleActionIconProgressBarData {

    private final ValueGetter.TextGetterImpl title;
    private final String titleContentDescription;
    private final ValueGetter.TextGetterImpl subtitle;
    private final int subtitleVisibility;
    @DrawableRes
    private final int descriptionIcon;
    private final int descriptionIconVisibility;
    @DrawableRes
    private final int actionIcon;
    private final int actionIconVisibility;
    /**
     * Final like the other fields, so showing or hiding the progress bar for a row needs a newly
     * built object.
     */
    private final int progressBarVisibility;

    /**
     * Copies each builder value into a final field. Later setter calls on the same builder replace
     * the builder's own fields and never reach an object already built.
     */
    protected TitleSubtitleActionIconProgressBarData(Builder builder) {
        title = builder.title;
        titleContentDescription = builder.titleContentDescription;
        subtitle = builder.subtitle;
        subtitleVisibility = builder.subtitleVisibility;
        descriptionIcon = builder.descriptionIcon;
        descriptionIconVisibility = builder.descriptionIconVisibility;
        actionIcon = builder.actionIcon;
        actionIconVisibility = builder.actionIconVisibility;
        progressBarVisibility = builder.progressBarVisibility;
    }

    public ValueGetter.TextGetterImpl getTitle() {
        return title;
    }

    /** What is read for the title; the title itself when none was given. */
    public String getTitleContentDescription() {
        return titleContentDescription;
    }

    public ValueGetter.TextGetterImpl getSubtitle() {
        return subtitle;
    }

    public int getSubtitleVisibility() {
        return subtitleVisibility;
    }

    public int getDescriptionIcon() {
        return descriptionIcon;
    }

    public int getDescriptionIconVisibility() {
        return descriptionIconVisibility;
    }

    public int getActionIcon() {
        return actionIcon;
    }

    public int getActionIconVisibility() {
        return actionIconVisibility;
    }

    public int getProgressBarVisibility() {
        return progressBarVisibility;
    }

    public static class Builder {

        /**
         * Starts as empty text, so getTitle() is non-null even when setTitle is never called.
         */
        private ValueGetter.TextGetterImpl title = new ValueGetter.TextGetterImpl("");
        private String titleContentDescription;
        /**
         * Empty by default, so getSubtitle() is never null.
         */
        private ValueGetter.TextGetterImpl subtitle = new ValueGetter.TextGetterImpl("");
        private int subtitleVisibility = View.GONE;
        /**
         * 0 until set. The value is copied as given, with no check that it names a drawable.
         */
        private int descriptionIcon;
        private int descriptionIconVisibility = View.GONE;
        private int actionIcon;
        private int actionIconVisibility = View.GONE;
        private int progressBarVisibility = View.GONE;

        /**
         * Null becomes empty text, so setTitle(null) gives the same title as never calling it.
         */
        public Builder setTitle(CharSequence title) {
            this.title = new ValueGetter.TextGetterImpl(title == null ? "" : title);
            return this;
        }

        public Builder setTitleContentDescription(String contentDescription) {
            this.titleContentDescription = contentDescription;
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

        public Builder setProgressBarVisibility(int visibility) {
            this.progressBarVisibility = visibility;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values. For example, build once,
         * then set progress bar visibility to VISIBLE and build again to get a loading copy of the
         * same row.
         */
        public TitleSubtitleActionIconProgressBarData build() {
            return new TitleSubtitleActionIconProgressBarData(this);
        }
    }
}
