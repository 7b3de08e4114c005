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

    /** What the onboarding hub shows for a deferred case: one entry per task still to do. */
    public static class HubProduct implements Serializable {
        private final Assignment assignment;
        private final com.norledex.ebanking.dtos.config.solutions.DynamicContent title;

        public HubProduct(Assignment assignment, com.norledex.ebanking.dtos.config.solutions.DynamicContent title) {
            this.assignment = assignment;
            this.title = title;
        }

        public Assignment getAssignment() {
            return assignment;
        }

        public com.norledex.ebanking.dtos.config.solutions.DynamicContent getTitle() {
            return title;
        }
    }

    private transient List<HubProduct> digitalClientOnboardingHubProducts = new ArrayList<>();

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

    /**
     * The hub entries for this case's tasks: each task that is not completed and that the task
     * configuration offers, titled from the configuration.
     */
    public List<HubProduct> generateDigitalClientOnboardingHubProducts(DigitalClientOnboardingTaskConfig taskConfig) {
        List<HubProduct> products = new ArrayList<>();
        if (taskConfig == null) {
            return products;
        }
        for (Assignment assignment : getAssignments()) {
            if ("Completed".equalsIgnoreCase(assignment.getStatus())) {
                continue;
            }
            if (taskConfig.isTaskActive(assignment.getTaskType())) {
                products.add(new HubProduct(assignment, taskConfig.getTaskTitle(assignment.getTaskType())));
            }
        }
        return products;
    }

    public List<HubProduct> getDigitalClientOnboardingHubProducts() {
        return digitalClientOnboardingHubProducts == null ? new ArrayList<>() : digitalClientOnboardingHubProducts;
    }

    public void setDigitalClientOnboardingHubProducts(List<HubProduct> hubProducts) {
        this.digitalClientOnboardingHubProducts = hubProducts;
    }
}
