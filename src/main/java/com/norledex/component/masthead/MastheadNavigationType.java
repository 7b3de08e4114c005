package com.norledex.component.masthead;

/**
 * What the masthead's navigation button does: open the side drawer, go back, close the flow, or
 * no button at all.
 */
public enum MastheadNavigationType {
    DRAWER,
    BACK,
    CLOSE,
    NONE
}
