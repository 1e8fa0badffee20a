/*
 * Wraps the include_asking_name_query layout in typed references to its root LinearLayout and
 * three TextViews. inflate builds the view tree and passes its root to bind, which looks up the
 * children in a fixed order and builds the holder only when all three are present. getRoot returns
 * the LinearLayout given to bind. If any child is missing, bind throws and no holder is made.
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

public final class IncludeAskingNameQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, also exposed under this public name.
   */
  @NonNull
  public final LinearLayout llNameAskingLayer;

  @NonNull
  public final TextView txtAskName;

  @NonNull
  public final TextView txtGreetings1;

  @NonNull
  public final TextView txtGreetings2;

  private IncludeAskingNameQueryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNameAskingLayer, @NonNull TextView txtAskName,
      @NonNull TextView txtGreetings1, @NonNull TextView txtGreetings2) {
    this.rootView = rootView;
    this.llNameAskingLayer = llNameAskingLayer;
    this.txtAskName = txtAskName;
    this.txtGreetings1 = txtGreetings1;
    this.txtGreetings2 = txtGreetings2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static IncludeAskingNameQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAskingNameQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind needs. parent still provides layout params, and addView attaches afterwards.
    View root = inflater.inflate(R.layout.include_asking_name_query, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayout first, so a root of another type fails with ClassCastException
   * before any lookup.
   */
  @NonNull
  public static IncludeAskingNameQueryBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view that is not found.
    LinearLayout llNameAskingLayer = (LinearLayout) rootView;

    // id is overwritten before each lookup, so after a break it holds the id of the first child
    // that was not found.
    int id;
    missingId: {
      id = R.id.txtAskName;
      TextView txtAskName = ViewBindings.findChildViewById(rootView, id);
      if (txtAskName == null) {
        break missingId;
      }

      // Order matters for the error only. For example, if both greeting views are missing, the
      // break happens here and the message names txtGreetings1, not txtGreetings2.
      id = R.id.txtGreetings1;
      TextView txtGreetings1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetings1 == null) {
        break missingId;
      }

      id = R.id.txtGreetings2;
      TextView txtGreetings2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetings2 == null) {
        break missingId;
      }

      return new IncludeAskingNameQueryBinding((LinearLayout) rootView, llNameAskingLayer, txtAskName,
          txtGreetings1, txtGreetings2);
    }
    // Resolves the id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
