/*
 * Turns the guides-details layout into a holder of typed view references: a RelativeLayout root,
 * two ImageViews, a LinearLayout and two TextViews. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up each required child by id and
 * creates the holder only when all of them are found. The references are fixed at construction, so
 * callers reach the views through the public fields and getRoot.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class ActivityGuidesDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. The constructor stores it and getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llContentLayer;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTite;

  private ActivityGuidesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llContentLayer, @NonNull TextView txtDes,
      @NonNull TextView txtTite) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.llContentLayer = llContentLayer;
    this.txtDes = txtDes;
    this.txtTite = txtTite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so layout params can be built from it
   * while this method decides on attachment. Passing attachToParent as true needs a non-null
   * parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityGuidesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guides_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first view that was missing. For example, if imgClose is found but imgIcon is not, the
    // exception names the imgIcon resource.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayout llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTite;
      TextView txtTite = ViewBindings.findChildViewById(rootView, id);
      if (txtTite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityGuidesDetailsBinding((RelativeLayout) rootView, imgClose, imgIcon,
          llContentLayer, txtDes, txtTite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
