package androidx.constraintlayout.core.motion.utils;

/**
 * Mutable data of one info row: its action icon (a drawable resource, 0 for none), its title and
 * its content. Fields may be set after construction.
 */
public final class InfoRowData {

    public Integer actionIcon;
    public Object title;
    public Object content;

    public InfoRowData() {
    }

    public InfoRowData(Object title, Object content) {
        this.title = title;
        this.content = content;
    }

    public InfoRowData(Object title, Object content, int actionIcon) {
        this.actionIcon = actionIcon;
        this.title = title;
        this.content = content;
    }
}
