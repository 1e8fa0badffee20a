/*
 * Wraps the notification row layout so callers reach its date and message text views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which checks each
 * required child and builds the instance; the private constructor leaves no other way to create
 * one. getRoot() and llRootlayer expose the same LinearLayout root.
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

public final class LayoutNotificatonRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessage;

  private LayoutNotificatonRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootlayer, @NonNull TextView txtDate,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.llRootlayer = llRootlayer;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificatonRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificatonRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, and attaching happens only through addView
    // below. Passing parent still lets the inflater build layout params for the root, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_notificaton_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificatonRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-id error.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new LayoutNotificatonRowItemBinding((LinearLayout) rootView, llRootlayer, txtDate,
          txtMessage);
    }
    // id still holds the last id tried, so the message names the first absent view. For example, a
    // row lacking only txtMessage reports a name ending in id/txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
