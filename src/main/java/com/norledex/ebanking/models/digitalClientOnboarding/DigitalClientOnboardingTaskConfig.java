package com.norledex.ebanking.models.digitalClientOnboarding;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The display configuration of onboarding tasks, by task type.
 */
public class DigitalClientOnboardingTaskConfig implements Serializable {

    @SerializedName("taskTitles")
    private Map<String, DynamicContent> taskTitles = new HashMap<>();

    public DynamicContent getTaskTitle(String taskType) {
        return taskTitles == null ? null : taskTitles.get(taskType);
    }
}
