/*
 * Describes a section header as a value made through the nested Builder. The protected constructor
 * copies the builder and derives the subtitle and button visibilities at that moment. After
 * build(), only the title, the two button texts and the bottom divider visibility can still
 * change, and every visibility except the divider's stays as computed then. Setting a button text
 * later therefore neither shows nor hides the button. Visibilities are View constants, and the
 * title and button texts wrap either a CharSequence or a string resource id.
 */
package com.norledex.framework.viewholders.model;

import android.view.View;

import androidx.annotation.StringRes;

import com.norledex.tools.models.ValueGetter;

/**
 * A section header: a title, an optional subtitle and up to two text buttons, with a top margin
 * and a divider under it. The buttons show once their text is set. A title "with default style"
 * keeps the layout's text appearance instead of the header style.
 */
public class TitleSubtitleButtonHeaderData {

    /**
     * Not final: setTitle can replace it after build, but titleDefaultStyle stays what the builder
     * chose.
     */
    private ValueGetter.TextGetterImpl title;
    private final boolean titleDefaultStyle;
    private final ValueGetter.TextGetterImpl subtitle;
    private final int subtitleVisibility;
    /**
     * Replaceable after build, while buttonVisibility below is fixed at build time.
     */
    private ValueGetter.TextGetterImpl buttonText;
    private final int buttonVisibility;
    private final String buttonContentDescription;
    private ValueGetter.TextGetterImpl secondButtonText;
    private final int secondButtonVisibility;
    private final boolean underlineButtonData;
    private final boolean underlineData;
    private final boolean titleClickable;
    private final int topMarginVisibility;
    /**
     * The only visibility with a setter on the built object, so a list can hide one header's
     * divider without rebuilding it.
     */
    private int bottomDividerVisibility;
    private final int customId;

    protected TitleSubtitleButtonHeaderData(Builder builder) {
        title = builder.title;
        titleDefaultStyle = builder.titleDefaultStyle;
        subtitle = builder.subtitle;
        // A subtitle set to any non-null text, even an empty one, shows. Only an unset or null
        // subtitle is GONE.
        subtitleVisibility = builder.subtitle == null ? View.GONE : View.VISIBLE;
        buttonText = builder.buttonText;
        // An explicit visibility wins over the text rule. For example, a builder given a button
        // text but setButtonVisibility(View.INVISIBLE) yields INVISIBLE, while one with no text
        // and no visibility yields GONE.
        buttonVisibility = builder.buttonVisibility != null ? builder.buttonVisibility
                : (builder.buttonText == null ? View.GONE : View.VISIBLE);
        buttonContentDescription = builder.buttonContentDescription;
        secondButtonText = builder.secondButtonText;
        // Same rule as the first button, taking secondButtonVisibility over the presence of
        // secondButtonText.
        secondButtonVisibility = builder.secondButtonVisibility != null ? builder.secondButtonVisibility
                : (builder.secondButtonText == null ? View.GONE : View.VISIBLE);
        underlineButtonData = builder.underlineButtonData;
        underlineData = builder.underlineData;
        titleClickable = builder.titleClickable;
        topMarginVisibility = builder.topMarginVisibility;
        bottomDividerVisibility = builder.bottomDividerVisibility;
        customId = builder.customId;
    }

    public ValueGetter.TextGetterImpl getTitle() {
        return title;
    }

    /**
     * Uses a string resource id in place of the title text. The title style chosen in the builder
     * is kept.
     */
    public void setTitle(@StringRes int titleResId) {
        this.title = new ValueGetter.TextGetterImpl(titleResId);
    }

    public void setTitle(CharSequence title) {
        this.title = new ValueGetter.TextGetterImpl(title == null ? "" : title);
    }

    public boolean isTitleDefaultStyle() {
        return titleDefaultStyle;
    }

    /** The subtitle, or null when there is none. */
    public ValueGetter.TextGetterImpl getSubtitle() {
        return subtitle;
    }

    public int getSubtitleVisibility() {
        return subtitleVisibility;
    }

    /** The first button's text, or null when there is no button. */
    public ValueGetter.TextGetterImpl getButtonText() {
        return buttonText;
    }

    public void setButtonText(@StringRes int textResId) {
        this.buttonText = new ValueGetter.TextGetterImpl(textResId);
    }

    /**
     * Null clears the text but leaves buttonVisibility as built, so a visible button stays visible
     * with no text.
     */
    public void setButtonText(CharSequence text) {
        this.buttonText = text == null ? null : new ValueGetter.TextGetterImpl(text);
    }

    public int getButtonVisibility() {
        return buttonVisibility;
    }

    public String getButtonContentDescription() {
        return buttonContentDescription;
    }

    public ValueGetter.TextGetterImpl getSecondButtonText() {
        return secondButtonText;
    }

    public void setSecondButtonText(@StringRes int textResId) {
        this.secondButtonText = new ValueGetter.TextGetterImpl(textResId);
    }

