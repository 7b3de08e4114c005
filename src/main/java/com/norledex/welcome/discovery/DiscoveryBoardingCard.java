package com.norledex.welcome.discovery;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.norledex.framework.viewholders.model.BasePagerAdapterCard;

/**
 * A page of the discovery (get started) screen: its title, message, image and background, the
 * call to action of its button (label and app link or web address), the side panel item the
 * button opens when the link names one, and the analytics tag of the button.
 */
public class DiscoveryBoardingCard extends BasePagerAdapterCard {

    private final String imageName;
    private final String analyticsTag;
    private final CallOnAction callOnAction = new CallOnAction();
    private String actionUrl;
    private int actionItem;

    public DiscoveryBoardingCard(String title, String message, String imageName, String buttonLabel, String buttonUri,
            String analyticsTag, @DrawableRes int imageRes, @ColorRes int backgroundColor) {
        super(title, null, message, imageRes, buttonLabel, backgroundColor, buttonUri);
        this.imageName = imageName;
        this.analyticsTag = analyticsTag;
        callOnAction.setLabel(buttonLabel);
        callOnAction.setUrl(buttonUri);
    }

    /** The name of the page's image in the content server's images. */
    public String getImageName() {
        return imageName;
    }

    public String getAnalyticsTag() {
        return analyticsTag;
    }

    public CallOnAction getCallOnAction() {
        return callOnAction;
    }

    /** The web address or app link the button opens. */
    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    /** The id of the side panel item the button opens, 0 for none. */
    public int getActionItem() {
        return actionItem;
    }

    public void setActionItem(int actionItem) {
        this.actionItem = actionItem;
    }
}
