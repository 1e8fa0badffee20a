/*
 * Binds the podcast list row layout to final fields for its image, its description container, its
 * root and three text views, so a caller can fill a row without searching the view tree again.
 * inflate creates the views from the layout resource and hands the root to bind. bind can also be
 * called alone on a view inflated elsewhere. bind either returns an instance with every field set
 * or throws, so no field is ever null.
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

public final class LayoutPodcastListRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPodcast;

  @NonNull
  public final LinearLayout llDesLayer;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtPlay;

  @NonNull
  public final TextView txtTitle;

  private LayoutPodcastListRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPodcast, @NonNull LinearLayout llDesLayer,
      @NonNull LinearLayout llRootlayer, @NonNull TextView txtAuthor, @NonNull TextView txtPlay,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgPodcast = imgPodcast;
    this.llDesLayer = llDesLayer;
    this.llRootlayer = llRootlayer;
    this.txtAuthor = txtAuthor;
    this.txtPlay = txtPlay;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params from the layout resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_podcast_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastListRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so the failure path after the block knows which view
      // was absent.
      id = R.id.imgPodcast;
      ImageView imgPodcast = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcast == null) {
        break missingId;
      }

      id = R.id.llDesLayer;
      LinearLayout llDesLayer = ViewBindings.findChildViewById(rootView, id);
      if (llDesLayer == null) {
        break missingId;
      }

      // llRootlayer is the root itself, cast only after imgPodcast and llDesLayer were found;
      // getRoot() returns the same object.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtPlay;
      TextView txtPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtPlay == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both references point to one view.
      return new LayoutPodcastListRowItemBinding((LinearLayout) rootView, imgPodcast, llDesLayer,
          llRootlayer, txtAuthor, txtPlay, txtTitle);
    }
    // getResourceName turns the int id into its full resource name. With only txtPlay missing, the
    // message ends in id/txtPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
