package com.norledex.stories.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The stories offered to the client, in the order of the landing list.
 */
public class Stories implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Story> stories = new ArrayList<>();

    public List<Story> getStories() {
        return stories != null ? stories : new ArrayList<>();
    }

    public void setStories(List<Story> stories) {
        this.stories = stories;
    }
}
