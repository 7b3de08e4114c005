/*
 * Holds the content of one pager card as a mutable, serializable value. It is built whole through
 * the seven-argument constructor, or filled field by field through the setters after the
 * no-argument one. The image and background colour are kept as resource ids, not as resolved
 * drawables or colours, so whatever displays the card must resolve them. Being Serializable, a
 * card can be put into a Bundle or an Intent extra.
 */
package com.norledex.framework.viewholders.model;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import java.io.Serializable;

/**
 * One card of an onboarding or guided tour pager: its header title and subtitle, its text, an
 * image, the label of the card's action button, the card's background colour and, when the action
 * opens something, where it leads.
 */
public class BasePagerAdapterCard implements Serializable {

    private String headerTitle;
    private String headerSubTitle;
    private String text;
    /**
     * Drawable resource id of the image, or 0 while none has been set on a card made by the
     * no-argument constructor.
     */
    @DrawableRes
    private int imageRes;
    private String actionButtonText;
    /**
     * A colour resource id, not a packed ARGB value, so it has to be resolved through the
     * resources before it is drawn.
     */
    @ColorRes
    private int backgroundColor;
    /**
     * Null unless given through the constructor or setActionUri.
     */
    private String actionUri;

    /**
     * Leaves the texts null and both resource ids 0, so every field is filled through the setters.
     */
    public BasePagerAdapterCard() {
    }

    /**
     * The arguments follow the field order. The image and colour ids are both plain ints, so
     * swapping them still compiles and only shows up at display time.
     */
    public BasePagerAdapterCard(String headerTitle, String headerSubTitle, String text, @DrawableRes int imageRes,
            String actionButtonText, @ColorRes int backgroundColor, String actionUri) {
        this.headerTitle = headerTitle;
        this.headerSubTitle = headerSubTitle;
        this.text = text;
        this.imageRes = imageRes;
        this.actionButtonText = actionButtonText;
        this.backgroundColor = backgroundColor;
        this.actionUri = actionUri;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderSubTitle() {
        return headerSubTitle;
    }

    public void setHeaderSubTitle(String headerSubTitle) {
        this.headerSubTitle = headerSubTitle;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @DrawableRes
    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(@DrawableRes int imageRes) {
        this.imageRes = imageRes;
    }

    public String getActionButtonText() {
        return actionButtonText;
    }

    public void setActionButtonText(String actionButtonText) {
        this.actionButtonText = actionButtonText;
    }

    @ColorRes
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(@ColorRes int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getActionUri() {
        return actionUri;
    }

    public void setActionUri(String actionUri) {
        this.actionUri = actionUri;
    }
}
