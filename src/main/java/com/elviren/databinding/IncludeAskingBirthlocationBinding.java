/*
 * Binds a layout whose root LinearLayout is also exposed as a named field, so getRoot and
 * llLocationAskingLayer return the same object. inflate passes the inflated root to bind. bind
 * casts the root and looks up its single text child, throwing with that child's resource name when
 * it is absent.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class IncludeAskingBirthlocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocationAskingLayer;

  @NonNull
  public final TextView txtAskingLocation;

  private IncludeAskingBirthlocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocationAskingLayer, @NonNull TextView txtAskingLocation) {
    this.rootView = rootView;
    this.llLocationAskingLayer = llLocationAskingLayer;
    this.txtAskingLocation = txtAskingLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAskingBirthlocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAskingBirthlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent only shapes the root's layout parameters;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.include_asking_birthlocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAskingBirthlocationBinding bind(@NonNull View rootView) {
    // The root is itself the location layer, so no lookup is made for it; a root that is not a
    // LinearLayout fails this cast before the text lookup runs.
    LinearLayout llLocationAskingLayer = (LinearLayout) rootView;

    int id = R.id.txtAskingLocation;
    TextView txtAskingLocation = ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no labeled block; the throw happens inline and names
    // the missing id's resource.
    if (txtAskingLocation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeAskingBirthlocationBinding((LinearLayout) rootView, llLocationAskingLayer,
        txtAskingLocation);
  }
}
