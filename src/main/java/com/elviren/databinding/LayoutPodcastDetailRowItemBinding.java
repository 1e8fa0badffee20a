/*
 * Builds a typed holder for the podcast detail row. inflate turns the layout resource into views,
 * and bind then finds the sign icon, the membership container, two text views and the VU meter
 * beneath the root. Lookups run in a fixed order and stop at the first miss, whose resource name
 * goes into a NullPointerException. The root LinearLayout is stored twice, as rootView for
 * getRoot() and as llRootlayer.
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

import io.gresse.hugo.vumeterlibrary.VuMeterView;

/**
 * Holds the views of one podcast detail row. All six views must be present, or bind throws and
 * no instance exists.
 */
public final class LayoutPodcastDetailRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSignIcon;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final RelativeLayout rlMemberShip;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtSignName;

  @NonNull
  public final VuMeterView vumeter;

  private LayoutPodcastDetailRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSignIcon, @NonNull LinearLayout llRootlayer,
      @NonNull RelativeLayout rlMemberShip, @NonNull TextView txtPackageName,
      @NonNull TextView txtSignName, @NonNull VuMeterView vumeter) {
    this.rootView = rootView;
    this.imgSignIcon = imgSignIcon;
    this.llRootlayer = llRootlayer;
    this.rlMemberShip = rlMemberShip;
    this.txtPackageName = txtPackageName;
    this.txtSignName = txtSignName;
    this.vumeter = vumeter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastDetailRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout width and height attributes are dropped until a parent assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastDetailRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; only the addView below does, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_podcast_detail_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastDetailRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgSignIcon;
      ImageView imgSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSignIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it adds no missing-id case. A root that is
      // not a LinearLayout still throws ClassCastException here, after imgSignIcon was found.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.rlMemberShip;
      RelativeLayout rlMemberShip = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberShip == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      TextView txtPackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtSignName;
      TextView txtSignName = ViewBindings.findChildViewById(rootView, id);
      if (txtSignName == null) {
        break missingId;
      }

      id = R.id.vumeter;
      // VuMeterView comes from an outside library. If the view carrying this id is of another
      // type, the assignment throws ClassCastException instead of the missing-id error.
      VuMeterView vumeter = ViewBindings.findChildViewById(rootView, id);
      if (vumeter == null) {
        break missingId;
      }

      return new LayoutPodcastDetailRowItemBinding((LinearLayout) rootView, imgSignIcon,
          llRootlayer, rlMemberShip, txtPackageName, txtSignName, vumeter);
    }
    // For example, when imgSignIcon and rlMemberShip exist but txtPackageName does not, id was
    // last set to R.id.txtPackageName and that name is reported; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
