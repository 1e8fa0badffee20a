/*
 * Binds the home layout to typed fields: a RelativeLayout root, two ImageViews, the bottom
 * LinearLayout with its five tab layouts, the listFragment RelativeLayout and five TextViews. Both
 * inflate overloads turn the layout resource into a view tree and hand its root to bind. bind
 * casts the root, looks up the fourteen child ids in a fixed order and stops at the first one it
 * cannot find. A holder is built only when every lookup succeeds, and its references do not change
 * afterwards.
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

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it and rootView are
   * the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout layChart;

  @NonNull
  public final LinearLayout layGuides;

  @NonNull
  public final LinearLayout layHome;

  @NonNull
  public final LinearLayout layPredictions;

  @NonNull
  public final LinearLayout layProfile;

  /**
   * Unlike container, this RelativeLayout is a child that bind finds by its own id.
   */
  @NonNull
  public final RelativeLayout listFragment;

  @NonNull
  public final LinearLayout llBottomLayer;

  @NonNull
  public final TextView txtChart;

  @NonNull
  public final TextView txtGuides;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtPredictions;

  @NonNull
  public final TextView txtProfiles;

  /**
   * Takes rootView and container as separate parameters, but bind passes the same root view for
   * both.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imgDownload,
      @NonNull ImageView imgFav, @NonNull LinearLayout layChart,
      @NonNull LinearLayout layGuides, @NonNull LinearLayout layHome,
      @NonNull LinearLayout layPredictions, @NonNull LinearLayout layProfile,
      @NonNull RelativeLayout listFragment, @NonNull LinearLayout llBottomLayer,
      @NonNull TextView txtChart, @NonNull TextView txtGuides, @NonNull TextView txtHome,
      @NonNull TextView txtPredictions, @NonNull TextView txtProfiles) {
    this.rootView = rootView;
    this.container = container;
    this.imgDownload = imgDownload;
    this.imgFav = imgFav;
    this.layChart = layChart;
    this.layGuides = layGuides;
    this.layHome = layHome;
    this.layPredictions = layPredictions;
    this.layProfile = layProfile;
    this.listFragment = listFragment;
    this.llBottomLayer = llBottomLayer;
    this.txtChart = txtChart;
    this.txtGuides = txtGuides;
    this.txtHome = txtHome;
    this.txtPredictions = txtPredictions;
    this.txtProfiles = txtProfiles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false when inflating. Attachment happens only through addView below,
   * which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a holder only if all fourteen ids resolve under rootView. Otherwise it throws a
   * NullPointerException that names the first missing id in lookup order.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is stored. A root that is not a RelativeLayout therefore
      // throws a ClassCastException here, before the first lookup and before any missing-view
      // message could be built.
      RelativeLayout container = (RelativeLayout) rootView;

      // Storing the id before the search is what lets the code after the block report the right
      // view. If img_download and img_fav are found but lay_chart is not, id still holds
      // R.id.lay_chart at the break.
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.lay_chart;
      LinearLayout layChart = ViewBindings.findChildViewById(rootView, id);
      if (layChart == null) {
        break missingId;
      }

      id = R.id.lay_guides;
      LinearLayout layGuides = ViewBindings.findChildViewById(rootView, id);
      if (layGuides == null) {
        break missingId;
      }

      id = R.id.lay_home;
      LinearLayout layHome = ViewBindings.findChildViewById(rootView, id);
      if (layHome == null) {
        break missingId;
      }

      id = R.id.lay_predictions;
      LinearLayout layPredictions = ViewBindings.findChildViewById(rootView, id);
      if (layPredictions == null) {
        break missingId;
      }

      id = R.id.lay_profile;
      LinearLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.listFragment;
      RelativeLayout listFragment = ViewBindings.findChildViewById(rootView, id);
      if (listFragment == null) {
        break missingId;
      }

      id = R.id.llBottomLayer;
      LinearLayout llBottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayer == null) {
        break missingId;
      }

      id = R.id.txtChart;
      TextView txtChart = ViewBindings.findChildViewById(rootView, id);
      if (txtChart == null) {
        break missingId;
      }

      id = R.id.txtGuides;
      TextView txtGuides = ViewBindings.findChildViewById(rootView, id);
      if (txtGuides == null) {
        break missingId;
      }

      id = R.id.txtHome;
      TextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txtPredictions;
      TextView txtPredictions = ViewBindings.findChildViewById(rootView, id);
      if (txtPredictions == null) {
        break missingId;
      }

      id = R.id.txtProfiles;
      TextView txtProfiles = ViewBindings.findChildViewById(rootView, id);
      if (txtProfiles == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, container, imgDownload, imgFav,
          layChart, layGuides, layHome, layPredictions, layProfile, listFragment, llBottomLayer,
          txtChart, txtGuides, txtHome, txtPredictions, txtProfiles);
    }
    // Reached only by a break. It converts the numeric id left by the failed step into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
