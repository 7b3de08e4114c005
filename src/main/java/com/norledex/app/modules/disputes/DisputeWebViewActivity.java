package com.norledex.app.modules.disputes;

import androidx.annotation.NonNull;

import com.norledex.android.mobi.banking.modules.base.ParityWebViewActivity;
import com.norledex.framework.fragments.webview.BaseWebViewFragment;

/**
 * The transaction dispute pages of a credit card: the page at the "url" extra, with the title and
 * back button the extras ask for (see ArgsBuilder).
 */
public class DisputeWebViewActivity extends ParityWebViewActivity {

    @NonNull
    @Override
    public BaseWebViewFragment createWebViewFragment() {
        return new BaseWebViewFragment();
    }
}
