package com.norledex.app.modules.systemaccess.pushnotifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * View model that handle data manipulation of message centre feed alerts and manages the list pagination offset to
 * dictate the amount of items to load from the service and pass to the list.
 */
public class MessageCentreViewModel extends ViewModel {

    /**
     * Insertion-ordered set, so feed order is kept and alerts that are equal are held only once.
     */
    public final MutableLiveData<Set<Alert>> feedRows = new MutableLiveData<>();
    public final MutableLiveData<Alert> selectedAlertData = new MutableLiveData<>();
    /**
     * Stays unset until setLastFetchedFeedCount runs. getLastFetchedFeedCount unboxes it and
     * throws NullPointerException before that.
     */
    public final MutableLiveData<Integer> lastFetchedCount = new MutableLiveData<>();

    public int messageCentreFeedOffset;
    /**
     * -1 means no deleted position is recorded.
     */
    public int deletedItemPosition = -1;

    public MessageCentreViewModel() {
        feedRows.setValue(new LinkedHashSet<>());
    }

    public int getLastFetchedFeedCount() {
        return lastFetchedCount.getValue();
    }

    public int getMessageCentreFeedOffset() {
        return messageCentreFeedOffset;
    }

    public LiveData<Set<Alert>> getMessageCentreFeedRowsLiveData() {
        return feedRows;
    }

    public Set<Alert> getMessageCentreFeeds() {
        return feedRows.getValue();
    }

    /**
     * Returns 0 when the feed set is null or empty.
     */
    public int getMultiModeSelectedCount() {
        int selectedCount = 0;
        if (feedRows.getValue() != null) {
            for (Alert alert : feedRows.getValue()) {
                if (alert.isMultiModeSelected()) {
                    selectedCount++;
                }
            }
        }
        return selectedCount;
    }

    public Alert getSelectedAlert() {
        return selectedAlertData.getValue();
    }

    public MutableLiveData<Alert> getSelectedAlertLiveData() {
        return selectedAlertData;
    }

    /**
     * Check if there are any items selected
     * @return true iff there is an item is selected
     */
    public boolean isMultiSelectedModeEnabled() {
        return this.getMultiModeSelectedCount() != 0;
    }

    /**
     * Method to remove deleted message centre feeds.
     *
     * @param messageFeedIdsList List of messageId's associated to a deleted message centre alert that needs to be
     *                           removed from list.
     */
    public void removeDeletedMessageFeeds(ArrayList<String> messageFeedIdsList) {
        // The set is changed in place, then set again so observers are notified. Matching depends
        // on Alert equality with an alert that has only its message id set.
        Set<Alert> alerts = getMessageCentreFeeds();

        for (String messageId : messageFeedIdsList) {
            Alert alert = new Alert();
            alert.setMessageId(messageId);

            if (alerts.contains(alert)) {
                alerts.remove(alert);
            }
        }

        feedRows.setValue(alerts);

        // Adjust the offset because some feeds are deleted.
        messageCentreFeedOffset -= messageFeedIdsList.size();
        resetDeletedItemPosition();
    }

    public void resetAlertFeedOffset() {
        messageCentreFeedOffset = 0;
    }

    public void resetDeletedItemPosition() {
        deletedItemPosition = -1;
    }

    public void setLastFetchedFeedCount(int size) {
        lastFetchedCount.setValue(size);
    }

    public void setMessageCentreFeedOffset() {
        // Each page moves the offset by 25, so after two pages it is 50.
        messageCentreFeedOffset += 25;
    }

    public void setSelectedAlert(Alert alert) {
        selectedAlertData.setValue(alert);
    }
}
