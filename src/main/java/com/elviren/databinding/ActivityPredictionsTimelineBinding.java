/*
 * Collects the views of the predictions timeline layout into one object. Under a LinearLayout root
 * it resolves twenty-two children, among them several image and text views, two relative layouts,
 * a scroll view, a recycler view and a CircularImageView. inflate builds the tree, optionally
 * attaches it, and passes its root to bind, which is the sole caller of the private constructor.
 * bind walks the ids in a fixed order, stores each one before its lookup, and on the first null
 * leaves the labelled block to throw with that id's name. A returned binding therefore holds a
 * non-null view in every field, and those fields never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;
import com.elviren.custom.CircularImageView;

/**
 * An instance holds strong references to every bound view, so keeping a binding alive keeps the
 * whole view tree alive.
 */
public final class ActivityPredictionsTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout currentLayer;

  @NonNull
  public final ImageView imageDown;

  /**
   * imageProfile here and imgProfile below are distinct ids with distinct types, an ImageView and
   * a CircularImageView, and each has its own lookup in bind.
   */
  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgCurrentCard;

  @NonNull
  public final ImageView imgMulticard;

  @NonNull
  public final ImageView imgNextCard;

  @NonNull
  public final ImageView imgPreviousCard;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final LinearLayout llCardLayer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView txtCurrentCard;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtNextCard;

  @NonNull
  public final TextView txtPreviousCard;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow the same order as the lookups in bind, and many neighbouring ones share a
   * type. Any reordering must be made on both sides together, or views are silently swapped.
   */
  private ActivityPredictionsTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentLayer, @NonNull ImageView imageDown,
      @NonNull ImageView imageProfile, @NonNull ImageView imgBell,
      @NonNull ImageView imgCurrentCard, @NonNull ImageView imgMulticard,
      @NonNull ImageView imgNextCard, @NonNull ImageView imgPreviousCard,
      @NonNull CircularImageView imgProfile, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull LinearLayout llCardLayer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull TextView tvProfileName, @NonNull TextView txtCurrentCard, @NonNull TextView txtDate,
      @NonNull TextView txtDes, @NonNull TextView txtHeading, @NonNull TextView txtNextCard,
      @NonNull TextView txtPreviousCard, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.currentLayer = currentLayer;
    this.imageDown = imageDown;
    this.imageProfile = imageProfile;
    this.imgBell = imgBell;
    this.imgCurrentCard = imgCurrentCard;
    this.imgMulticard = imgMulticard;
    this.imgNextCard = imgNextCard;
    this.imgPreviousCard = imgPreviousCard;
    this.imgProfile = imgProfile;
    this.layoutProfilePicker = layoutProfilePicker;
    this.llCardLayer = llCardLayer;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.rlHeadingLayer = rlHeadingLayer;
    this.tvProfileName = tvProfileName;
    this.txtCurrentCard = txtCurrentCard;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtHeading = txtHeading;
    this.txtNextCard = txtNextCard;
    this.txtPreviousCard = txtPreviousCard;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPredictionsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach, so the caller must place
    // getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPredictionsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which is what bind
    // expects. With true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_predictions_timeline, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required view is absent, the exception comes after the root has
      // already been added to parent. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPredictionsTimelineBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom. For example, with currentLayer present but imageDown absent, id
    // ends as R.id.imageDown, the message names that entry, and later views are never checked.
    missingId: {
      id = R.id.currentLayer;
      LinearLayout currentLayer = ViewBindings.findChildViewById(rootView, id);
      if (currentLayer == null) {
        break missingId;
      }

      id = R.id.imageDown;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imgBell;
      ImageView imgBell = ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.imgCurrentCard;
      ImageView imgCurrentCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentCard == null) {
        break missingId;
      }

      id = R.id.imgMulticard;
      ImageView imgMulticard = ViewBindings.findChildViewById(rootView, id);
      if (imgMulticard == null) {
        break missingId;
      }

      id = R.id.imgNextCard;
      ImageView imgNextCard = ViewBindings.findChildViewById(rootView, id);
      if (imgNextCard == null) {
        break missingId;
      }

      id = R.id.imgPreviousCard;
      ImageView imgPreviousCard = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviousCard == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // The declared type CircularImageView drives the inferred cast. The layout entry for
      // imgProfile must be that class or a subclass, or a ClassCastException is thrown instead of
      // the missing-view error.
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.llCardLayer;
      LinearLayout llCardLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCardLayer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // This binding only finds the RecyclerView; nothing here sets its adapter or layout manager.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.txtCurrentCard;
      TextView txtCurrentCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCard == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtNextCard;
      TextView txtNextCard = ViewBindings.findChildViewById(rootView, id);
      if (txtNextCard == null) {
        break missingId;
      }

      id = R.id.txtPreviousCard;
      TextView txtPreviousCard = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousCard == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all twenty-two lookups. A root of
      // another class fails with ClassCastException even though every child was found.
      return new ActivityPredictionsTimelineBinding((LinearLayout) rootView, currentLayer,
          imageDown, imageProfile, imgBell, imgCurrentCard, imgMulticard, imgNextCard,
          imgPreviousCard, imgProfile, layoutProfilePicker, llCardLayer, nestedScrollView,
          recyclerview, rlHeadingLayer, tvProfileName, txtCurrentCard, txtDate, txtDes, txtHeading,
          txtNextCard, txtPreviousCard, txtTitle);
    }
    // Runs only after a break. getResourceName turns the integer held in id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null, which keeps the @NonNull on bind
    // true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
