package com.norledex.stories.listeners;

/**
 * Told when a row of the stories landing list is tapped.
 */
public interface StoriesLandingListener {

    /** @param storyIndex the position of the story in the list, from 0 */
    void onStoryRowSelected(int storyIndex);
}
