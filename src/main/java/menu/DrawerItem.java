package menu;

/** A place the side panel leads to: its item id and the intent action that opens it (if any). */
public class DrawerItem {

    public final int drawerId;
    public final String action;

    public DrawerItem(int drawerId, String action) {
        this.drawerId = drawerId;
        this.action = action;
    }
}
