/*
 * Binds the three required views of the layout_include_subscription layout under a LinearLayout
 * root: an image, a RelativeLayout and a text view. inflate creates the tree, optionally adds it
 * to the parent, and defers to bind. bind searches the root's descendants for each ID in turn and
 * throws on the first one missing, so a returned binding has every field set.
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

public final class LayoutIncludeSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final RelativeLayout rlSubscribeLayer;

  /**
   * Shares its ID name with LayoutIncludeReadmoreBinding.txtReadNow. Each binding resolves it only
   * within its own root.
   */
  @NonNull
  public final TextView txtReadNow;

  private LayoutIncludeSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDiamond, @NonNull RelativeLayout rlSubscribeLayer,
      @NonNull TextView txtReadNow) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.rlSubscribeLayer = rlSubscribeLayer;
    this.txtReadNow = txtReadNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. This keeps the returned root equal to the
    // inflated layout whether attachToParent is true or false.
    View root = inflater.inflate(R.layout.layout_include_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The search order is imgDiamond, rlSubscribeLayer, txtReadNow. id is reassigned before each
    // lookup so the failure path can name it.
    missingId: {
      id = R.id.imgDiamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.rlSubscribeLayer;
      RelativeLayout rlSubscribeLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscribeLayer == null) {
        break missingId;
      }

      id = R.id.txtReadNow;
      TextView txtReadNow = ViewBindings.findChildViewById(rootView, id);
      if (txtReadNow == null) {
        break missingId;
      }

      // The root cast comes last. A tree whose root is not a LinearLayout fails here with
      // ClassCastException, after all three children were found.
      return new LayoutIncludeSubscriptionBinding((LinearLayout) rootView, imgDiamond,
          rlSubscribeLayer, txtReadNow);
    }
    // Example: a tree missing rlSubscribeLayer fails on the second lookup, and txtReadNow is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
