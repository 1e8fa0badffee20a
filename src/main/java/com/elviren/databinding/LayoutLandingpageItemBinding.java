/*
 * Binds the two required image views of the layout_landingpage_item layout under a LinearLayout
 * root. inflate builds the view tree and calls bind. bind locates imgAnim and imgItem among the
 * root's descendants, then constructs the binding or throws naming the absent ID.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class LayoutLandingpageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID below the root. This field is never null once a binding exists.
   */
  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final ImageView imgItem;

  private LayoutLandingpageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAnim,
      @NonNull ImageView imgItem) {
    this.rootView = rootView;
    this.imgAnim = imgAnim;
    this.imgItem = imgItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandingpageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandingpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching, if requested, is done by addView so
    // the inflated layout is what gets bound.
    View root = inflater.inflate(R.layout.layout_landingpage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandingpageItemBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, imgAnim first. If both are missing, the message names imgAnim.
    missingId: {
      id = R.id.imgAnim;
      ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. Another root class throws ClassCastException here, not the
      // missing-ID exception.
      return new LayoutLandingpageItemBinding((LinearLayout) rootView, imgAnim, imgItem);
    }
    // Example: a tree with imgAnim but no imgItem reports an entry name of imgItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
