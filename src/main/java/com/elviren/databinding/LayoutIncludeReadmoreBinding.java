/*
 * Binds the layout_include_readmore layout: a LinearLayout root holding a RelativeLayout and a
 * text view. inflate builds the tree and calls bind, which finds both children or throws naming
 * the absent one.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class LayoutIncludeReadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout child found by ID. bind looks it up among the root's descendants, not at the
   * root.
   */
  @NonNull
  public final RelativeLayout rlReadMoreLayer;

  @NonNull
  public final TextView txtReadNow;

  private LayoutIncludeReadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlReadMoreLayer, @NonNull TextView txtReadNow) {
    this.rootView = rootView;
    this.rlReadMoreLayer = rlReadMoreLayer;
    this.txtReadNow = txtReadNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeReadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeReadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Whether the view joins parent is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.layout_include_readmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeReadmoreBinding bind(@NonNull View rootView) {
    int id;
    // rlReadMoreLayer is searched before txtReadNow, so if both are missing only the first is
    // reported.
    missingId: {
      id = R.id.rlReadMoreLayer;
      RelativeLayout rlReadMoreLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlReadMoreLayer == null) {
        break missingId;
      }

      id = R.id.txtReadNow;
      // The search is scoped to this root, so the same ID used in another layout does not clash as
      // long as each layout is bound separately.
      TextView txtReadNow = ViewBindings.findChildViewById(rootView, id);
      if (txtReadNow == null) {
        break missingId;
      }

      return new LayoutIncludeReadmoreBinding((LinearLayout) rootView, rlReadMoreLayer, txtReadNow);
    }
    // Example: with no txtReadNow in the tree, the exception message ends in txtReadNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
