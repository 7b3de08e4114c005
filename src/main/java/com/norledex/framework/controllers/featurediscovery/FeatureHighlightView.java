/*
 * Pairs a target View with the IconShape used to highlight it; the fragment reads both when adding
 * its discovery step, and the empty constructor leaves both null.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.view.View;

public class FeatureHighlightView {
    public FeatureDiscovery.IconShape shape;
    public View view;

    public FeatureHighlightView() {
    }

    public FeatureHighlightView(View view, FeatureDiscovery.IconShape shape) {
        this.shape = shape;
        this.view = view;
    }

    public FeatureDiscovery.IconShape getShape() {
        return shape;
    }

    public View getView() {
        return view;
    }
}
