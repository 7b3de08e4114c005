/*
 * Callbacks for recording contact us events; each takes at most one string detail, such as the
 * number called or a social link type.
 */
package com.norledex.connect.contactus.analytics;

public interface ContactUsAnalytics {

    public void trackContactUsLandingState();

    public void trackContactUsCategory(String category);

    public void trackContactUsEmailAction();

    public void trackContactUsCallAction(String phoneNumber);

    public void trackContactUsChatBotAction();

    public void trackContactUsSocialLinksAction(String type);

    public void trackContactUsBookMeetingAction();

    public void trackContactUsCancelMeetingAction();

}
