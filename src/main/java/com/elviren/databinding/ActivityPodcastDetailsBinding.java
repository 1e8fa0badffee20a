/*
 * Holds typed references to the views of the podcast details layout: five image views, five linear
 * layouts, a scroll view, a progress bar, a recycler view and six text views under a
 * RelativeLayout root. Callers get an instance from inflate, which builds the view tree and hands
 * it to bind, or from bind directly on an existing tree. bind checks the nineteen ids in a fixed
 * order and stops at the first absent one with an exception naming it. The constructor therefore
 * only ever receives a complete set of views, and the fields never change afterwards.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

/**
 * Every field is public final and assigned once in the private constructor, so a binding stays
 * tied to the one view tree it was built from. Inflating again yields a new, separate instance.
 */
public final class ActivityPodcastDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBAck;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgPodcast;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LinearLayout llDesLayer;

  @NonNull
  public final LinearLayout llMediaController;

  @NonNull
  public final LinearLayout llPlayerControl;

  @NonNull
  public final LinearLayout llPodPlay;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbSeekbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtPlay;

  @NonNull
  public final TextView txtSeekDecrementTime;

  @NonNull
  public final TextView txtSeekIncrementTime;

  @NonNull
  public final TextView txtSongTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Argument order must match the call in bind exactly. Many neighbouring parameters share a type,
   * so a swapped pair would still compile and bind the wrong views.
   */
  private ActivityPodcastDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBAck, @NonNull ImageView imgNext, @NonNull ImageView imgPlayPause,
      @NonNull ImageView imgPodcast, @NonNull ImageView imgPrevious,
      @NonNull LinearLayout llDesLayer, @NonNull LinearLayout llMediaController,
      @NonNull LinearLayout llPlayerControl, @NonNull LinearLayout llPodPlay,
      @NonNull LinearLayout llRootlayer, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar pbSeekbar, @NonNull RecyclerView recyclerview,
      @NonNull TextView txtAuthor, @NonNull TextView txtPlay, @NonNull TextView txtSeekDecrementTime,
      @NonNull TextView txtSeekIncrementTime, @NonNull TextView txtSongTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBAck = imgBAck;
    this.imgNext = imgNext;
    this.imgPlayPause = imgPlayPause;
    this.imgPodcast = imgPodcast;
    this.imgPrevious = imgPrevious;
    this.llDesLayer = llDesLayer;
    this.llMediaController = llMediaController;
    this.llPlayerControl = llPlayerControl;
    this.llPodPlay = llPodPlay;
    this.llRootlayer = llRootlayer;
    this.nestedScrollView = nestedScrollView;
    this.pbSeekbar = pbSeekbar;
    this.recyclerview = recyclerview;
    this.txtAuthor = txtAuthor;
    this.txtPlay = txtPlay;
    this.txtSeekDecrementTime = txtSeekDecrementTime;
    this.txtSeekIncrementTime = txtSeekIncrementTime;
    this.txtSongTitle = txtSongTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached, and the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and that root is what bind needs. parent is still passed so the root gets layout
    // params that fit it.
    View root = inflater.inflate(R.layout.activity_podcast_details, parent, false);
    if (attachToParent) {
      // The manual attach happens before bind, so if a view is missing, the exception comes after
      // the root is already inside parent. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so on a break id names exactly the view that failed.
      // Views are checked in this order, and absent ones after the first are not reported.
      id = R.id.imgBAck;
      // findChildViewById takes its return type from the variable. An id attached to a view of
      // another class therefore throws ClassCastException here instead of yielding null.
      ImageView imgBAck = ViewBindings.findChildViewById(rootView, id);
      if (imgBAck == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      ImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.imgPodcast;
      ImageView imgPodcast = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcast == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.llDesLayer;
      LinearLayout llDesLayer = ViewBindings.findChildViewById(rootView, id);
      if (llDesLayer == null) {
        break missingId;
      }

      id = R.id.llMediaController;
      LinearLayout llMediaController = ViewBindings.findChildViewById(rootView, id);
      if (llMediaController == null) {
        break missingId;
      }

      id = R.id.llPlayerControl;
      LinearLayout llPlayerControl = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerControl == null) {
        break missingId;
      }

      id = R.id.llPodPlay;
      LinearLayout llPodPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPodPlay == null) {
        break missingId;
      }

      // llRootlayer is found as a child like the others. It is not the binding's root, which is
      // the RelativeLayout passed to bind.
      id = R.id.llRootlayer;
      LinearLayout llRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (llRootlayer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pbSeekbar;
      ProgressBar pbSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (pbSeekbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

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

      id = R.id.txtSeekDecrementTime;
      TextView txtSeekDecrementTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekDecrementTime == null) {
        break missingId;
      }

      id = R.id.txtSeekIncrementTime;
      TextView txtSeekIncrementTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekIncrementTime == null) {
        break missingId;
      }

      id = R.id.txtSongTitle;
      TextView txtSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSongTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all nineteen lookups succeed. A
      // root of another type passes every check and then fails here with ClassCastException.
      return new ActivityPodcastDetailsBinding((RelativeLayout) rootView, imgBAck, imgNext,
          imgPlayPause, imgPodcast, imgPrevious, llDesLayer, llMediaController, llPlayerControl,
          llPodPlay, llRootlayer, nestedScrollView, pbSeekbar, recyclerview, txtAuthor, txtPlay,
          txtSeekDecrementTime, txtSeekIncrementTime, txtSongTitle, txtTitle);
    }
    // Reached only by a break. getResourceName turns the saved integer id into a name of the form
    // package:id/txtTitle, so the message points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, never as a null return, so callers that
    // handle binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
