package com.norledex.app.modules.accounts.tools;

import android.view.View;

import com.norledex.ebanking.models.config.solutions.SolutionLink;

/**
 * Callbacks of the support hub row of the accounts list: the contact us row was tapped (with the
 * row's view), or the hub's link is to be opened.
 */
public interface SupportHubClickListener {
    void onContactUsClicked(View view);

    void launchSupportHub(SolutionLink link);
}
