/*
 * Binds the activity_user_location layout, whose root must be a LinearLayout, to typed fields for
 * its two text views. inflate creates the layout and passes the root to bind, which looks up both
 * views and throws naming the first id it cannot find.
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

public final class ActivityUserLocationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEnterLocation;

  @NonNull
  public final TextView txtOk;

  private ActivityUserLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtEnterLocation, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.txtEnterLocation = txtEnterLocation;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. Attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // txtEnterLocation is checked before txtOk, so if both are absent the error names
      // txtEnterLocation.
      id = R.id.txtEnterLocation;
      TextView txtEnterLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterLocation == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // Both views were found. The cast requires the layout root to be a LinearLayout.
      return new ActivityUserLocationBinding((LinearLayout) rootView, txtEnterLocation, txtOk);
    }
    // getResourceName expands the failed id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
