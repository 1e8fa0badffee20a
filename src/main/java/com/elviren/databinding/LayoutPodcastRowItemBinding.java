/*
 * Gives the podcast row layout a typed view holder with the same members as
 * LayoutPodcastListRowItemBinding, but inflated from R.layout.layout_podcast_row_item. Control
 * always flows from inflate to bind, which resolves five children in order and either constructs
 * the holder or throws a NullPointerException naming the first missing id. The root LinearLayout
 * doubles as llRootlayer, and every field is final once set.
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

public final class LayoutPodcastRowItemBinding implements ViewBinding {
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

  private LayoutPodcastRowItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutPodcastRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root keeps no layout params from its layout resource.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; the addView below does so, which fails if parent is
    // null.
    View root = inflater.inflate(R.layout.layout_podcast_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastRowItemBinding bind(@NonNull View rootView) {
    // id carries the id being searched from the block to the error path below it, so it must be
    // assigned before each lookup.
    int id;
    missingId: {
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

      // There is no lookup for the root; llRootlayer is the root view cast, which throws
      // ClassCastException if the root is another type.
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

      return new LayoutPodcastRowItemBinding((LinearLayout) rootView, imgPodcast, llDesLayer,
          llRootlayer, txtAuthor, txtPlay, txtTitle);
    }
    // For example, if imgPodcast is missing, the block exits at once with id equal to
    // R.id.imgPodcast, and the exception names that id even if other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
