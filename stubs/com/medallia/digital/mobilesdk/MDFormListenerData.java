// Stand-in for the Medallia Digital mobile SDK (com.medallia.digital.mobilesdk), which is not served
// by any registry here.
package com.medallia.digital.mobilesdk;

/** The form a form event is about and what opened it. */
public class MDFormListenerData {

    private final String formId;
    private final FormTriggerType formTriggerType;

    public MDFormListenerData(String formId, FormTriggerType formTriggerType) {
        this.formId = formId;
        this.formTriggerType = formTriggerType;
    }

    public String getFormId() {
        return formId;
    }

    public FormTriggerType getFormTriggerType() {
        return formTriggerType;
    }
}
