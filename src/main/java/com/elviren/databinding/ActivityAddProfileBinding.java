/*
 * Gives typed, non-null access to the eleven views of the activity_add_profile layout, whose root
 * must be a RelativeLayout. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each child by ID in a fixed order and calls the private constructor only
 * once every lookup has succeeded. A missing ID ends in a NullPointerException that names it, so
 * no instance ever holds a null field.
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

import com.google.android.material.textfield.TextInputEditText;
import com.elviren.R;
import com.elviren.custom.CircularImageView;

public final class ActivityAddProfileBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind casts to RelativeLayout only after all
   * lookups pass, so a different root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addProfile;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final CircularImageView imgProfilPic;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final TextView mydate;

  @NonNull
  public final TextView relation;

  @NonNull
  public final LinearLayout relationProfile;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView txtBirthLocation;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * checked against null.
   */
  private ActivityAddProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView addProfile,
      @NonNull ImageView back, @NonNull TextInputEditText edtName,
      @NonNull CircularImageView imgProfilPic, @NonNull RelativeLayout layoutTopBar,
      @NonNull TextView mydate, @NonNull TextView relation, @NonNull LinearLayout relationProfile,
      @NonNull TextView tvPageName, @NonNull TextView txtBirthLocation,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.addProfile = addProfile;
    this.back = back;
    this.edtName = edtName;
    this.imgProfilPic = imgProfilPic;
    this.layoutTopBar = layoutTopBar;
    this.mydate = mydate;
    this.relation = relation;
    this.relationProfile = relationProfile;
    this.tvPageName = tvPageName;
    this.txtBirthLocation = txtBirthLocation;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to be resolved
    // against and are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even with a parent, so the parent only supplies layout params
    // and the returned View is the layout root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_add_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in declaration order and stops at the first one absent, so only that first
   * missing ID is reported even if several are gone.
   */
  @NonNull
  public static ActivityAddProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the error lines after it; id always holds the last ID tried, which after a break is the
    // missing one.
    missingId: {
      id = R.id.add_profile;
      // A null result means no view with this ID exists under rootView, or the layout file was
      // changed without updating this class.
      TextView addProfile = ViewBindings.findChildViewById(rootView, id);
      if (addProfile == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgProfilPic;
      CircularImageView imgProfilPic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilPic == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.mydate;
      TextView mydate = ViewBindings.findChildViewById(rootView, id);
      if (mydate == null) {
        break missingId;
      }

      id = R.id.relation;
      TextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.relation_profile;
      LinearLayout relationProfile = ViewBindings.findChildViewById(rootView, id);
      if (relationProfile == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.txtBirthLocation;
      TextView txtBirthLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthLocation == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so every constructor argument is
      // non-null.
      return new ActivityAddProfileBinding((RelativeLayout) rootView, addProfile, back, edtName,
          imgProfilPic, layoutTopBar, mydate, relation, relationProfile, tvPageName,
          txtBirthLocation, txtTime);
    }
    // Turns the numeric ID into package:type/name form; for example, a missing txtTime gives a
    // message ending in id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast at bind time, so renaming or removing one of these IDs in the layout surfaces
    // here instead of as a later crash at field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
