package com.norledex.android.mobi.banking.integration.rules;

/**
 * Rules for remote deposit capture.
 */
public interface RdcBusinessRules {
    boolean shouldShowTenureReminder();
}
