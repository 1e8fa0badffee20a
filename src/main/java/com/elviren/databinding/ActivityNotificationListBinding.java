/*
 * Gives the notification screen typed access to its back arrow, message list and no-messages text.
 * inflate builds activity_notification_list and passes the root to bind. bind searches for the
 * three ids in order and throws on the first one not found.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

/**
 * Binds activity_notification_list: back arrow, message list and the empty-list text.
 */
public final class ActivityNotificationListBinding implements ViewBinding {
  /**
   * Top view returned by getRoot, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView txtNoMessge;

  /**
   * Private; only bind builds a binding, after all three views are found.
   */
  private ActivityNotificationListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recyclerview, @NonNull TextView txtNoMessge) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerview = recyclerview;
    this.txtNoMessge = txtNoMessge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only when attachToParent is true. A
    // null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stores id before the search, so a break leaves the missing view's id behind for the
      // message.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call means back and recyclerview were
      // found too.
      id = R.id.txtNoMessge;
      TextView txtNoMessge = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMessge == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the layout is not a LinearLayout.
      return new ActivityNotificationListBinding((LinearLayout) rootView, back, recyclerview,
          txtNoMessge);
    }
    // Only a break reaches here. The resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
