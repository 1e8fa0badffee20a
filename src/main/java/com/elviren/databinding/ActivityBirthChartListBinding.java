/*
 * Gives typed, non-null access to the nine child views of the activity_birth_chart_list layout,
 * whose root must be a RelativeLayout. Each inflate overload builds the view tree and passes its
 * root to bind. bind fetches every child by ID in declaration order and constructs the binding
 * only after all of them are found. The first absent ID aborts with a NullPointerException
 * carrying that ID's resource name.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class ActivityBirthChartListBinding implements ViewBinding {
  /**
   * The layout root handed out by getRoot; bind casts it to RelativeLayout after all lookups, so a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityBirthChartListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDown, @NonNull ImageView imageProfile,
      @NonNull ImageView imgBackArrow, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvProfileName, @NonNull TextView txtDes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageDown = imageDown;
    this.imageProfile = imageProfile;
    this.imgBackArrow = imgBackArrow;
    this.layoutProfilePicker = layoutProfilePicker;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.tvProfileName = tvProfileName;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthChartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes from the
    // layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot in every case so the returned View is the layout's own root,
    // even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.activity_birth_chart_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; with attachToParent true and parent null this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up directly under rootView in declaration order, and the first one not
   * found is the only one reported.
   */
  @NonNull
  public static ActivityBirthChartListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this labeled block, skipping construction; id then
    // still holds the ID that failed.
    missingId: {
      id = R.id.imageDown;
      // Returns null when no descendant of rootView carries this ID, which triggers the break
      // below.
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no field of the new binding is null.
      return new ActivityBirthChartListBinding((RelativeLayout) rootView, imageDown, imageProfile,
          imgBackArrow, layoutProfilePicker, nestedScrollView, recyclerview, tvProfileName, txtDes,
          txtTitle);
    }
    // Resolves the failing id to its package:id/name string; for example, if txtDes is absent, the
    // message ends in id/txtDes.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lost or renamed any of these IDs fail at bind time rather
    // than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
