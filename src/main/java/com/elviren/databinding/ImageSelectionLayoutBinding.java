/*
 * Binds the image-picking layout, a LinearLayout with three buttons and a prompt text, to typed
 * fields. Either inflate overload inflates it without attaching and passes the root to bind. bind
 * finds the children by id in the order camera, cancel, gallery, then text, and returns a binding
 * with every field non-null or throws naming the first id missing.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class ImageSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cameraBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button galleryBtn;

  @NonNull
  public final TextView selectImgText;

  private ImageSelectionLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cameraBtn,
      @NonNull Button cancelBtn, @NonNull Button galleryBtn, @NonNull TextView selectImgText) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cancelBtn = cancelBtn;
    this.galleryBtn = galleryBtn;
    this.selectImgText = selectImgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent only supplies layout
    // parameters; attaching is done just below when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; that cast happens only after all four children have been
   * found.
   */
  @NonNull
  public static ImageSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check breaks out of this block, skipping the return and reaching the throw with
    // id still set to the missing view's id.
    missingId: {
      id = R.id.camera_btn;
      Button cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      Button galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.select_img_text;
      TextView selectImgText = ViewBindings.findChildViewById(rootView, id);
      if (selectImgText == null) {
        break missingId;
      }

      return new ImageSelectionLayoutBinding((LinearLayout) rootView, cameraBtn, cancelBtn,
          galleryBtn, selectImgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
