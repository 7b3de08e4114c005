/*
 * Forwards the activity's context-available callback to inject(), which fills the fields on its
 * first call; the context argument is not used.
 */
package com.norledex.app.simpliioffers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectOnContextListener implements OnContextAvailableListener {

    public final Hilt_SimpliiOffersActivity activity;

    public InjectOnContextListener(Hilt_SimpliiOffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
