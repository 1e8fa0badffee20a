/*
 * Binds the fifteen child views of the activity_settings layout, plus its LinearLayout root, into
 * final public fields. Both inflate overloads end in bind, which runs one findChildViewById per
 * view in the order the fields are declared. bind stops at the first miss and throws a
 * NullPointerException naming that resource. Only a complete set of views reaches the private
 * constructor, so no field of a returned instance is null.
 */
package com.elviren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviren.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * This root is separate from llContentLayer, which is another LinearLayout found among the
   * root's descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final LinearLayout llContentLayer;

  @NonNull
  public final RelativeLayout rlChangePasswordLayer;

  @NonNull
  public final RelativeLayout rlManageProfile;

  /**
   * The name matches R.id.rlSetLoctionLayer as used in bind, so changing the layout ID means
   * changing this field and that lookup together.
   */
  @NonNull
  public final RelativeLayout rlSetLoctionLayer;

  @NonNull
  public final RelativeLayout rlUsePhoneLocation;

  @NonNull
  public final Switch switchLocation;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtGetStarted;

  @NonNull
  public final TextView txtLocTitle;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtLoginAs;

  @NonNull
  public final TextView txtProfileCount;

  /**
   * Fifteen view parameters follow the root in declaration order. Because many share the TextView
   * or RelativeLayout type, swapping two arguments would still compile and bind the wrong views,
   * so the single call in bind must keep this order.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout layoutTopBar, @NonNull LinearLayout llContentLayer,
      @NonNull RelativeLayout rlChangePasswordLayer, @NonNull RelativeLayout rlManageProfile,
      @NonNull RelativeLayout rlSetLoctionLayer, @NonNull RelativeLayout rlUsePhoneLocation,
      @NonNull Switch switchLocation, @NonNull TextView tvPageName, @NonNull TextView txtEmail,
      @NonNull TextView txtGetStarted, @NonNull TextView txtLocTitle, @NonNull TextView txtLocation,
      @NonNull TextView txtLoginAs, @NonNull TextView txtProfileCount) {
    this.rootView = rootView;
    this.back = back;
    this.layoutTopBar = layoutTopBar;
    this.llContentLayer = llContentLayer;
    this.rlChangePasswordLayer = rlChangePasswordLayer;
    this.rlManageProfile = rlManageProfile;
    this.rlSetLoctionLayer = rlSetLoctionLayer;
    this.rlUsePhoneLocation = rlUsePhoneLocation;
    this.switchLocation = switchLocation;
    this.tvPageName = tvPageName;
    this.txtEmail = txtEmail;
    this.txtGetStarted = txtGetStarted;
    this.txtLocTitle = txtLocTitle;
    this.txtLocation = txtLocation;
    this.txtLoginAs = txtLoginAs;
    this.txtProfileCount = txtProfileCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the root's layout_* attributes are not turned into LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root itself, which bind
    // needs to cast and search.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      // llContentLayer is searched for only among the children, so an ID carried by the root
      // itself would not satisfy this lookup.
      id = R.id.llContentLayer;
      LinearLayout llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.rlChangePasswordLayer;
      RelativeLayout rlChangePasswordLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePasswordLayer == null) {
        break missingId;
      }

      id = R.id.rlManageProfile;
      RelativeLayout rlManageProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlManageProfile == null) {
        break missingId;
      }

      id = R.id.rlSetLoctionLayer;
      RelativeLayout rlSetLoctionLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSetLoctionLayer == null) {
        break missingId;
      }

      id = R.id.rlUsePhoneLocation;
      RelativeLayout rlUsePhoneLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlUsePhoneLocation == null) {
        break missingId;
      }

      // The generic result is checked against android.widget.Switch at this assignment, so a view
      // of another class under this ID throws ClassCastException rather than being skipped.
      id = R.id.switchLocation;
      Switch switchLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtGetStarted;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      id = R.id.txtLocTitle;
      TextView txtLocTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocTitle == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // If txtLoginAs is missing, the thirteen lookups before it succeed, id is left as
      // R.id.txtLoginAs, and the one remaining lookup is skipped.
      id = R.id.txtLoginAs;
      TextView txtLoginAs = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginAs == null) {
        break missingId;
      }

      id = R.id.txtProfileCount;
      TextView txtProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCount == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a LinearLayout, even after all
      // fifteen lookups succeed.
      return new ActivitySettingsBinding((LinearLayout) rootView, back, layoutTopBar, llContentLayer,
          rlChangePasswordLayer, rlManageProfile, rlSetLoctionLayer, rlUsePhoneLocation,
          switchLocation, tvPageName, txtEmail, txtGetStarted, txtLocTitle, txtLocation, txtLoginAs,
          txtProfileCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry resource name, so the first missing view can
    // be found in the layout by that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
