/*
 * String codes naming social networks for contact us analytics; ContactUsDetailsClickListener
 * passes matching "facebook" and "twitter" literals to trackContactUsSocialLinksAction.
 */
package com.norledex.connect.contactus.analytics;

public class Constants {
    public static final String CONTACT_US_ACTION_SOCIAL_LINK_TWITTER = "twitter";
    public static final String CONTACT_US_ACTION_SOCIAL_LINK_LINKEDIN = "linkedin";
    public static final String CONTACT_US_ACTION_SOCIAL_LINK_FACEBOOK = "facebook";
    public static final String CONTACT_US_ACTION_SOCIAL_LINK_YOUTUBE = "youtube";
}
