package com.norledex.component.masthead;

/**
 * What the masthead's navigation button does: open the side drawer, go back, close the flow, or
 * no button at all. The id is the form header models keep it in.
 */
public enum MastheadNavigationType {
    DRAWER(0),
    BACK(1),
    CLOSE(2),
    NONE(3);

    private final int id;

    MastheadNavigationType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The type kept as [id]; NONE for an unknown id. */
    public static MastheadNavigationType fromId(int id) {
        for (MastheadNavigationType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return NONE;
    }
}
