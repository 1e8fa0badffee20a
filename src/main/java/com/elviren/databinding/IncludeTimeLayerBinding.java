/*
 * Wraps the include_time_layer layout in typed view references. inflate builds the tree and hands
 * its root to bind, which finds the TextView with id txtTimeOfBirth and builds the holder. getRoot
 * returns the LinearLayout that bind was given. bind throws when the root is not a LinearLayout or
 * when txtTimeOfBirth is absent.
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

public final class IncludeTimeLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, also exposed under this public name.
   */
  @NonNull
  public final LinearLayout llTimeOfBirthLayer;

  @NonNull
  public final TextView txtTimeOfBirth;

  private IncludeTimeLayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeOfBirthLayer, @NonNull TextView txtTimeOfBirth) {
    this.rootView = rootView;
    this.llTimeOfBirthLayer = llTimeOfBirthLayer;
    this.txtTimeOfBirth = txtTimeOfBirth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static IncludeTimeLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimeLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent the
    // inflater would return on attach. addView below attaches when asked.
    View root = inflater.inflate(R.layout.include_time_layer, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout runs before the lookup, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public static IncludeTimeLayerBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view that is not found.
    LinearLayout llTimeOfBirthLayer = (LinearLayout) rootView;

    // id tracks the id being searched, so after a break it identifies the missing child.
    int id;
    missingId: {
      id = R.id.txtTimeOfBirth;
      TextView txtTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOfBirth == null) {
        break missingId;
      }

      return new IncludeTimeLayerBinding((LinearLayout) rootView, llTimeOfBirthLayer, txtTimeOfBirth);
    }
    // For example, a missing txtTimeOfBirth gives a message ending in package:id/txtTimeOfBirth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
