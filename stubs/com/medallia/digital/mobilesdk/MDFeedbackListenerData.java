// Stand-in for the Medallia Digital mobile SDK (com.medallia.digital.mobilesdk), which is not served
// by any registry here.
package com.medallia.digital.mobilesdk;

/** A submitted feedback: its form, what opened the form, and the feedback's id. */
public class MDFeedbackListenerData extends MDFormListenerData {

    private final String feedbackUUID;

    public MDFeedbackListenerData(String formId, FormTriggerType formTriggerType, String feedbackUUID) {
        super(formId, formTriggerType);
        this.feedbackUUID = feedbackUUID;
    }

    public String getFeedbackUUID() {
        return feedbackUUID;
    }
}
