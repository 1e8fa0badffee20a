/*
 * Binds a layout whose root LinearLayout is also published as llDobAskingLayer, so both references
 * point at one view. inflate hands the inflated root to bind. bind casts it and looks up the
 * single TextView txtAskingName, throwing with that view's resource name when it cannot be found.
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

public final class IncludeAskingDobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDobAskingLayer;

  @NonNull
  public final TextView txtAskingName;

  private IncludeAskingDobBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDobAskingLayer, @NonNull TextView txtAskingName) {
    this.rootView = rootView;
    this.llDobAskingLayer = llDobAskingLayer;
    this.txtAskingName = txtAskingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAskingDobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAskingDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout parameters; adding it is
    // left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_asking_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAskingDobBinding bind(@NonNull View rootView) {
    // The layer field is the root view itself, found without a lookup; a root of another type
    // fails this cast before any child is searched.
    LinearLayout llDobAskingLayer = (LinearLayout) rootView;

    int id = R.id.txtAskingName;
    TextView txtAskingName = ViewBindings.findChildViewById(rootView, id);
    // Only one child is required, so the missing-view throw sits inline here instead of behind a
    // labeled block.
    if (txtAskingName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeAskingDobBinding((LinearLayout) rootView, llDobAskingLayer, txtAskingName);
  }
}
