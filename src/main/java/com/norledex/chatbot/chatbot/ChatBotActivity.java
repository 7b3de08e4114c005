package com.norledex.chatbot.chatbot;

import android.content.Intent;
import android.os.Bundle;

import com.norledex.android.mobi.banking.tools.NavigationActivity;
import com.pcfinancial.mobile.chatbot.R;

import org.jetbrains.annotations.Nullable;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;

public final class ChatBotActivity extends NavigationActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            intent.putExtra(NAVIGATION_KEY, R.navigation.navigation_chatbot);
        }
        Intent intentDrawer = getIntent();
        if (intentDrawer != null) {
            intentDrawer.putExtra("drawer", SidePanelDrawerType.CHATBOT.getId());
        }
        // The extras go onto the launching intent before super.onCreate, so they are already
        // present when the base class runs its setup.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void registerHelpers() {
        super.registerHelpers();
        getRequestHelpers().registerHelper(ChatBotRequestHelper.class);
    }
}
