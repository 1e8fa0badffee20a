/*
 * Wraps the include_great_zodiac layout in typed view references. inflate creates the tree and
 * hands its root to bind, which finds the TextView with id txtZodiac and builds the holder.
 * getRoot returns the LinearLayout that bind received. bind throws when the root is not a
 * LinearLayout or when txtZodiac is absent.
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

public final class IncludeGreatZodiacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, also exposed under this public name.
   */
  @NonNull
  public final LinearLayout llZodiacLayer;

  @NonNull
  public final TextView txtZodiac;

  private IncludeGreatZodiacBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llZodiacLayer, @NonNull TextView txtZodiac) {
    this.rootView = rootView;
    this.llZodiacLayer = llZodiacLayer;
    this.txtZodiac = txtZodiac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so adding getRoot() to a container is up to the caller.
   */
  @NonNull
  public static IncludeGreatZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGreatZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than parent,
    // which is what bind must search. addView below performs any attach.
    View root = inflater.inflate(R.layout.include_great_zodiac, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout runs before the search, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static IncludeGreatZodiacBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view that is not found.
    LinearLayout llZodiacLayer = (LinearLayout) rootView;

    // id holds the id under lookup, so after a break it identifies which view was missing.
    int id;
    missingId: {
      id = R.id.txtZodiac;
      TextView txtZodiac = ViewBindings.findChildViewById(rootView, id);
      if (txtZodiac == null) {
        break missingId;
      }

      return new IncludeGreatZodiacBinding((LinearLayout) rootView, llZodiacLayer, txtZodiac);
    }
    // For example, a missing txtZodiac yields a message ending in package:id/txtZodiac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
