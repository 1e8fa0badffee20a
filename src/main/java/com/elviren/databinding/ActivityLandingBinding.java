/*
 * Binds the landing layout, a RelativeLayout root with an ImageView, a bottom RelativeLayout, an
 * image LinearLayout and a title TextView, to typed fields. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up the four child ids in
 * order and builds the holder only when all four are found. Otherwise it throws an exception that
 * names the missing one.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final LinearLayout layImage;

  @NonNull
  public final TextView txtTitle;

  private ActivityLandingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgView,
      @NonNull RelativeLayout layBottom, @NonNull LinearLayout layImage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.layBottom = layBottom;
    this.layImage = layImage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so inflation can use it, with attachToRoot false. It is added to
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id before its lookup lets the code after this block name the failure. For
    // example, if imgView and lay_bottom are found but lay_image is not, the message names the
    // lay_image resource.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_image;
      LinearLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires a RelativeLayout root and
      // throws a ClassCastException otherwise.
      return new ActivityLandingBinding((RelativeLayout) rootView, imgView, layBottom, layImage,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
