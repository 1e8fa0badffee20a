/*
 * Exposes every part of the predictions row layout through one typed object. This includes a
 * nested LayoutIncludeReadmoreBinding for the included read-more section, alongside images, text
 * views, a progress bar and layout containers. inflate creates the view tree and bind walks
 * eighteen id lookups in a fixed order. bind hands the included section's root to its own binding,
 * then builds the instance through the private constructor. The first lookup to fail ends the walk
 * with a NullPointerException naming that id, so a returned instance never holds a null field.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class LayoutPredictionsRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDesLayer;

  @NonNull
  public final ImageView imgBlurLayer;

  @NonNull
  public final ImageView imgIconArrow;

  @NonNull
  public final ImageView imgIconPlanet;

  @NonNull
  public final ImageView imgIconZodiac;

  @NonNull
  public final ImageView imgProgressIcon;

  /**
   * Holds the binding of the included read-more layout rather than its raw view, so the views
   * inside it are reached through this object.
   */
  @NonNull
  public final LayoutIncludeReadmoreBinding layoutIncludeReadmore;

  @NonNull
  public final LinearLayout llReadmoreInc;

  @NonNull
  public final LinearLayout llRootLayer;

  @NonNull
  public final LinearLayout llSubsInc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDateLaer;

  @NonNull
  public final RelativeLayout rlPercentLayer;

  @NonNull
  public final TextView txtDateBetween;

  @NonNull
  public final TextView txtDaysCount;

  @NonNull
  public final TextView txtDaysMessage;

  @NonNull
  public final TextView txtTransitsDes;

  @NonNull
  public final TextView txtZodiacDetails;

  /**
   * Kept as a plain View because only its presence is checked; no view subtype is needed.
   */
  @NonNull
  public final View viewLine;

  private LayoutPredictionsRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDesLayer, @NonNull ImageView imgBlurLayer,
      @NonNull ImageView imgIconArrow, @NonNull ImageView imgIconPlanet,
      @NonNull ImageView imgIconZodiac, @NonNull ImageView imgProgressIcon,
      @NonNull LayoutIncludeReadmoreBinding layoutIncludeReadmore,
      @NonNull LinearLayout llReadmoreInc, @NonNull LinearLayout llRootLayer,
      @NonNull LinearLayout llSubsInc, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlDateLaer, @NonNull RelativeLayout rlPercentLayer,
      @NonNull TextView txtDateBetween, @NonNull TextView txtDaysCount,
      @NonNull TextView txtDaysMessage, @NonNull TextView txtTransitsDes,
      @NonNull TextView txtZodiacDetails, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flDesLayer = flDesLayer;
    this.imgBlurLayer = imgBlurLayer;
    this.imgIconArrow = imgIconArrow;
    this.imgIconPlanet = imgIconPlanet;
    this.imgIconZodiac = imgIconZodiac;
    this.imgProgressIcon = imgProgressIcon;
    this.layoutIncludeReadmore = layoutIncludeReadmore;
    this.llReadmoreInc = llReadmoreInc;
    this.llRootLayer = llRootLayer;
    this.llSubsInc = llSubsInc;
    this.progressBar = progressBar;
    this.rlDateLaer = rlDateLaer;
    this.rlPercentLayer = rlPercentLayer;
    this.txtDateBetween = txtDateBetween;
    this.txtDaysCount = txtDaysCount;
    this.txtDaysMessage = txtDaysMessage;
    this.txtTransitsDes = txtTransitsDes;
    this.txtZodiacDetails = txtZodiacDetails;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPredictionsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in the layout resource are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPredictionsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The addView below does it instead, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_predictions_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPredictionsRowItemBinding bind(@NonNull View rootView) {
    // id keeps the id under search when a lookup fails, letting the code after the labeled block
    // report exactly that view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the earliest one in this sequence wins.
      id = R.id.flDesLayer;
      FrameLayout flDesLayer = ViewBindings.findChildViewById(rootView, id);
      if (flDesLayer == null) {
        break missingId;
      }

      id = R.id.imgBlurLayer;
      ImageView imgBlurLayer = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurLayer == null) {
        break missingId;
      }

      id = R.id.imgIconArrow;
      ImageView imgIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgIconArrow == null) {
        break missingId;
      }

      id = R.id.imgIconPlanet;
      ImageView imgIconPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPlanet == null) {
        break missingId;
      }

      id = R.id.imgIconZodiac;
      ImageView imgIconZodiac = ViewBindings.findChildViewById(rootView, id);
      if (imgIconZodiac == null) {
        break missingId;
      }

      id = R.id.imgProgressIcon;
      ImageView imgProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressIcon == null) {
        break missingId;
      }

      id = R.id.layoutIncludeReadmore;
      // Fetched as a plain View because it is only passed on to the nested binding, never stored
      // itself.
      View layoutIncludeReadmore = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeReadmore == null) {
        break missingId;
      }
      // The included section's own bind runs here, in the middle of the walk, before llReadmoreInc
      // and the later ids are checked.
      LayoutIncludeReadmoreBinding binding_layoutIncludeReadmore = LayoutIncludeReadmoreBinding.bind(layoutIncludeReadmore);

      id = R.id.llReadmoreInc;
      LinearLayout llReadmoreInc = ViewBindings.findChildViewById(rootView, id);
      if (llReadmoreInc == null) {
        break missingId;
      }

      // The root is cast only after eight lookups succeed, so a wrong root type with an earlier id
      // missing reports the missing id. llRootLayer and getRoot() are the same object.
      LinearLayout llRootLayer = (LinearLayout) rootView;

      id = R.id.llSubsInc;
      LinearLayout llSubsInc = ViewBindings.findChildViewById(rootView, id);
      if (llSubsInc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlDateLaer;
      RelativeLayout rlDateLaer = ViewBindings.findChildViewById(rootView, id);
      if (rlDateLaer == null) {
        break missingId;
      }

      id = R.id.rlPercentLayer;
      RelativeLayout rlPercentLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPercentLayer == null) {
        break missingId;
      }

      id = R.id.txtDateBetween;
      TextView txtDateBetween = ViewBindings.findChildViewById(rootView, id);
      if (txtDateBetween == null) {
        break missingId;
      }

      id = R.id.txtDaysCount;
      TextView txtDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysCount == null) {
        break missingId;
      }

      id = R.id.txtDaysMessage;
      TextView txtDaysMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysMessage == null) {
        break missingId;
      }

      id = R.id.txtTransitsDes;
      TextView txtTransitsDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTransitsDes == null) {
        break missingId;
      }

      id = R.id.txtZodiacDetails;
      TextView txtZodiacDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtZodiacDetails == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The last lookup; passing it means all eighteen children were found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share a type,
      // such as the five ImageViews and the five TextViews, so a swap would still compile but wire
      // the wrong view to a field.
      return new LayoutPredictionsRowItemBinding((LinearLayout) rootView, flDesLayer, imgBlurLayer,
          imgIconArrow, imgIconPlanet, imgIconZodiac, imgProgressIcon,
          binding_layoutIncludeReadmore, llReadmoreInc, llRootLayer, llSubsInc, progressBar,
          rlDateLaer, rlPercentLayer, txtDateBetween, txtDaysCount, txtDaysMessage, txtTransitsDes,
          txtZodiacDetails, viewLine);
    }
    // For example, if every view up to rlDateLaer exists but rlPercentLayer does not, id holds
    // R.id.rlPercentLayer and the message ends in id/rlPercentLayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
