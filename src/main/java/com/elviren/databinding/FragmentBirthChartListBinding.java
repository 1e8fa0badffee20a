/*
 * Connects the inflated fragment_birth_chart_list layout to typed fields. inflate creates the view
 * tree and hands it to bind, which looks up ten descendant views by ID and passes them, with the
 * root, to the private constructor. The first ID that is not found stops the lookup and raises a
 * NullPointerException naming that ID's resource, so a binding exists only when every view is
 * present. Callers use the public fields for the views and getRoot for the LinearLayout they
 * attach or return as the fragment's view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.custom.CircularImageView;
import com.elviren.R;

/**
 * Binds fragment_birth_chart_list. llRootlayer is a child of the root, not the root itself.
 */
public final class FragmentBirthChartListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlOpenChart;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private FragmentBirthChartListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBell,
      @NonNull CircularImageView imgProfile, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull LinearLayout llRootlayer, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlOpenChart, @NonNull TextView tvProfileName,
      @NonNull TextView txtDate, @NonNull TextView txtDes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBell = imgBell;
    this.imgProfile = imgProfile;
    this.layoutProfilePicker = layoutProfilePicker;
    this.llRootlayer = llRootlayer;
    this.recyclerview = recyclerview;
    this.rlOpenChart = rlOpenChart;
    this.tvProfileName = tvProfileName;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthChartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the method returns the new root rather than the parent;
    // when asked, the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_birth_chart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthChartListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id at
    // the missing view. For example, if txtDate is absent, the error names txtDate's resource and
    // the later lookups never run.
    missingId: {
      id = R.id.imgBell;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      ImageView imgBell = ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.llRootlayer;
      LinearLayout llRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (llRootlayer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlOpenChart;
      RelativeLayout rlOpenChart = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenChart == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the layout is not a LinearLayout.
      return new FragmentBirthChartListBinding((LinearLayout) rootView, imgBell, imgProfile,
          layoutProfilePicker, llRootlayer, recyclerview, rlOpenChart, tvProfileName, txtDate,
          txtDes, txtTitle);
    }
    // Reached only through a break; getResourceName turns the int ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
