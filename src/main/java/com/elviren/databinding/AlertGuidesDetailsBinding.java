/*
 * Wraps the alert_guides_details layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate creates the layout, and bind checks and casts that root.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elviren.R;

public final class AlertGuidesDetailsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private AlertGuidesDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertGuidesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertGuidesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_guides_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertGuidesDetailsBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs. The exception
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new AlertGuidesDetailsBinding((LinearLayout) rootView);
  }
}
