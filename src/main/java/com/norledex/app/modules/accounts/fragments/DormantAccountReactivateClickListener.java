/*
 * Handles the buttons on the dormant account reactivation instructions screen, with the action
 * fixed per instance. Actions 0 and 1 hand an in-app deep link to the fragment's listener. Any
 * other action finishes the host activity.
 */
package com.norledex.app.modules.accounts.fragments;

import android.app.Activity;
import android.view.View;
import com.norledex.app.R;

public final class DormantAccountReactivateClickListener implements View.OnClickListener
{
    /**
     * 0 sends the edeposit link, 1 sends the findUs link, and every other value, such as 2, closes
     * the screen.
     */
    public final int action;
    public final DormantAccountReactivateInstructionsDetailsFragment fragment;

    public DormantAccountReactivateClickListener( DormantAccountReactivateInstructionsDetailsFragment fragment, int action )
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View view )
    {
        switch (action)
        {
            case 0:
                DormantAccountReactivateInstructionsDetailsFragment fragmentLocal = fragment;
                DormantAccountReactivateInstructionsDetailsFragment.Listener listener = fragmentLocal.listener;
                // If no listener is set, the click does nothing.
                if (listener != null)
                {
                    listener.launchCallToActionInternalDeepLink( fragmentLocal.getString(R.string.deeplink_url_base) + "://edeposit" );
                }
                break;
            case 1:
                DormantAccountReactivateInstructionsDetailsFragment fragmentLocal2 = fragment;
                DormantAccountReactivateInstructionsDetailsFragment.Listener listener2 = fragmentLocal2.listener;
                if (listener2 != null)
                {
                    listener2.launchCallToActionInternalDeepLink( fragmentLocal2.getString(R.string.deeplink_url_base) + "://findUs" );
                }
                break;
            default:
                Activity activity = fragment.getActivity();
                // getActivity() is null once the fragment is detached, so a late click is ignored
                // instead of throwing.
                if (activity != null)
                {
                    activity.finish();
                }
                break;
        }
    }
}
