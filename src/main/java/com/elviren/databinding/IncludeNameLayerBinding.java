/*
 * Wraps the include_name_layer layout in typed view references. inflate builds the tree and passes
 * its root to bind, which finds the TextView with id txtShowName and builds the holder. getRoot
 * returns the LinearLayout given to bind. bind throws if the root is not a LinearLayout or if
 * txtShowName cannot be found beneath it.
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

public final class IncludeNameLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, also exposed under this public name.
   */
  @NonNull
  public final LinearLayout llShowNameLayer;

  @NonNull
  public final TextView txtShowName;

  private IncludeNameLayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowNameLayer, @NonNull TextView txtShowName) {
    this.rootView = rootView;
    this.llShowNameLayer = llShowNameLayer;
    this.txtShowName = txtShowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static IncludeNameLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNameLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent the inflater
    // would otherwise return. parent only supplies layout params, and addView attaches.
    View root = inflater.inflate(R.layout.include_name_layer, parent, false);
    // A true attachToParent requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The LinearLayout cast happens first, so a root of another type fails with ClassCastException
   * before the lookup.
   */
  @NonNull
  public static IncludeNameLayerBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view that is not found.
    LinearLayout llShowNameLayer = (LinearLayout) rootView;

    // id records the id being searched, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.txtShowName;
      TextView txtShowName = ViewBindings.findChildViewById(rootView, id);
      if (txtShowName == null) {
        break missingId;
      }

      return new IncludeNameLayerBinding((LinearLayout) rootView, llShowNameLayer, txtShowName);
    }
    // For example, a layout without txtShowName gives a message ending in package:id/txtShowName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
