package drawer;

import android.content.Context;
import android.content.Intent;

import com.norledex.android.mobi.banking.integration.BANKING;

import menu.DrawerItem;

/** Makes the intents that open the side panel's places from a screen. */
public class DrawerManager {

    /** The intent of the place's action, kept inside the app. */
    public Intent createIntent(DrawerItem item) {
        Intent intent = new Intent(item.action);
        intent.setPackage(BANKING.getApplicationContext().getPackageName());
        return intent;
    }

    /** Readies the intent to start from the screen: the place opens over it, not as a new task. */
    public void prepareIntent(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
