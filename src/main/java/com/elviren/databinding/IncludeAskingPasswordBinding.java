/*
 * Wraps the include_asking_password layout in typed view references. inflate creates the tree and
 * passes its root to bind, which finds the TextView with id txtPasswordEmail and builds the
 * holder. getRoot returns the LinearLayout that bind received. bind throws when the root is not a
 * LinearLayout or when that child is absent.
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

public final class IncludeAskingPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, also exposed under this public name.
   */
  @NonNull
  public final LinearLayout llPasswordAskingLayer;

  @NonNull
  public final TextView txtPasswordEmail;

  private IncludeAskingPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPasswordAskingLayer, @NonNull TextView txtPasswordEmail) {
    this.rootView = rootView;
    this.llPasswordAskingLayer = llPasswordAskingLayer;
    this.txtPasswordEmail = txtPasswordEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static IncludeAskingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAskingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root instead of the parent,
    // which bind requires. parent only informs the layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.include_asking_password, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout runs before the lookup, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  public static IncludeAskingPasswordBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view that is not found.
    LinearLayout llPasswordAskingLayer = (LinearLayout) rootView;

    // id keeps the id under lookup, so after a break it tells which view was missing.
    int id;
    missingId: {
      id = R.id.txtPasswordEmail;
      TextView txtPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordEmail == null) {
        break missingId;
      }

      return new IncludeAskingPasswordBinding((LinearLayout) rootView, llPasswordAskingLayer,
          txtPasswordEmail);
    }
    // For example, a layout lacking txtPasswordEmail gives a message ending in
    // package:id/txtPasswordEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
