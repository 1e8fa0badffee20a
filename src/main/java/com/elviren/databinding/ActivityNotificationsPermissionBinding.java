/*
 * Wraps one inflated notifications-permission layout and hands out typed references to its views,
 * so callers do not repeat lookups. Both inflate overloads lead into bind. bind resolves every
 * required child by id and stops with an exception naming the first absent one. Only after all
 * lookups succeed does bind run the private constructor, so a returned instance has every field
 * set. getRoot returns the same top-level RelativeLayout each time.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class ActivityNotificationsPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatImageView demoImage;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvNotifPermission;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ActivityNotificationsPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull AppCompatImageView demoImage,
      @NonNull RelativeLayout parentLayout, @NonNull TextView textContent,
      @NonNull TextView tvNotNow, @NonNull TextView tvNotifPermission) {
    this.rootView = rootView;
    this.close = close;
    this.demoImage = demoImage;
    this.parentLayout = parentLayout;
    this.textContent = textContent;
    this.tvNotNow = tvNotNow;
    this.tvNotifPermission = tvNotifPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the tree is built detached, and the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent without
    // attaching, and makes it return the layout's own root for bind. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_notifications_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.demoImage;
      AppCompatImageView demoImage = ViewBindings.findChildViewById(rootView, id);
      if (demoImage == null) {
        break missingId;
      }

      // parentLayout is the root itself, taken by a cast rather than a child lookup. A layout
      // whose root is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvNotifPermission;
      TextView tvNotifPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifPermission == null) {
        break missingId;
      }

      return new ActivityNotificationsPermissionBinding((RelativeLayout) rootView, close, demoImage,
          parentLayout, textContent, tvNotNow, tvNotifPermission);
    }
    // Reached only through a break, and id still holds the lookup that failed. For example, if
    // close is found but demoImage is not, id is R.id.demoImage, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
