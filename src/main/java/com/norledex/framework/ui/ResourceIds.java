package com.norledex.framework.ui;

/**
 * Ids of the framework UI resources used outside data-bound layouts. The values are the merged
 * app resources' ids.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class id {
        public static final int header = R.id.header;
    }
}
