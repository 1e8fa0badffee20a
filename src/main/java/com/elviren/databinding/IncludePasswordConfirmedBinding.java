/*
 * Wraps the include_password_confirmed layout in typed view references. inflate builds the tree
 * and passes its root to bind, which looks up the TextView with id txtConfirmPass and builds the
 * holder. getRoot returns the LinearLayout that bind received. bind throws when the root is not a
 * LinearLayout or when txtConfirmPass is not found under it.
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

public final class IncludePasswordConfirmedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, also exposed under this public name.
   */
  @NonNull
  public final LinearLayout llConfirmPassLayer;

  @NonNull
  public final TextView txtConfirmPass;

  private IncludePasswordConfirmedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConfirmPassLayer, @NonNull TextView txtConfirmPass) {
    this.rootView = rootView;
    this.llConfirmPassLayer = llConfirmPassLayer;
    this.txtConfirmPass = txtConfirmPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the caller is responsible for adding getRoot() to a container.
   */
  @NonNull
  public static IncludePasswordConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePasswordConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root, not parent, which
    // bind casts and searches. parent only informs the layout params, and addView does the
    // attaching.
    View root = inflater.inflate(R.layout.include_password_confirmed, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout before any lookup, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static IncludePasswordConfirmedBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view that is not found.
    LinearLayout llConfirmPassLayer = (LinearLayout) rootView;

    // id keeps the id currently being looked up, so after a break it tells which view was missing.
    int id;
    missingId: {
      id = R.id.txtConfirmPass;
      TextView txtConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPass == null) {
        break missingId;
      }

      return new IncludePasswordConfirmedBinding((LinearLayout) rootView, llConfirmPassLayer,
          txtConfirmPass);
    }
    // For example, a missing txtConfirmPass produces a message ending in
    // package:id/txtConfirmPass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
