/*
 * Provides typed access to the four required views of the layout_file_storeage_access layout: two
 * image views and two text views in a LinearLayout root. inflate builds the tree, attaching it to
 * the parent only on request, and then calls bind. bind looks each child up by ID, then either
 * returns a fully populated binding or throws naming the first absent ID. Field names follow the
 * IDs in camel case, for example img_camera becomes imgCamera, so the XML IDs keep their
 * underscores.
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

public final class LayoutFileStoreageAccessBinding implements ViewBinding {
  /**
   * Returned as a LinearLayout by getRoot(). A layout whose root has another class fails in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgStorage;

  @NonNull
  public final TextView txtNotNow;

  @NonNull
  public final TextView txtOk;

  private LayoutFileStoreageAccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCamera, @NonNull ImageView imgStorage, @NonNull TextView txtNotNow,
      @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgStorage = imgStorage;
    this.txtNotNow = txtNotNow;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileStoreageAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as passing a null parent with no attach. The root
    // therefore gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileStoreageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_file_storeage_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileStoreageAccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed img_camera, img_storage, txtNotNow, txtOk. The first null breaks out with id
    // still set to that ID.
    missingId: {
      // The resource ID uses the snake_case name while the local and field use imgCamera. A rename
      // in the XML must change this reference, not the field name.
      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_storage;
      ImageView imgStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgStorage == null) {
        break missingId;
      }

      id = R.id.txtNotNow;
      TextView txtNotNow = ViewBindings.findChildViewById(rootView, id);
      if (txtNotNow == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // Each view passed here was checked above. Only the root cast can still fail, with
      // ClassCastException.
      return new LayoutFileStoreageAccessBinding((LinearLayout) rootView, imgCamera, imgStorage,
          txtNotNow, txtOk);
    }
    // Example: a layout without txtOk passes the first three lookups. id is then R.id.txtOk, and
    // the message ends with the entry txtOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
