/*
 * Wraps the include_birthlocation_layer layout in typed view references. inflate builds the tree
 * and hands its root to bind, which finds the TextView with id txtShowLocation and builds the
 * holder. getRoot returns the LinearLayout given to bind. bind throws when the root is not a
 * LinearLayout or when txtShowLocation cannot be found beneath it.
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

public final class IncludeBirthlocationLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, also exposed under this public name.
   */
  @NonNull
  public final LinearLayout llLocationLayer;

  @NonNull
  public final TextView txtShowLocation;

  private IncludeBirthlocationLayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocationLayer, @NonNull TextView txtShowLocation) {
    this.rootView = rootView;
    this.llLocationLayer = llLocationLayer;
    this.txtShowLocation = txtShowLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so attaching getRoot() is left to the caller.
   */
  @NonNull
  public static IncludeBirthlocationLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBirthlocationLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than parent,
    // which is the view bind expects. parent only shapes the layout params, and addView attaches
    // afterwards.
    View root = inflater.inflate(R.layout.include_birthlocation_layer, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The LinearLayout cast happens first, so a root of another type throws ClassCastException
   * before any search.
   */
  @NonNull
  public static IncludeBirthlocationLayerBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view that is not found.
    LinearLayout llLocationLayer = (LinearLayout) rootView;

    // id holds the id being searched, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.txtShowLocation;
      TextView txtShowLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtShowLocation == null) {
        break missingId;
      }

      return new IncludeBirthlocationLayerBinding((LinearLayout) rootView, llLocationLayer,
          txtShowLocation);
    }
    // For example, a layout without txtShowLocation produces a message ending in
    // package:id/txtShowLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