    public int getSecondButtonVisibility() {
        return secondButtonVisibility;
    }

    public boolean shouldUnderlineButtonData() {
        return underlineButtonData;
    }

    public boolean shouldUnderlineData() {
        return underlineData;
    }

    public boolean isTitleClickable() {
        return titleClickable;
    }

    public int getTopMarginVisibility() {
        return topMarginVisibility;
    }

    public int getBottomDividerVisibility() {
        return bottomDividerVisibility;
    }

    /**
     * Lets the owner of the list change the divider after the header is built, for instance on the
     * last header of a run.
     */
    public void setBottomDividerVisibility(int bottomDividerVisibility) {
        this.bottomDividerVisibility = bottomDividerVisibility;
    }

    public int getCustomId() {
        return customId;
    }

    public static class Builder {

        /**
         * Empty text by default, so getTitle() is never null.
         */
        private ValueGetter.TextGetterImpl title = new ValueGetter.TextGetterImpl("");
        private boolean titleDefaultStyle;
        /**
         * Null until setSubtitle is given text. Null is what makes subtitleVisibility GONE.
         */
        private ValueGetter.TextGetterImpl subtitle;
        private ValueGetter.TextGetterImpl buttonText;
        /**
         * Boxed so that null can mean "not chosen" and let the constructor derive the visibility
         * from the button text.
         */
        private Integer buttonVisibility;
        private String buttonContentDescription;
        private ValueGetter.TextGetterImpl secondButtonText;
        /**
         * Boxed for the same reason as buttonVisibility: null defers to whether secondButtonText
         * was set.
         */
        private Integer secondButtonVisibility;
        private boolean underlineButtonData;
        private boolean underlineData;
        private boolean titleClickable;
        /**
         * Headers get their top margin unless told otherwise.
         */
        private int topMarginVisibility = View.VISIBLE;
        /**
         * Hidden by default. It can still be turned on after build through the data's own setter.
         */
        private int bottomDividerVisibility = View.GONE;
        private int customId;

        /**
         * Each title setter also sets the style flag, so the last title call decides both the text
         * and the style. For example, setTitleWithDefaultStyle followed by setTitle(text) ends
         * with the header style.
         */
        public Builder setTitle(@StringRes int titleResId) {
            this.title = new ValueGetter.TextGetterImpl(titleResId);
            this.titleDefaultStyle = false;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = new ValueGetter.TextGetterImpl(title == null ? "" : title);
            this.titleDefaultStyle = false;
            return this;
        }

        /**
         * Only a resource id can be given with the default style, and no CharSequence variant sets
         * the flag to true.
         */
        public Builder setTitleWithDefaultStyle(@StringRes int titleResId) {
            this.title = new ValueGetter.TextGetterImpl(titleResId);
            this.titleDefaultStyle = true;
            return this;
        }

        /**
         * Passing null removes a subtitle set earlier, which also makes it GONE at build.
         */
        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle == null ? null : new ValueGetter.TextGetterImpl(subtitle);
            return this;
        }

        public Builder setButtonText(@StringRes int textResId) {
            this.buttonText = new ValueGetter.TextGetterImpl(textResId);
            return this;
        }

        /**
         * Null removes the text, so unless a visibility is given, the button ends up GONE.
         */
        public Builder setButtonText(CharSequence text) {
            this.buttonText = text == null ? null : new ValueGetter.TextGetterImpl(text);
            return this;
        }

        public Builder setButtonVisibility(int visibility) {
            this.buttonVisibility = visibility;
            return this;
        }

        public Builder setButtonContentDescription(String contentDescription) {
            this.buttonContentDescription = contentDescription;
            return this;
        }

        public Builder setSecondButtonText(@StringRes int textResId) {
            this.secondButtonText = new ValueGetter.TextGetterImpl(textResId);
            return this;
        }

        public Builder setSecondButtonVisibility(int visibility) {
            this.secondButtonVisibility = visibility;
            return this;
        }

        public Builder shouldUnderlineButtonData(boolean underline) {
            this.underlineButtonData = underline;
            return this;
        }

        public Builder shouldUnderlineData(boolean underline) {
            this.underlineData = underline;
            return this;
        }

        /** Whether taps on the title reach the row's click listener. */
        public Builder setTitleClickListener(boolean titleClickable) {
            this.titleClickable = titleClickable;
            return this;
        }

        public Builder setTopMarginVisibility(int visibility) {
            this.topMarginVisibility = visibility;
            return this;
        }

        public Builder setBottomDividerVisibility(int visibility) {
            this.bottomDividerVisibility = visibility;
            return this;
        }

        public Builder setCustomId(int customId) {
            this.customId = customId;
            return this;
        }

        /**
         * Derives the visibilities from the builder's state at this call. Setting text or
         * visibility on the builder afterwards affects only later builds.
         */
        public TitleSubtitleButtonHeaderData build() {
            return new TitleSubtitleButtonHeaderData(this);
        }
    }
}
