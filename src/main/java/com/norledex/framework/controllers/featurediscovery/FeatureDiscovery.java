package com.norledex.framework.controllers.featurediscovery;

/**
 * Shared definitions of the feature discovery overlay.
 */
public final class FeatureDiscovery {

    private FeatureDiscovery() {
    }

    /**
     * The outline drawn around the highlighted view.
     */
    public enum IconShape {
        CIRCLE,
        ROUNDED_RECTANGLE
    }
}
