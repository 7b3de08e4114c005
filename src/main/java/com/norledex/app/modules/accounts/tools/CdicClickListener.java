/*
 * A callback interface with one method, launchCdicWebsite, which the implementer handles.
 */
package com.norledex.app.modules.accounts.tools;

public interface CdicClickListener {
    void launchCdicWebsite();
}
