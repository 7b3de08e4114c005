package menu;

import com.pcfinancial.mobile.R;

/** The side panel's places that the savings goals screens lead to or stand under. */
public final class DrawerItems {

    public static final DrawerItem TRANSFERS = new DrawerItem(R.id.side_panel_transfer_funds, "com.norledex.mobi.android.TRANSFER_FUNDS");
    public static final DrawerItem OPEN_ACCOUNT = new DrawerItem(R.id.side_panel_open_account, "com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN");
    public static final DrawerItem MY_SAVINGS_GOALS = new DrawerItem(R.id.nav_my_savings_goals, null);

    private static final DrawerItem[] ALL = {TRANSFERS, OPEN_ACCOUNT, MY_SAVINGS_GOALS};

    private DrawerItems() {
    }

    /** The item of the side-panel id; savings goals when the id is none of these. */
    public static DrawerItem forDrawerId(int drawerId) {
        for (DrawerItem item : ALL) {
            if (item.drawerId == drawerId && drawerId != 0) {
                return item;
            }
        }
        return MY_SAVINGS_GOALS;
    }
}
