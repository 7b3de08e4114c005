package com.norledex.ebanking.models.digitalClientOnboarding;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The display configuration of onboarding tasks, by task type.
 */
public class DigitalClientOnboardingTaskConfig implements Serializable {

    @SerializedName("taskTitles")
    private Map<String, DynamicContent> taskTitles = new HashMap<>();

    /** The task types the onboarding hub currently offers. */
    @SerializedName("activeTasks")
    private List<String> activeTasks = new ArrayList<>();

    public DynamicContent getTaskTitle(String taskType) {
        return taskTitles == null ? null : taskTitles.get(taskType);
    }

    /** True when the hub offers tasks of this type (for example "CreditCardActivation"). */
    public boolean isTaskActive(String taskType) {
        return activeTasks != null && taskType != null && activeTasks.contains(taskType);
    }
}
