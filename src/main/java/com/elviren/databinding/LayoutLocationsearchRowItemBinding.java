/*
 * Binds the views of the layout_locationsearch_row_item layout: two text views and an image found
 * by ID, plus the RelativeLayout root exposed both as predictedRow and through getRoot(). inflate
 * creates the tree, optionally adds it to parent, and calls bind. bind searches the descendants
 * for address, image and txtSecondry in that order and throws naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class LayoutLocationsearchRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView image;

  /**
   * The same object as rootView, so changes made through predictedRow apply to the view getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout predictedRow;

  @NonNull
  public final TextView txtSecondry;

  private LayoutLocationsearchRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull ImageView image, @NonNull RelativeLayout predictedRow,
      @NonNull TextView txtSecondry) {
    this.rootView = rootView;
    this.address = address;
    this.image = image;
    this.predictedRow = predictedRow;
    this.txtSecondry = txtSecondry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationsearchRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationsearchRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the row itself. Attachment is done
    // separately by addView.
    View root = inflater.inflate(R.layout.layout_locationsearch_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationsearchRowItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. After a break it names whichever of address, image or
    // txtSecondry was missing.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The image ID name is also used by ItemProfileRowBinding. The lookup is limited to this
      // root, so the two do not interfere.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is made here. findChildViewById never matches rootView itself, so the root is
      // cast directly. A non-RelativeLayout root throws ClassCastException at this line.
      RelativeLayout predictedRow = (RelativeLayout) rootView;

      id = R.id.txtSecondry;
      TextView txtSecondry = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondry == null) {
        break missingId;
      }

      return new LayoutLocationsearchRowItemBinding((RelativeLayout) rootView, address, image,
          predictedRow, txtSecondry);
    }
    // Example: a row lacking txtSecondry passes the first two lookups and reports the entry
    // txtSecondry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
