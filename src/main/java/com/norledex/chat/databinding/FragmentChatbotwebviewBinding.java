/*
 * Holds the chat bot screen's root frame, its loader image and its web view, each found by id in
 * an inflated fragment_chatbotwebview layout. inflate always inflates without attaching, attaches
 * by hand when asked, and then calls bind. bind looks up each required child and throws if any of
 * them is missing.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.chat.R;

/**
 * View binding of {@code R.layout.fragment_chatbotwebview}: the chat bot page and the loader shown
 * while it prepares.
 */
public final class FragmentChatbotwebviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView loader;
    @NonNull
    public final WebView webView;

    private FragmentChatbotwebviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView loader, @NonNull WebView webView) {
        this.rootView = rootView;
        this.loader = loader;
        this.webView = webView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatbotwebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatbotwebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, a null parent fails at addView.
        final View root = inflater.inflate(R.layout.fragment_chatbotwebview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatbotwebviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that was
        // not found, so the message can name it. Example: with no web_view child, id is
        // R.id.web_view, and the message is "Missing required view with ID: " followed by that
        // id's resource name.
        missingId:
        {
            id = R.id.loader;
            ImageView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new FragmentChatbotwebviewBinding((FrameLayout) rootView, loader, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
