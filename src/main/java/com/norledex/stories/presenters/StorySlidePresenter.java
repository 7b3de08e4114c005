package com.norledex.stories.presenters;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.stories.ResourceIds;
import com.norledex.stories.fragments.StoryErrorFragment;

import java.io.File;

/**
 * The decisions of the slide screen: when the call to action shows, where swipes lead, what the
 * controls read to the client, and when a slide picture that can't be had ends in the error screen.
 */
public class StorySlidePresenter {

    /** A slide picture asked for this many times without success ends in the error screen. */
    public static final int MAX_SLIDE_DOWNLOAD_ATTEMPTS = 3;
    private static final String ERROR_FRAGMENT_TAG = "StoryErrorFragment";

    private final FragmentActivity activity;
    private final int numberOfSlides;

    public StorySlidePresenter(FragmentActivity activity, int numberOfSlides) {
        this.activity = activity;
        this.numberOfSlides = numberOfSlides;
    }

    /**
     * Shows the story error screen when the slide has no picture address or its picture could not be
     * had after {@link #MAX_SLIDE_DOWNLOAD_ATTEMPTS} attempts; once only.
     */
    public void toShowErrorDialog(String imageUri, int downloadAttempts) {
        if (!TextUtils.isEmpty(imageUri) && downloadAttempts < MAX_SLIDE_DOWNLOAD_ATTEMPTS) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.isStateSaved() || manager.findFragmentByTag(ERROR_FRAGMENT_TAG) != null) {
            return;
        }
        new StoryErrorFragment().show(manager, ERROR_FRAGMENT_TAG);
    }

    /** True when the story has an in-app deep link to open. */
    public boolean isCallToActionButtonForDeepLink(String deepLinkUrl) {
        return !TextUtils.isEmpty(deepLinkUrl) && !TextUtils.isEmpty(deepLinkUrl.trim());
    }

    /** The call to action shows on the last slide of a story that has a deep link or a web address. */
    public boolean shouldShowCallToActionButton(String deepLinkUrl, DynamicContent externalUrl, int slideIndex) {
        boolean hasTarget = isCallToActionButtonForDeepLink(deepLinkUrl)
                || (externalUrl != null && !TextUtils.isEmpty(externalUrl.getLocalizedValue()));
        return hasTarget && slideIndex == numberOfSlides - 1;
    }

    public int getCallToActionButtonVisibility(String deepLinkUrl, DynamicContent externalUrl, int slideIndex) {
        return shouldShowCallToActionButton(deepLinkUrl, externalUrl, slideIndex) ? View.VISIBLE : View.GONE;
    }

    public boolean shouldSwipeToNextStory(int storyIndex, int lastStoryIndex) {
        return storyIndex < lastStoryIndex;
    }

    public boolean shouldSwipeToPreviousStory(int storyIndex) {
        return storyIndex > 0;
    }

    /** The downloaded slide picture; a plain background while it isn't there. */
    public Drawable getStorySlideBackgroundDrawable(String imageLocation) {
        if (!TextUtils.isEmpty(imageLocation) && new File(imageLocation).exists()) {
            Drawable drawable = Drawable.createFromPath(imageLocation);
            if (drawable != null) {
                return drawable;
            }
        }
        return new ColorDrawable(0xFF000000);
    }

    public String getPreviousButtonContentDescription(boolean isFirstSlide) {
        return activity.getString(isFirstSlide
                ? ResourceIds.string.spotlight_details_page_previous_story
                : ResourceIds.string.spotlight_details_page_previous_slide);
    }

    public String getNextButtonContentDescription(boolean isLastSlide) {
        return activity.getString(isLastSlide
                ? ResourceIds.string.spotlight_details_page_next_story
                : ResourceIds.string.spotlight_details_page_next_slide);
    }

    /** "Slide 2 of 5" */
    public String getProgressBarContentDescription(int slideNumber, int numberOfSlides) {
        return activity.getString(ResourceIds.string.spotlight_details_page_progress, slideNumber, numberOfSlides);
    }
}
