/*
 * Gives typed access to the views of the fragment_chatbotwebview layout: the root FrameLayout, the
 * loader image and the web view. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and throws if either one is missing, so a returned binding
 * always holds non-null views.
 */
package com.norledex.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.pcfinancial.mobile.chatbot.R;

public final class FragmentChatbotwebviewBinding {

    private final FrameLayout rootView;

    public final ImageView loader;

    public final WebView webView;

    private FragmentChatbotwebviewBinding(FrameLayout frameLayout, ImageView imageView, WebView webView) {
        this.rootView = frameLayout;
        this.loader = imageView;
        this.webView = webView;
    }

    /**
     * id always holds the view being looked up, so the exception names the view that is missing.
     * For example, if loader is found but web_view is not, id is R.id.web_view. The cast assumes
     * the root is a FrameLayout and throws ClassCastException otherwise.
     */
    public static FragmentChatbotwebviewBinding bind(View view) {
        int id = R.id.loader;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.loader);
        if (imageView != null) {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
            if (webView != null) {
                return new FragmentChatbotwebviewBinding((FrameLayout) view, imageView, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the inflated view is not attached to anything and is returned detached.
     */
    public static FragmentChatbotwebviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentChatbotwebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than the parent, and bind gets the view it expects. attachToParent true needs a
        // non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_chatbotwebview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }
}
