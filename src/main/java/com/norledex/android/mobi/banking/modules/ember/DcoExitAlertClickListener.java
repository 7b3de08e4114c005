package com.norledex.android.mobi.banking.modules.ember;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.norledex.framework.R;
import com.google.gson.Gson;

/**
 * The buttons of the "leave digital client onboarding?" alert: the left one keeps the client on
 * the page, the right one tells the page the client chose to exit and closes the screen.
 */
public final class DcoExitAlertClickListener implements View.OnClickListener {

    public final EmberWebKitActivity activity;

    public DcoExitAlertClickListener(EmberWebKitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Fragment alert = activity.getSupportFragmentManager().findFragmentByTag("alert_dco_close_verify");
        if (alert instanceof DialogFragment) {
            ((DialogFragment) alert).dismissAllowingStateLoss();
        }
        if (view.getId() != R.id.right_button) {
            return;
        }
        if (activity.getWebViewFragment() != null) {
            WebView webView = activity.getWebViewFragment().getWebView();
            if (webView != null) {
                String message = new Gson().toJson(activity.new DCOExitResponse());
                webView.evaluateJavascript("window.postMessage(" + message + ", '*');", null);
            }
        }
        activity.finish();
    }
}
