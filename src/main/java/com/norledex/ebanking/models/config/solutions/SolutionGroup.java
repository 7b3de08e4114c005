package com.norledex.ebanking.models.config.solutions;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of solution links, as the solutions configuration sends it.
 */
public class SolutionGroup extends SolutionItem {

    /**
     * {@link #getViewType()} of a group shown under a plain header.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    /**
     * {@link #getViewType()} of a group shown under a highlighted header.
     */
    public static final int VIEW_TYPE_HIGHLIGHTED_HEADER = 1;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("title")
    private DynamicContent linkText;

    @SerializedName("links")
    public List<SolutionLink> linksItems;

    @SerializedName("viewType")
    private int viewType;

    @SerializedName("viewItemType")
    private int viewItemType;

    @SerializedName("grid")
    private boolean grid;

    @SerializedName("appsOrSites")
    private boolean appsOrSites = true;

    @SerializedName("filter")
    private List<String> filter;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public DynamicContent getLinkText() {
        return linkText;
    }

    public void setLinkText(DynamicContent linkText) {
        this.linkText = linkText;
    }

    public List<SolutionLink> getLinksItems() {
        return linksItems;
    }

    public void setLinksItems(List<SolutionLink> linksItems) {
        this.linksItems = linksItems;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * 1 when the links show as tiles with an image, anything else for rows.
     */
    public int getViewItemType() {
        return viewItemType;
    }

    public boolean isGrid() {
        return grid;
    }

    /**
     * True for groups listed on the apps and sites screen.
     */
    public boolean isAppsOrSites() {
        return appsOrSites;
    }

    /**
     * The filter keys (such as "fx") under which the group shows on its own.
     */
    public List<String> getFilter() {
        return filter == null ? new ArrayList<>() : filter;
    }
}
