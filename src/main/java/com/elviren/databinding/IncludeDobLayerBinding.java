/*
 * Wraps the include_dob_layer layout in typed view references. inflate creates the tree and passes
 * its root to bind, which finds the TextView with id txtDob and builds the holder. getRoot returns
 * the LinearLayout passed to bind. bind throws when the root is not a LinearLayout or when txtDob
 * is missing.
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

public final class IncludeDobLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, also exposed under this public name.
   */
  @NonNull
  public final LinearLayout llDobLayer;

  @NonNull
  public final TextView txtDob;

  private IncludeDobLayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDobLayer,
      @NonNull TextView txtDob) {
    this.rootView = rootView;
    this.llDobLayer = llDobLayer;
    this.txtDob = txtDob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is involved, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static IncludeDobLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDobLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root instead of the parent the
    // inflater would otherwise return. addView below performs the attach.
    View root = inflater.inflate(R.layout.include_dob_layer, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting to LinearLayout comes first, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public static IncludeDobLayerBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view that is not found.
    LinearLayout llDobLayer = (LinearLayout) rootView;

    // id keeps the id under lookup, so after a break it names the absent child.
    int id;
    missingId: {
      id = R.id.txtDob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      return new IncludeDobLayerBinding((LinearLayout) rootView, llDobLayer, txtDob);
    }
    // For example, a missing txtDob yields a message ending in package:id/txtDob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
