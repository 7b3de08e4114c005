package com.norledex.otvc.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.otvc.R;

/**
 * Host of this device's registration for one-time verification codes by push notification, opened
 * through its action ("com.norledex.mobi.android.OTVC_PUSH_STATUS") by the nickname screen's
 * push-code row; its extra "drawer" is the side-panel selection of the screen it came from.
 */
public class OtvcRegisterPushActivity extends AppBoyActivity {

    @Override
    public ActionbarController createActionbarController() {
        return null;
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.findDrawerItemById(getIntent().getIntExtra("drawer", SidePanelDrawerType.SETTINGS.getId()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishingWithoutSession()) {
            return;
        }
        // The navigation graph opens on the security hub step (OtvcRegisterPushNicknameSecurityHubFragment).
        setContentView(R.layout.activity_otvc_register_push);
    }
}
