/*
 * View binding for fragment_supporthub. inflate builds the layout, adds it to a parent if asked,
 * and passes it to bind. bind looks up the web view and the loader image and wraps them with the
 * root; the binding holds nothing beyond these three views.
 */
package com.norledex.supporthub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norledex.app.R;

/** View binding of fragment_supporthub: the hub's page and its loader. */
public final class FragmentSupporthubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView loader;

  private FragmentSupporthubBinding(@NonNull View rootView, @NonNull WebView webView, @NonNull ImageView loader) {
    this.rootView = rootView;
    this.webView = webView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupporthubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view; the addView below
    // adds it only when attachToParent is true and parent isn't null.
    View root = inflater.inflate(R.layout.fragment_supporthub, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupporthubBinding bind(@NonNull View rootView) {
    WebView webView = rootView.findViewById(R.id.web_view);
    ImageView loader = rootView.findViewById(R.id.loader);
    if (webView == null || loader == null) {
      // The message names only the first missing id: with both views absent it reports web_view,
      // since that one is checked first.
      throw new NullPointerException("fragment_supporthub: missing " + (webView == null ? "web_view" : "loader"));
    }
    return new FragmentSupporthubBinding(rootView, webView, loader);
  }
}
