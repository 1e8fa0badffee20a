/*
 * Wraps the profile list row layout, giving typed access to a delete icon, a circular profile
 * picture and two text views, with the root LinearLayout stored as both rootView and rlTopLayer.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up four
 * children in order and either constructs the holder or throws a NullPointerException naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;
import com.elviren.custom.CircularImageView;

public final class LayoutProfilelistRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CircularImageView imgProfilePic;

  /**
   * Despite its prefix this field is the root LinearLayout itself, the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout rlTopLayer;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtRelationship;

  private LayoutProfilelistRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull CircularImageView imgProfilePic,
      @NonNull LinearLayout rlTopLayer, @NonNull TextView txtProfileName,
      @NonNull TextView txtRelationship) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgProfilePic = imgProfilePic;
    this.rlTopLayer = rlTopLayer;
    this.txtProfileName = txtProfileName;
    this.txtRelationship = txtRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilelistRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without the layout params set in its layout resource.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilelistRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the view, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profilelist_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilelistRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgProfilePic;
      // CircularImageView is a custom view type in the app. If the view with this id is some other
      // type, the assignment throws ClassCastException, not the missing-id error.
      CircularImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      // The cast comes after two successful lookups, so a missing imgDelete is reported even when
      // the root is not a LinearLayout.
      LinearLayout rlTopLayer = (LinearLayout) rootView;

      id = R.id.txtProfileName;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtRelationship;
      TextView txtRelationship = ViewBindings.findChildViewById(rootView, id);
      if (txtRelationship == null) {
        break missingId;
      }

      return new LayoutProfilelistRowItemBinding((LinearLayout) rootView, imgDelete, imgProfilePic,
          rlTopLayer, txtProfileName, txtRelationship);
    }
    // For example, with imgDelete and imgProfilePic present but txtProfileName absent, id is
    // R.id.txtProfileName and txtRelationship is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
