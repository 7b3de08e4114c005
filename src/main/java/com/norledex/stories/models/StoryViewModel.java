package com.norledex.stories.models;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The story being shown and its current slide, shared by the slide screens of one activity. The
 * slide index is published so the slide screen can react when it changes; the download attempts
 * count how often the current slide picture was asked for.
 */
public class StoryViewModel extends ViewModel {

    private List<Story> stories = new ArrayList<>();
    private int storyIndex;
    private final MutableLiveData<Integer> currentSlideIndexLiveData = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> slideDownloadAttemptsLiveData = new MutableLiveData<>(0);

    /** Sets the stories and shows the first slide of the one at the index given. */
    public void setStories(List<Story> stories, int storyIndex) {
        this.stories = stories != null ? stories : new ArrayList<>();
        this.storyIndex = Math.max(0, Math.min(storyIndex, Math.max(0, this.stories.size() - 1)));
        currentSlideIndexLiveData.setValue(0);
        resetSlideDownloadAttempts();
    }

    public int getStoryIndex() {
        return storyIndex;
    }

    public int getNumberOfStories() {
        return stories.size();
    }

    /** The story shown; an empty story while none was given. */
    public Story getCurrentStory() {
        if (storyIndex < 0 || storyIndex >= stories.size()) {
            return new Story();
        }
        return stories.get(storyIndex);
    }

    /** Moves to the next story, at its first slide. */
    public void incrementStoryIndex() {
        if (storyIndex < stories.size() - 1) {
            storyIndex++;
        }
        currentSlideIndexLiveData.setValue(0);
        resetSlideDownloadAttempts();
    }

    /** Moves to the previous story, at its first slide. */
    public void decrementStoryIndex() {
        if (storyIndex > 0) {
            storyIndex--;
        }
        currentSlideIndexLiveData.setValue(0);
        resetSlideDownloadAttempts();
    }

    public int getNumberOfStorySlides() {
        return getCurrentStory().getSlides().size();
    }

    public MutableLiveData<Integer> getCurrentSlideIndexLiveData() {
        return currentSlideIndexLiveData;
    }

    public int getCurrentSlideIndex() {
        Integer index = currentSlideIndexLiveData.getValue();
        return index != null ? index : 0;
    }

    /** The slide number as read to the client, from 1. */
    public int getCurrentSlideNumber() {
        return getCurrentSlideIndex() + 1;
    }

    /** The slide shown; an empty slide when the story has none. */
    public StorySlide getCurrentSlide() {
        List<StorySlide> slides = getCurrentStory().getSlides();
        int index = getCurrentSlideIndex();
        if (index < 0 || index >= slides.size()) {
            return new StorySlide();
        }
        return slides.get(index);
    }

    public String getCurrentSlideImageLocation() {
        return getCurrentSlide().getImageLocation();
    }

    public String getCurrentSlideImageContentDescription() {
        return getCurrentSlide().getImageContentDescription();
    }

    public boolean isFirstSlide() {
        return getCurrentSlideIndex() == 0;
    }

    public boolean isLastSlide() {
        return getCurrentSlideIndex() >= getNumberOfStorySlides() - 1;
    }

    public void incrementCurrentSlideIndex() {
        if (!isLastSlide()) {
            currentSlideIndexLiveData.setValue(getCurrentSlideIndex() + 1);
        }
    }

    public void decrementCurrentSlideIndex() {
        if (!isFirstSlide()) {
            currentSlideIndexLiveData.setValue(getCurrentSlideIndex() - 1);
        }
    }

    public MutableLiveData<Integer> getSlideDownloadAttemptsLiveData() {
        return slideDownloadAttemptsLiveData;
    }

    public int getSlideDownloadAttempts() {
        Integer attempts = slideDownloadAttemptsLiveData.getValue();
        return attempts != null ? attempts : 0;
    }

    /** Counts one more request of the current slide picture. */
    public void incrementSlideDownloadAttempts() {
        slideDownloadAttemptsLiveData.setValue(getSlideDownloadAttempts() + 1);
    }

    public void resetSlideDownloadAttempts() {
        slideDownloadAttemptsLiveData.setValue(0);
    }
}
