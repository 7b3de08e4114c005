package com.norledex.welcome;

/**
 * Ids of the welcome and sign-on resources used outside data-bound layouts. The values are the
 * merged app resources' ids.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class id {
        private id() {
        }

        public static final int positive = R.id.positive;
    }
}
