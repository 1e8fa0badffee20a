/*
 * Wraps the include_password_layer layout in typed view references. inflate creates the tree and
 * passes its root to bind, which finds the TextView with id txtShowPassword and builds the holder.
 * getRoot returns the LinearLayout passed to bind. bind throws if the root is not a LinearLayout
 * or if txtShowPassword is missing beneath it.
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

public final class IncludePasswordLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, also exposed under this public name.
   */
  @NonNull
  public final LinearLayout llPasswordLayer;

  @NonNull
  public final TextView txtShowPassword;

  private IncludePasswordLayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPasswordLayer, @NonNull TextView txtShowPassword) {
    this.rootView = rootView;
    this.llPasswordLayer = llPasswordLayer;
    this.txtShowPassword = txtShowPassword;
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
  public static IncludePasswordLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePasswordLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root instead of parent, which
    // is the view bind expects. parent only shapes the layout params, and addView attaches
    // afterwards.
    View root = inflater.inflate(R.layout.include_password_layer, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting to LinearLayout comes first, so a root of another type fails with ClassCastException
   * before the search.
   */
  @NonNull
  public static IncludePasswordLayerBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view that is not found.
    LinearLayout llPasswordLayer = (LinearLayout) rootView;

    // id holds the id under lookup, so after a break it names the absent view.
    int id;
    missingId: {
      id = R.id.txtShowPassword;
      TextView txtShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtShowPassword == null) {
        break missingId;
      }

      return new IncludePasswordLayerBinding((LinearLayout) rootView, llPasswordLayer,
          txtShowPassword);
    }
    // For example, a layout lacking txtShowPassword yields a message ending in
    // package:id/txtShowPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
