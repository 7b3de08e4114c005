/*
 * Declares the binding for the insights getting-ready layout: two text views and a switch row held
 * as final fields, plus a model variable whose setter the subclass supplies. The static inflate
 * methods inflate the layout without attaching it and add it to the parent only when attachToRoot
 * is true and a parent exists. They then pass the root to bind, which returns the binding already
 * stored on the view or builds FragmentMicroMobileInsightsGettingReadyBindingImpl.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsViewModel;
import com.norledex.framework.views.component.SwitchComponentView;

/** Data binding of fragment_micro_mobile_insights_getting_ready. */
public abstract class FragmentMicroMobileInsightsGettingReadyBinding extends ViewDataBinding {
  @NonNull
  public final TextView microMobileInsightsGettingReadyMessage;

  @NonNull
  public final SwitchComponentView microMobileInsightsInsightAlertsSwitch;

  @NonNull
  public final TextView microMobileInsightsPersonalizeInsightAlerts;

  /**
   * The value last passed to setModel; it stays null until a model is set.
   */
  @Bindable
  protected MicroMobileInsightsViewModel mModel;

  protected FragmentMicroMobileInsightsGettingReadyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView microMobileInsightsGettingReadyMessage, SwitchComponentView microMobileInsightsInsightAlertsSwitch, TextView microMobileInsightsPersonalizeInsightAlerts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.microMobileInsightsGettingReadyMessage = microMobileInsightsGettingReadyMessage;
    this.microMobileInsightsInsightAlertsSwitch = microMobileInsightsInsightAlertsSwitch;
    this.microMobileInsightsPersonalizeInsightAlerts = microMobileInsightsPersonalizeInsightAlerts;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable MicroMobileInsightsViewModel model);

  @Nullable
  public MicroMobileInsightsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMicroMobileInsightsGettingReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroMobileInsightsGettingReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with attachToRoot false so the parent only lends layout parameters. Adding the view
    // by hand afterwards keeps the returned binding tied to the layout root rather than to the
    // parent.
    View view = inflater.inflate(R.layout.fragment_micro_mobile_insights_getting_ready, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentMicroMobileInsightsGettingReadyBinding bind(@NonNull View view) {
    // Reusing the binding stored on the view means two bind calls on the same root return the same
    // object.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentMicroMobileInsightsGettingReadyBinding) {
      return (FragmentMicroMobileInsightsGettingReadyBinding) existing;
    }
    return new FragmentMicroMobileInsightsGettingReadyBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
