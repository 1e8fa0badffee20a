/*
 * Binds the podcast list layout, a LinearLayout root holding a back image and a RecyclerView, into
 * a small object with typed fields. inflate creates the tree and passes it to bind. bind looks up
 * both children, throws naming the first one absent, and otherwise builds the binding.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class ActivityPodcastListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBAck;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityPodcastListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBAck,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.imgBAck = imgBAck;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's root. Attaching is done by
    // hand when asked, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_podcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // imgBAck is checked before recyclerview, so if both are absent the error names only
      // imgBAck.
      id = R.id.imgBAck;
      ImageView imgBAck = ViewBindings.findChildViewById(rootView, id);
      if (imgBAck == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass. A root of another class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityPodcastListBinding((LinearLayout) rootView, imgBAck, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
