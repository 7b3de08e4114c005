package com.norledex.android.mobi.banking.modules.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.R;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.fragments.webview.BaseWebViewFragment;
import com.norledex.framework.fragments.webview.WebViewInterface;

/**
 * A banking screen showing one web page: the action bar above a web view fragment that the
 * subclass supplies.
 */
public abstract class ParityWebViewActivity extends ParityActivity implements WebViewInterface {

    public static final String TAG_WEB_VIEW_FRAGMENT = "WEB_VIEW_FRAGMENT";

    public BaseWebViewFragment webViewFragment;

    /**
     * The fragment that shows the page; created once per screen.
     */
    @NonNull
    public abstract BaseWebViewFragment createWebViewFragment();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(usesCustomLayout() ? getCustomLayoutId() : R.layout.activity_parity_webview);
        Fragment existing = getSupportFragmentManager().findFragmentByTag(TAG_WEB_VIEW_FRAGMENT);
        if (existing instanceof BaseWebViewFragment) {
            webViewFragment = (BaseWebViewFragment) existing;
        } else {
            webViewFragment = createWebViewFragment();
            if (getIntent() != null && getIntent().getExtras() != null) {
                webViewFragment.setArguments(new Bundle(getIntent().getExtras()));
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(usesCustomLayout() ? R.id.webviewContainer : R.id.web_view_container, webViewFragment, TAG_WEB_VIEW_FRAGMENT)
                    .commitNow();
        }
    }

    /** A screen's own layout, holding the web view page in its webviewContainer (usesCustomLayout). */
    public int getCustomLayoutId() {
        return R.layout.activity_parity_webview;
    }

    public boolean usesCustomLayout() {
        return false;
    }

    public BaseWebViewFragment getWebViewFragment() {
        return webViewFragment;
    }

    /**
     * True when the screen was opened with a back (or close) button instead of the drawer toggle.
     */
    public boolean hasBackButton() {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        return extras != null
                && (extras.getBoolean(ArgsBuilder.ARG_ACTIONBAR_BACK_BUTTON, false)
                || extras.getBoolean(ArgsBuilder.ARG_ACTIONBAR_CLOSE_BUTTON, false));
    }

    @Override
    public boolean hasActionBarBack() {
        return hasBackButton();
    }
}
