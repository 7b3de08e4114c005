package com.norledex.chatbot.chatbot;

import android.content.Intent;
import android.os.Bundle;

import com.norledex.android.mobi.banking.tools.NavigationActivity;
import com.pcfinancial.mobile.chatbot.R;

import org.jetbrains.annotations.Nullable;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;

import dagger.hilt.android.AndroidEntryPoint;

// Hilt's base (Hilt_ChatBotActivity) stands between this activity and NavigationActivity, as the
// Hilt plugin would place it: the chat bot page is a Hilt fragment.
@AndroidEntryPoint(NavigationActivity.class)
public final class ChatBotActivity extends Hilt_ChatBotActivity {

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
