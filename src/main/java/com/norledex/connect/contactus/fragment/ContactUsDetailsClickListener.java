/*
 * Routes a click on the contact us details screen to one of three actions, chosen by the int given
 * at construction: navigation to the find us screen, or opening a social link in another app. Each
 * link click starts a VIEW intent for a URL read from string resources, then reports the link type
 * to the fragment's analytics tracking.
 */
package com.norledex.connect.contactus.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.norledex.connect.ConnectResources;

/**
 * Click listener for the contact us details screen; the action selects between
 * find us navigation (0), the Facebook link (1) and the Twitter link (otherwise).
 */
public final class ContactUsDetailsClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 or 1 falls to the Twitter case, so an unexpected code still opens a
     * link instead of doing nothing.
     */
    public final int action;
    @NonNull
    public final ContactUsDetailsFragment fragment;

    public ContactUsDetailsClickListener(@NonNull ContactUsDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // The clicked view is ignored; only the fragment stored at construction is used.
        ContactUsDetailsFragment passedFragment = this.fragment;

        switch (action) {
            case 0:
                clickInfoNavigation(passedFragment);
                break;
            case 1:
                clickInfoFacebookLike(passedFragment);
                break;
            default:
                clickInfoTwitterFollow(passedFragment);
                break;
        }
    }

    private void clickInfoNavigation(@NonNull ContactUsDetailsFragment fragment) {
        NavController navController = FragmentKt.findNavController(fragment);
        // This id names a navigation action, which NavController.navigate accepts besides a
        // destination id; if the current destination doesn't define it, navigate throws.
        int destinationId = ConnectResources.id.action_contact_us_details_to_find_us;
        navController.navigate(destinationId);
    }

    private void clickInfoFacebookLike(@NonNull ContactUsDetailsFragment fragment) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.getResources().getString(ConnectResources.string.contactus_url_facebook_like)));

        // If no app can handle the URL, startActivity throws ActivityNotFoundException and the
        // tracking call below is skipped.
        fragment.startActivity(intent);
        fragment.getAnalyticsTracking().trackContactUsSocialLinksAction("facebook");
    }

    private void clickInfoTwitterFollow(@NonNull ContactUsDetailsFragment fragment) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.getResources().getString(ConnectResources.string.contactus_url_twitter_follow)));

        // Same order as the Facebook case: tracking only happens after the activity was started
        // without an exception.
        fragment.startActivity(intent);
        fragment.getAnalyticsTracking().trackContactUsSocialLinksAction("twitter");
    }
}
