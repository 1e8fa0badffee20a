/*
 * Binds a layout whose only view is an ImageView root. There are no children to search for, so
 * bind just checks that the view is non-null and casts it.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elviren.R;

public final class ImgMetasBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgMetero;

  private ImgMetasBinding(@NonNull ImageView rootView, @NonNull ImageView imgMetero) {
    this.rootView = rootView;
    this.imgMetero = imgMetero;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgMetasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgMetasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_metas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgMetasBinding bind(@NonNull View rootView) {
    // This check stands in for the id lookups other bindings do, and its message is just the word
    // rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgMetero and rootView end up as the same object; a root of another view type fails here
    // with a ClassCastException.
    ImageView imgMetero = (ImageView) rootView;

    return new ImgMetasBinding((ImageView) rootView, imgMetero);
  }
}
