/*
 * Gives the manage-profile screen typed access to its back arrow, progress bar, list, day-count
 * text and delete text. inflate builds activity_manage_profile and passes its root to bind. bind
 * finds each of the five ids below that root and throws on the first one absent. getRoot returns
 * the root for display.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

/**
 * Binds activity_manage_profile. The list id is recyclerView, with a capital V.
 */
public final class ActivityManageProfileBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDaysCount;

  @NonNull
  public final TextView txtDelete;

  /**
   * Private; bind is the only caller, and it passes each view only after finding it.
   */
  private ActivityManageProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackArrow, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtDaysCount,
      @NonNull TextView txtDelete) {
    this.rootView = rootView;
    this.imgBackArrow = imgBackArrow;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.txtDaysCount = txtDaysCount;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but adds the root only when attachToParent is true. A
    // null parent with true throws at addView.
    View root = inflater.inflate(R.layout.activity_manage_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores id before searching, so a break leaves id naming the view that was not
      // found.
      id = R.id.imgBackArrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView fails with ClassCastException at this
      // assignment, not at the null check.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtDaysCount;
      TextView txtDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysCount == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the layout is not a LinearLayout.
      return new ActivityManageProfileBinding((LinearLayout) rootView, imgBackArrow, progressBar,
          recyclerView, txtDaysCount, txtDelete);
    }
    // Turns the stored id into its resource name for the thrown message. This is reached only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
