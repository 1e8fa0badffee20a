/*
 * Gives typed access to the views of the alert_guides_detial_layout layout: two images, a
 * LinearLayout container and two text views, all beneath a RelativeLayout root. inflate builds the
 * layout detached, attaches it to a parent if asked, and passes the root to bind. bind looks up
 * the five views in order and constructs the binding only when all are present; the first absent
 * id is reported in a NullPointerException.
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

public final class AlertGuidesDetialLayoutBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be one.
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

  private AlertGuidesDetialLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llContentLayer, @NonNull TextView txtDes, @NonNull TextView txtTite) {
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
  public static AlertGuidesDetialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertGuidesDetialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alert_guides_detial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertGuidesDetialLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // Checked in this order, so if imgClose and txtDes are both missing, the message names
      // imgClose.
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

      // Reached only after all five lookups succeed. The RelativeLayout cast runs last.
      return new AlertGuidesDetialLayoutBinding((RelativeLayout) rootView, imgClose, imgIcon,
          llContentLayer, txtDes, txtTite);
    }
    // id holds the failed lookup's value, expanded here to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
