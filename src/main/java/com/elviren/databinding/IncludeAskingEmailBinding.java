/*
 * Wraps the include_asking_email layout in typed view references. inflate builds the view tree and
 * passes its root to bind, which finds the one required child and builds the holder. getRoot
 * returns the same LinearLayout that bind received. bind throws if the root is not a LinearLayout
 * or if it has no TextView with id txtAskingEmail.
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

public final class IncludeAskingEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, also exposed under this public name.
   */
  @NonNull
  public final LinearLayout llEmailAskingLayer;

  @NonNull
  public final TextView txtAskingEmail;

  private IncludeAskingEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmailAskingLayer, @NonNull TextView txtAskingEmail) {
    this.rootView = rootView;
    this.llEmailAskingLayer = llEmailAskingLayer;
    this.txtAskingEmail = txtAskingEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static IncludeAskingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAskingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root rather than the
    // parent, which is what bind must receive. Attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.include_asking_email, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayout before any lookup, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  public static IncludeAskingEmailBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view that is not found.
    LinearLayout llEmailAskingLayer = (LinearLayout) rootView;

    // id always holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.txtAskingEmail;
      TextView txtAskingEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtAskingEmail == null) {
        break missingId;
      }

      return new IncludeAskingEmailBinding((LinearLayout) rootView, llEmailAskingLayer,
          txtAskingEmail);
    }
    // For example, a layout without txtAskingEmail gives a message ending in a name of the form
    // package:id/txtAskingEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
