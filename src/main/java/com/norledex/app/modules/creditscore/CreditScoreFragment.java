package com.norledex.app.modules.creditscore;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.app.R;

import config.StringUtils;

/**
 * The credit score service's terms, shown before the client's first score: the bank's terms page
 * (credit_score_terms_url under the web base) in a web view, whose agree and cancel buttons call
 * the page's "CreditScoreTerms" interface; the choice goes to the host screen (Listener).
 */
public class CreditScoreFragment extends Fragment {

    public interface Listener {
        void onAgree();

        void onCancel();

        void onRetry();
    }

    /** The name the terms page calls the agree and cancel choices by. */
    public static final String TERMS_INTERFACE = "CreditScoreTerms";

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView terms = (WebView) inflater.inflate(R.layout.fragment_creditscore_consent, container, false);
        terms.getSettings().setJavaScriptEnabled(true);
        terms.addJavascriptInterface(new Terms(), TERMS_INTERFACE);
        String url = getString(R.string.credit_score_terms_url);
        if (!url.startsWith("http")) {
            url = StringUtils.getInstance().getWebHost() + url;
        }
        terms.loadUrl(url);
        return terms;
    }

    private Listener listener() {
        return getActivity() instanceof Listener ? (Listener) getActivity() : null;
    }

    /** The terms page's buttons; the page calls them off the main thread, so they hop onto it. */
    public final class Terms {

        @JavascriptInterface
        public void agree() {
            View view = getView();
            if (view != null) {
                view.post(() -> {
                    Listener listener = listener();
                    if (listener != null) {
                        listener.onAgree();
                    }
                });
            }
        }

        @JavascriptInterface
        public void cancel() {
            View view = getView();
            if (view != null) {
                view.post(() -> {
                    Listener listener = listener();
                    if (listener != null) {
                        listener.onCancel();
                    }
                });
            }
        }
    }
}
