/*
 * Wraps the include_email_layer layout in typed view references. inflate builds the tree and
 * passes its root to bind, which looks up the TextView with id txtShowEmail and builds the holder.
 * getRoot returns the LinearLayout given to bind. bind throws if the root is not a LinearLayout or
 * if txtShowEmail is not found under it.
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

public final class IncludeEmailLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, also exposed under this public name.
   */
  @NonNull
  public final LinearLayout llEmailLayer;

  @NonNull
  public final TextView txtShowEmail;

  private IncludeEmailLayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmailLayer, @NonNull TextView txtShowEmail) {
    this.rootView = rootView;
    this.llEmailLayer = llEmailLayer;
    this.txtShowEmail = txtShowEmail;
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
  public static IncludeEmailLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmailLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, not parent, which bind
    // casts and searches. parent only supplies layout params, and addView attaches.
    View root = inflater.inflate(R.layout.include_email_layer, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout before the lookup, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public static IncludeEmailLayerBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view that is not found.
    LinearLayout llEmailLayer = (LinearLayout) rootView;

    // id tracks the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.txtShowEmail;
      TextView txtShowEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtShowEmail == null) {
        break missingId;
      }

      return new IncludeEmailLayerBinding((LinearLayout) rootView, llEmailLayer, txtShowEmail);
    }
    // For example, a layout lacking txtShowEmail gives a message ending in
    // package:id/txtShowEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
