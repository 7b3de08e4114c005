/*
 * Abstract data-binding type for activity_securityhub, holding the toolbar and the fragment
 * container as final fields. inflate builds the layout and hands it to bind. bind returns the
 * binding already attached to that view, or else creates the concrete implementation. The
 * one-argument inflate is the three-argument form with no parent and no attaching.
 */
package com.norledex.supporthub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.norledex.app.R;

/** Data binding of activity_securityhub: the masthead and the support hub's graph host. */
public abstract class ActivitySecurityhubBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  protected ActivitySecurityhubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionbar, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivitySecurityhubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityhubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false lets root supply layout params without adding the view.
    // The view is added only when attachToRoot is true and root isn't null, so inflate(inflater)
    // returns it unattached.
    View view = inflater.inflate(R.layout.activity_securityhub, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivitySecurityhubBinding bind(@NonNull View view) {
    // Returning the binding already tagged on the view means calling bind twice on one root yields
    // one object, not a second set of bindings.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof ActivitySecurityhubBinding) {
      return (ActivitySecurityhubBinding) existing;
    }
    return new ActivitySecurityhubBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
