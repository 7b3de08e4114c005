package com.norledex.android.mobi.banking.main.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Notes that the device language changed, so the next banking screen that starts can react
 * (reload texts that came from the server in the old language) and acknowledge it.
 */
public class LocaleChangeReceiver extends BroadcastReceiver {

    private static volatile boolean localeChanged = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            localeChanged = true;
        }
    }

    public static boolean localeHasChanged() {
        return localeChanged;
    }

    public static void acknowledgedChange() {
        localeChanged = false;
    }
}
