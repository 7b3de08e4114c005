package com.norledex.ebanking.models.systemaccess.messagecentre;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * A message of the client's message centre: its id, category (an AlertType value), subject, when
 * it arrived, whether it was read and may be deleted. How it is selected in the list (alone or in
 * a multiple selection) and whether its icon still has to animate are kept on it while shown.
 */
public class Alert implements Serializable {

    @SerializedName("messageId")
    private String messageId;

    @SerializedName("categoryCode")
    private String categoryCode;

    @SerializedName("subject")
    private String subject;

    @SerializedName("receivedDate")
    private Date receivedDate;

    @SerializedName("read")
    private boolean read;

    @SerializedName("allowedToDelete")
    private boolean allowedToDelete;

    private transient boolean singleModeSelected;
    private transient boolean multiModeSelected;
    private transient boolean shouldAnimateAlertIcon = true;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getSubject() {
        return subject;
    }

    public Date getReceivedDate() {
        return receivedDate;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isAllowedToDelete() {
        return allowedToDelete;
    }

    public boolean isSingleModeSelected() {
        return singleModeSelected;
    }

    public void setSingleModeSelected(boolean singleModeSelected) {
        this.singleModeSelected = singleModeSelected;
    }

    public boolean isMultiModeSelected() {
        return multiModeSelected;
    }

    public void setMultiModeSelected(boolean multiModeSelected) {
        this.multiModeSelected = multiModeSelected;
    }

    public boolean shouldAnimateAlertIcon() {
        return shouldAnimateAlertIcon;
    }

    public void setShouldAnimateAlertIcon(boolean shouldAnimateAlertIcon) {
        this.shouldAnimateAlertIcon = shouldAnimateAlertIcon;
    }

    /** One message is one id: the list and the view model find a message by an alert holding its id. */
    @Override
    public boolean equals(Object other) {
        return other instanceof Alert && java.util.Objects.equals(messageId, ((Alert) other).messageId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(messageId);
    }
}
