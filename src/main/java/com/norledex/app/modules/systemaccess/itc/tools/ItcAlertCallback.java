package com.norledex.app.modules.systemaccess.itc.tools;

/**
 * Callback to be notified when saving should proceed
 */
public interface ItcAlertCallback {
    /**
     * Invoked when the save should proceed
     */
    void proceedToSave();
}
