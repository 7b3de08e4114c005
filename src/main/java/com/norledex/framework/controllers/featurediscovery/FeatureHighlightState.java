package com.norledex.framework.controllers.featurediscovery;

/**
 * States of a screen's feature highlight sequence, as seen through the current highlight that the
 * activity publishes (currentFeatureHighlight): a highlight while one is shown, and none once the
 * sequence has run out or was left early.
 */
public final class FeatureHighlightState {

    /** The sequence has stopped: no highlight is current. */
    public static final FeatureHighlight STOPPED = null;

    private FeatureHighlightState() {
    }
}
