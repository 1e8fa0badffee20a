/*
 * Gives typed access to the views of the alert_predictions_timeline_details layout: a
 * RelativeLayout root holding five icons, a content LinearLayout, a ProgressBar and five
 * TextViews. A caller gets an instance from inflate, which builds the view tree and hands it to
 * bind, or by calling bind on a tree that is already inflated. bind looks up all twelve children
 * before the private constructor runs, so a finished binding holds no null view. A layout that
 * lacks any of these ids stops at bind with an exception instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class AlertPredictionsTimelineDetailsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  private final RelativeLayout rootView;

  public final ImageView imgClose;

  public final ImageView imgIconArrow;

  public final ImageView imgIconPlanet;

  public final ImageView imgIconZodiac;

  public final ImageView imgProgressIcon;

  public final LinearLayout llContentLayer;

  public final ProgressBar progressBar;

  public final TextView txtDateBetween;

  public final TextView txtDays;

  public final TextView txtDaysCount;

  public final TextView txtTransitsDes;

  public final TextView txtZodiacDetails;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AlertPredictionsTimelineDetailsBinding(RelativeLayout rootView, ImageView imgClose,
      ImageView imgIconArrow, ImageView imgIconPlanet, ImageView imgIconZodiac,
      ImageView imgProgressIcon, LinearLayout llContentLayer, ProgressBar progressBar,
      TextView txtDateBetween, TextView txtDays, TextView txtDaysCount, TextView txtTransitsDes,
      TextView txtZodiacDetails) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgIconArrow = imgIconArrow;
    this.imgIconPlanet = imgIconPlanet;
    this.imgIconZodiac = imgIconZodiac;
    this.imgProgressIcon = imgProgressIcon;
    this.llContentLayer = llContentLayer;
    this.progressBar = progressBar;
    this.txtDateBetween = txtDateBetween;
    this.txtDays = txtDays;
    this.txtDaysCount = txtDaysCount;
    this.txtTransitsDes = txtTransitsDes;
    this.txtZodiacDetails = txtZodiacDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static AlertPredictionsTimelineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPredictionsTimelineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes the inflater return the layout root itself rather than parent, while a
    // non-null parent still supplies the layout params for root.
    View root = inflater.inflate(R.layout.alert_predictions_timeline_details, parent, false);
    // Attaching by hand keeps root as the value given to bind; with attachToParent true, parent
    // must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPredictionsTimelineDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view just missed; for
      // example, if imgClose is found but imgIconArrow is not, the block exits with id equal to
      // R.id.imgIconArrow.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.llContentLayer;
      LinearLayout llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtDateBetween;
      TextView txtDateBetween = ViewBindings.findChildViewById(rootView, id);
      if (txtDateBetween == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtDaysCount;
      TextView txtDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysCount == null) {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type raises
      // ClassCastException here, not the missing-view error below.
      return new AlertPredictionsTimelineDetailsBinding((RelativeLayout) rootView, imgClose,
          imgIconArrow, imgIconPlanet, imgIconZodiac, imgProgressIcon, llContentLayer, progressBar,
          txtDateBetween, txtDays, txtDaysCount, txtTransitsDes, txtZodiacDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown on purpose so that a layout lacking a required view fails at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
