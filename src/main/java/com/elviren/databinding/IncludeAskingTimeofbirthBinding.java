/*
 * Wraps the include_asking_timeofbirth layout in typed view references. inflate produces the tree
 * and passes its root to bind, which locates the TextView with id txtQuerytob and builds the
 * holder. getRoot returns the LinearLayout that bind was given. bind throws if the root is not a
 * LinearLayout or if that child is missing.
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

public final class IncludeAskingTimeofbirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, also exposed under this public name.
   */
  @NonNull
  public final LinearLayout llQueryTimeofBirth;

  @NonNull
  public final TextView txtQuerytob;

  private IncludeAskingTimeofbirthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQueryTimeofBirth, @NonNull TextView txtQuerytob) {
    this.rootView = rootView;
    this.llQueryTimeofBirth = llQueryTimeofBirth;
    this.txtQuerytob = txtQuerytob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the caller is responsible for adding getRoot() to a container.
   */
  @NonNull
  public static IncludeAskingTimeofbirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAskingTimeofbirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root, not parent, because bind
    // casts and searches that root. Attaching happens through addView below.
    View root = inflater.inflate(R.layout.include_asking_timeofbirth, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout before the lookup, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  public static IncludeAskingTimeofbirthBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view that is not found.
    LinearLayout llQueryTimeofBirth = (LinearLayout) rootView;

    // id records the id currently being looked up, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.txtQuerytob;
      TextView txtQuerytob = ViewBindings.findChildViewById(rootView, id);
      if (txtQuerytob == null) {
        break missingId;
      }

      return new IncludeAskingTimeofbirthBinding((LinearLayout) rootView, llQueryTimeofBirth,
          txtQuerytob);
    }
    // For example, a missing txtQuerytob yields a message ending in package:id/txtQuerytob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
