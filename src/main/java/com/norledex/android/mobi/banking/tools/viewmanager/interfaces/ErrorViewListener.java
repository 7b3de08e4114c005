package com.norledex.android.mobi.banking.tools.viewmanager.interfaces;

/**
 * A screen that can replace its content with a full-screen message when its service is not
 * available.
 */
public interface ErrorViewListener {
    void setContentViewForWarmMessage();
}
