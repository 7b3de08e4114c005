package com.norledex.ebanking.models.digitalClientOnboarding;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The onboarding case of a new client: its status and the tasks assigned to the client.
 */
public class DigitalClientOnboardingCaseAssignment implements Serializable {

    /**
     * One task of the case, such as activating a credit card.
     */
    public static class Assignment implements Serializable {

        @SerializedName("taskId")
        private String taskId;

        @SerializedName("taskType")
        private String taskType;

        @SerializedName("status")
        private String status;

        public String getTaskId() {
            return taskId;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getStatus() {
            return status;
        }
    }

    @SerializedName("status")
    private String status;

    @SerializedName("assignments")
    private List<Assignment> assignments = new ArrayList<>();

    private boolean caseAssignmentDownloaded;

    public String getStatus() {
        return status;
    }

    public List<Assignment> getAssignments() {
        return assignments == null ? new ArrayList<>() : assignments;
    }

    public boolean isCaseAssignmentDownloaded() {
        return caseAssignmentDownloaded;
    }

    public void setCaseAssignmentDownloaded(boolean caseAssignmentDownloaded) {
        this.caseAssignmentDownloaded = caseAssignmentDownloaded;
    }
}
