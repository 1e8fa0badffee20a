/*
 * Gives typed access to the five views of the activity_sample_flip_animation layout, whose root is
 * a RelativeLayout. inflate builds the layout, adds it to a parent itself when asked, and passes
 * the root to bind. bind checks the views one at a time and either returns a fully populated
 * instance or throws a NullPointerException naming the first ID it could not find.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class ActivitySampleFlipAnimationBinding implements ViewBinding {
  /**
   * getRoot returns this field; it holds the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCards;

  @NonNull
  public final ImageView imgMetas;

  /**
   * imgMetas1 has its own ID, looked up separately from imgMetas, so the layout must contain both.
   */
  @NonNull
  public final ImageView imgMetas1;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SeekBar seekBar;

  private ActivitySampleFlipAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCards, @NonNull ImageView imgMetas, @NonNull ImageView imgMetas1,
      @NonNull RelativeLayout rlContainer, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.imgCards = imgCards;
    this.imgMetas = imgMetas;
    this.imgMetas1 = imgMetas1;
    this.rlContainer = rlContainer;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleFlipAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleFlipAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, and bind needs
    // that root; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_sample_flip_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleFlipAnimationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.imgCards;
      ImageView imgCards = ViewBindings.findChildViewById(rootView, id);
      if (imgCards == null) {
        break missingId;
      }

      id = R.id.imgMetas;
      ImageView imgMetas = ViewBindings.findChildViewById(rootView, id);
      if (imgMetas == null) {
        break missingId;
      }

      id = R.id.imgMetas1;
      ImageView imgMetas1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMetas1 == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      // rlContainer must be a descendant; findChildViewById searches only the children of
      // rootView, so the root itself never matches.
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivitySampleFlipAnimationBinding((RelativeLayout) rootView, imgCards, imgMetas,
          imgMetas1, rlContainer, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches here only through a break, with id left at the failing lookup; for example,
    // it is R.id.seekBar when only the SeekBar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
