/*
 * Callback a view can invoke to open the privacy and security website.
 */
package com.norledex.app.modules.accounts.tools;

public interface PrivacyAndSecurityMessageClickListener {
    void launchPrivacyAndSecurityWebsite();
}
