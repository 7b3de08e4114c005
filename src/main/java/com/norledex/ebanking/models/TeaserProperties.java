package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The teaser offers published for the client: groups of teasers, each teaser naming the place of
 * the app it shows in (its location, e.g. "accounts_top") and the content it opens.
 */
public class TeaserProperties implements Serializable {

    @SerializedName("teaserProperties")
    private List<TeaserContentProperties> teaserProperties;

    public TeaserProperties() {
    }

    public TeaserProperties(List<TeaserContentProperties> teaserProperties) {
        this.teaserProperties = teaserProperties;
    }

    public List<TeaserContentProperties> getTeaserProperties() {
        return teaserProperties;
    }

    /**
     * The teasers of every group shown at the location, in order.
     */
    public List<Teaser> getTeasers(String location) {
        List<Teaser> found = new ArrayList<>();
        if (teaserProperties != null) {
            for (TeaserContentProperties group : teaserProperties) {
                for (Teaser teaser : group.getTeasers()) {
                    if (location != null && location.equals(teaser.getTeaserLocation())) {
                        found.add(teaser);
                    }
                }
            }
        }
        return found;
    }

    /** One group of teasers. */
    public static class TeaserContentProperties implements Serializable {

        @SerializedName("teasers")
        private List<Teaser> teasers;

        public TeaserContentProperties() {
        }

        public TeaserContentProperties(List<Teaser> teasers) {
            this.teasers = teasers;
        }

        /** Never null: a group without teasers has an empty list. */
        public List<Teaser> getTeasers() {
            return teasers == null ? new ArrayList<>() : teasers;
        }
    }

    /** One teaser: which offer, for which segment, where it shows and what it opens. */
    public static class Teaser implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("segmentId")
        private String segmentId;

        @SerializedName("contentUrl")
        private String contentUrl;

        @SerializedName("location")
        private String teaserLocation;

        public Teaser() {
        }

        public Teaser(String id, String segmentId, String contentUrl, String teaserLocation) {
            this.id = id;
            this.segmentId = segmentId;
            this.contentUrl = contentUrl;
            this.teaserLocation = teaserLocation;
        }

        public String getId() {
            return id;
        }

        public String getSegmentId() {
            return segmentId;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public String getTeaserLocation() {
            return teaserLocation;
        }

        /** The same as {@link #getTeaserLocation()}. */
        public String getLocation() {
            return teaserLocation;
        }
    }
}
