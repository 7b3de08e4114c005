package com.norledex.framework.viewholders.model;

import java.io.Serializable;

/**
 * One row of a stories list: the story title, its preview picture and whether the client has
 * already seen it. The custom id is the row's stable id (the story's position).
 */
public class StoryPreviewData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int customId;
    private final String title;
    private final String previewImageUri;
    private final boolean seen;

    public StoryPreviewData(int customId, String title, String previewImageUri, boolean seen) {
        this.customId = customId;
        this.title = title;
        this.previewImageUri = previewImageUri;
        this.seen = seen;
    }

    public int getCustomId() {
        return customId;
    }

    public String getTitle() {
        return title;
    }

    public String getPreviewImageUri() {
        return previewImageUri;
    }

    public boolean isSeen() {
        return seen;
    }
}
