/*
 * Binds the views of layout_guides_row_item: an icon, a name text and a LinearLayout that is the
 * root itself. inflate builds the tree and defers to bind, which looks up the two children and
 * throws if either is absent.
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

public final class LayoutGuidesRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * This field refers to the same object as the root returned by getRoot(), not to a separate
   * child.
   */
  @NonNull
  public final LinearLayout llRowToplayer;

  @NonNull
  public final TextView txtName;

  private LayoutGuidesRowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llRowToplayer, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llRowToplayer = llRowToplayer;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the row itself. When attachToParent is
    // true, the row is added to parent just after.
    View root = inflater.inflate(R.layout.layout_guides_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidesRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs are searched, imgIcon then txtName. The first one absent ends the block with id
    // naming it.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // No lookup is made here. findChildViewById searches only descendants of rootView, so the
      // root is cast and used directly. A non-LinearLayout root throws ClassCastException at this
      // line.
      LinearLayout llRowToplayer = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new LayoutGuidesRowItemBinding((LinearLayout) rootView, imgIcon, llRowToplayer,
          txtName);
    }
    // Reached only after a break, so id is R.id.imgIcon or R.id.txtName at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
