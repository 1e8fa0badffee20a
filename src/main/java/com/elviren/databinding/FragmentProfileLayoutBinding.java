/*
 * Gives typed, non-null access to every child view of the profile screen layout, whose root is a
 * LinearLayout. Each inflate overload inflates the layout and hands the root to bind. bind looks
 * up each required child by resource id in a fixed order. It then either builds the binding or
 * throws, naming the first id it could not find. Callers that inflated the view themselves can
 * call bind directly, and once built the binding holds final references to the same view objects
 * for as long as it lives.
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
import com.elviren.custom.CircularImageView;

/**
 * bind is the only way to obtain an instance, so a binding either exists with every child field
 * set or does not exist at all; there is no partly filled state to guard against when reading the
 * public fields.
 */
public final class FragmentProfileLayoutBinding implements ViewBinding {
  /**
   * The top-level view, the very object passed to bind; it is private and reached through getRoot,
   * while the child views are exposed as public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAbt;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgLegal;

  @NonNull
  public final ImageView imgMembership;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final ImageView imgNotifications;

  @NonNull
  public final ImageView imgPro;

  /**
   * Typed as the app's own CircularImageView rather than ImageView, so the view carrying this id
   * in the layout must be of that class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircularImageView imgProfilPic;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout llContentLayer;

  @NonNull
  public final LinearLayout llMoonLayer;

  @NonNull
  public final LinearLayout llSingLayer;

  @NonNull
  public final LinearLayout llSunLayer;

  @NonNull
  public final RelativeLayout rlAboutLayer;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlLegalLayer;

  @NonNull
  public final RelativeLayout rlManageProfile;

  @NonNull
  public final RelativeLayout rlMemberShip;

  @NonNull
  public final RelativeLayout rlNotifications;

  @NonNull
  public final RelativeLayout rlRateTheApp;

  @NonNull
  public final RelativeLayout rlSettingsLayer;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtLogedInMail;

  @NonNull
  public final TextView txtManageProfiles;

  @NonNull
  public final TextView txtMember;

  @NonNull
  public final TextView txtMoonSign;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtProfileCount;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtSignout;

  @NonNull
  public final TextView txtSunSign;

  @NonNull
  public final TextView txtUpgrade;

  private FragmentProfileLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAbt,
      @NonNull ImageView imgDel, @NonNull ImageView imgFeedback, @NonNull ImageView imgLegal,
      @NonNull ImageView imgMembership, @NonNull ImageView imgNotif,
      @NonNull ImageView imgNotifications, @NonNull ImageView imgPro,
      @NonNull CircularImageView imgProfilPic, @NonNull ImageView imgRate,
      @NonNull ImageView imgSettings, @NonNull LinearLayout llContentLayer,
      @NonNull LinearLayout llMoonLayer, @NonNull LinearLayout llSingLayer,
      @NonNull LinearLayout llSunLayer, @NonNull RelativeLayout rlAboutLayer,
      @NonNull RelativeLayout rlDeleteAccount, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlLegalLayer, @NonNull RelativeLayout rlManageProfile,
      @NonNull RelativeLayout rlMemberShip, @NonNull RelativeLayout rlNotifications,
      @NonNull RelativeLayout rlRateTheApp, @NonNull RelativeLayout rlSettingsLayer,
      @NonNull TextView txtDob, @NonNull TextView txtLogedInMail, @NonNull TextView txtManageProfiles,
      @NonNull TextView txtMember, @NonNull TextView txtMoonSign, @NonNull TextView txtPackageName,
      @NonNull TextView txtProfileCount, @NonNull TextView txtProfileName,
      @NonNull TextView txtSignout, @NonNull TextView txtSunSign, @NonNull TextView txtUpgrade) {
    this.rootView = rootView;
    this.imgAbt = imgAbt;
    this.imgDel = imgDel;
    this.imgFeedback = imgFeedback;
    this.imgLegal = imgLegal;
    this.imgMembership = imgMembership;
    this.imgNotif = imgNotif;
    this.imgNotifications = imgNotifications;
    this.imgPro = imgPro;
    this.imgProfilPic = imgProfilPic;
    this.imgRate = imgRate;
    this.imgSettings = imgSettings;
    this.llContentLayer = llContentLayer;
    this.llMoonLayer = llMoonLayer;
    this.llSingLayer = llSingLayer;
    this.llSunLayer = llSunLayer;
    this.rlAboutLayer = rlAboutLayer;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlFeedback = rlFeedback;
    this.rlLegalLayer = rlLegalLayer;
    this.rlManageProfile = rlManageProfile;
    this.rlMemberShip = rlMemberShip;
    this.rlNotifications = rlNotifications;
    this.rlRateTheApp = rlRateTheApp;
    this.rlSettingsLayer = rlSettingsLayer;
    this.txtDob = txtDob;
    this.txtLogedInMail = txtLogedInMail;
    this.txtManageProfiles = txtManageProfiles;
    this.txtMember = txtMember;
    this.txtMoonSign = txtMoonSign;
    this.txtPackageName = txtPackageName;
    this.txtProfileCount = txtProfileCount;
    this.txtProfileName = txtProfileName;
    this.txtSignout = txtSignout;
    this.txtSunSign = txtSunSign;
    this.txtUpgrade = txtUpgrade;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters from the XML are not
   * resolved against any container; the caller must supply them when adding the root somewhere.
   */
  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, so a given parent only supplies layout parameters for the
   * root, and the root is added by hand below when asked. attachToParent true therefore needs a
   * non-null parent. The add happens before bind runs, so a missing child throws only after the
   * root may already sit in parent.
   */
  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_layout, parent, false);
    if (attachToParent) {
      // addView without an index appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView by id and fails on the first one that is absent.
   * rootView must be a LinearLayout, because it is cast when the binding is built; any other type
   * passes all lookups and then fails with a ClassCastException.
   */
  @NonNull
  public static FragmentProfileLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it still holds the id of the
    // view that was not found; the throw below depends on that.
    int id;
    // Labeled block used as the single failure exit: every null check breaks out to the shared
    // throw after the block, and the only normal way out is the return at its end.
    missingId: {
      id = R.id.imgAbt;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing under it has this id; the generic result is cast to the declared local
      // type on assignment.
      ImageView imgAbt = ViewBindings.findChildViewById(rootView, id);
      if (imgAbt == null) {
        break missingId;
      }

      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.imgFeedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.imgLegal;
      ImageView imgLegal = ViewBindings.findChildViewById(rootView, id);
      if (imgLegal == null) {
        break missingId;
      }

      id = R.id.imgMembership;
      ImageView imgMembership = ViewBindings.findChildViewById(rootView, id);
      if (imgMembership == null) {
        break missingId;
      }

      id = R.id.imgNotif;
      ImageView imgNotif = ViewBindings.findChildViewById(rootView, id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.imgNotifications;
      ImageView imgNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifications == null) {
        break missingId;
      }

      id = R.id.imgPro;
      ImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.imgProfilPic;
      CircularImageView imgProfilPic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilPic == null) {
        break missingId;
      }

      id = R.id.imgRate;
      ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayout llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.llMoonLayer;
      LinearLayout llMoonLayer = ViewBindings.findChildViewById(rootView, id);
      if (llMoonLayer == null) {
        break missingId;
      }

      id = R.id.llSingLayer;
      LinearLayout llSingLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSingLayer == null) {
        break missingId;
      }

      id = R.id.llSunLayer;
      LinearLayout llSunLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSunLayer == null) {
        break missingId;
      }

      id = R.id.rlAboutLayer;
      RelativeLayout rlAboutLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutLayer == null) {
        break missingId;
      }

      id = R.id.rlDeleteAccount;
      RelativeLayout rlDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rlFeedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rlLegalLayer;
      RelativeLayout rlLegalLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlLegalLayer == null) {
        break missingId;
      }

      id = R.id.rlManageProfile;
      RelativeLayout rlManageProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlManageProfile == null) {
        break missingId;
      }

      id = R.id.rlMemberShip;
      RelativeLayout rlMemberShip = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberShip == null) {
        break missingId;
      }

      id = R.id.rlNotifications;
      RelativeLayout rlNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifications == null) {
        break missingId;
      }

      id = R.id.rlRateTheApp;
      RelativeLayout rlRateTheApp = ViewBindings.findChildViewById(rootView, id);
      if (rlRateTheApp == null) {
        break missingId;
      }

      id = R.id.rlSettingsLayer;
      RelativeLayout rlSettingsLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingsLayer == null) {
        break missingId;
      }

      id = R.id.txtDob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txtLogedInMail;
      TextView txtLogedInMail = ViewBindings.findChildViewById(rootView, id);
      if (txtLogedInMail == null) {
        break missingId;
      }

      id = R.id.txtManageProfiles;
      TextView txtManageProfiles = ViewBindings.findChildViewById(rootView, id);
      if (txtManageProfiles == null) {
        break missingId;
      }

      id = R.id.txtMember;
      TextView txtMember = ViewBindings.findChildViewById(rootView, id);
      if (txtMember == null) {
        break missingId;
      }

      id = R.id.txtMoonSign;
      TextView txtMoonSign = ViewBindings.findChildViewById(rootView, id);
      if (txtMoonSign == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      TextView txtPackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtProfileCount;
      TextView txtProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCount == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtSignout;
      TextView txtSignout = ViewBindings.findChildViewById(rootView, id);
      if (txtSignout == null) {
        break missingId;
      }

      id = R.id.txtSunSign;
      TextView txtSunSign = ViewBindings.findChildViewById(rootView, id);
      if (txtSunSign == null) {
        break missingId;
      }

      id = R.id.txtUpgrade;
      TextView txtUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgrade == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView serves as the root and is cast to
      // LinearLayout only here.
      return new FragmentProfileLayoutBinding((LinearLayout) rootView, imgAbt, imgDel, imgFeedback,
          imgLegal, imgMembership, imgNotif, imgNotifications, imgPro, imgProfilPic, imgRate,
          imgSettings, llContentLayer, llMoonLayer, llSingLayer, llSunLayer, rlAboutLayer,
          rlDeleteAccount, rlFeedback, rlLegalLayer, rlManageProfile, rlMemberShip,
          rlNotifications, rlRateTheApp, rlSettingsLayer, txtDob, txtLogedInMail,
          txtManageProfiles, txtMember, txtMoonSign, txtPackageName, txtProfileCount,
          txtProfileName, txtSignout, txtSunSign, txtUpgrade);
    }
    // Example: if txtDob is absent but every earlier view exists, the break leaves id equal to
    // R.id.txtDob. The message then ends with that id's full resource name in package:type/entry
    // form. Lookups after the failing one are never tried, so only the first missing view is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
